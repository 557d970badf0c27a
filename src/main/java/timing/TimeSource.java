/*
 * Supplies the current time as a long through now().
 */
package timing;

public interface TimeSource {
    long now();
}
