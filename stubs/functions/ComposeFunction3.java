// Stand-in for Kotlin's Function3 as the manager content names it.
package functions;

public interface ComposeFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
