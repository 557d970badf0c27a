// Stand-in for a callback's outcome: a value or an error.
package callback;

public final class Result {
    public final Object value;
    public final Throwable error;

    public Result(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
