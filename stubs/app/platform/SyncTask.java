// Stand-in for the library's small lambdas; kind 0 is the empty one given to a sync group.
package app.platform;

public final class SyncTask implements Runnable {
    public final int kind;

    public SyncTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
