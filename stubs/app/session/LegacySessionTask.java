// Stand-in for Media3's legacy-stub session task; kind 1 toggles play/pause.
package app.session;

public final class LegacySessionTask implements Runnable {
    public final Session session;
    public final int kind;

    public LegacySessionTask(Session session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            session.playWhenReady = !session.playWhenReady;
        }
    }
}
