// Stand-in for RxJava's Function as a zipper uses it.
package functions;

public interface ObjectsFunction {
    /**
     * apply declares no checked exception, unlike RxJava's Function, whose apply throws Throwable.
     */
    Object apply(Object value);
}
