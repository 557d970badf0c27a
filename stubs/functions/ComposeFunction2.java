// Stand-in for Kotlin's Function2 as the manager content names it.
package functions;

public interface ComposeFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
