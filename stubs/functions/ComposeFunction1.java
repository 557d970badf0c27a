// Stand-in for Kotlin's Function1 as the manager content names it.
package functions;

public interface ComposeFunction1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
