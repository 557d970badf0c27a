/*
 * Single-method callback through which a Result is handed to a listener.
 */
package callback;

public interface ResultListener {
    void onResult(Result result);
}
