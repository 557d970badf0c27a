/*
 * Holds one shared MultiCallback constant, EMPTY, built with kind 0.
 */
package ranges;

public interface RangeHolder {
    MultiCallback EMPTY = new MultiCallback(0);
}
