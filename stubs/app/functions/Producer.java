// Stand-in for a Kotlin () -> T block.
package app.functions;

public interface Producer {
    Object produce();
}
