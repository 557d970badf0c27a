// Stand-in for an HTTP client's call; transmitter carries its cancel state.
package app.http;

public class Call {
    /** Stand-in for the call's transmitter. */
    public static final class Transmitter {
        volatile boolean canceled;

        public void cancel() {
            canceled = true;
        }

        public boolean isCanceled() {
            return canceled;
        }
    }

    public final Transmitter transmitter = new Transmitter();
    public final String url;

    public Call(String url) {
        this.url = url;
    }

    public void cancel() {
        transmitter.cancel();
    }
}
