// Stand-in for Kotlin's Ref.ObjectRef: a captured variable that lambdas update.
package app.jvm;

public final class ValueRef {
    public Object current;
}
