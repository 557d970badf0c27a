// Stand-in for the event transport's schedule callback: null error means success.
package callbacks;

public interface ResultCallback {
    void onComplete(Exception error);
}
