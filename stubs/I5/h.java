// Stand-in for a Material callback interface that MultiCallback implements; none of its members are called.
package I5;

public interface h {
}
