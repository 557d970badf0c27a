// Stand-in for Kotlin's Function0 as the manager content names it.
package functions;

public interface ComposeFunction0 extends kotlin.jvm.functions.Function0<Object> {
}
