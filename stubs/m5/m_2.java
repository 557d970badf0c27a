// Stand-in for a Play services task: a result or exception, with listeners run once it completes.
package m5;

import java.util.ArrayList;

public final class m_2 {
    /** The listener queue; n() flushes it once the task is complete. */
    public static final class Queue {
        private final ArrayList<j_2> listeners = new ArrayList<>();

        public synchronized void k(j_2 listener) {
            listeners.add(listener);
        }

        synchronized ArrayList<j_2> drain() {
            ArrayList<j_2> copy = new ArrayList<>(listeners);
            listeners.clear();
            return copy;
        }
    }

    public final Queue b = new Queue();
    public volatile boolean d;
    private volatile boolean complete;
    private Object result;
    private Exception exception;

    public boolean f() {
        return complete;
    }

    public boolean g() {
        return complete && !d && exception == null;
    }

    /**
     * A failed task throws IllegalStateException and an unfinished one gives null here, while Play
     * services throws RuntimeExecutionException and IllegalStateException for these.
     */
    public Object e() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Exception d() {
        return exception;
    }

    public void setResult(Object value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        n();
    }

    public void setException(Exception error) {
        synchronized (this) {
            exception = error;
            complete = true;
        }
        n();
    }

    public void n() {
        if (complete) {
            for (j_2 listener : b.drain()) {
                listener.a(this);
            }
        }
    }
}
