// Stand-in for Media3's posted event lambdas: DRM session events (kinds 0-2) and renderer events (kinds 8, 9).
package app.compat;

import app.media.MediaHelper;

public final class DispatchTask implements Runnable {
    /** Receives the renderer events that MediaHelper posts; MediaHelper.holder holds it. */
    public interface RendererListener {
        void onChange(Object changeEvent);

        void onDisabled(Object counters);
    }

    public final int kind;
    public final Object owner;
    public final Object value;

    public DispatchTask(EventDispatcher dispatcher, EventDispatchListener listener, int kind) {
        this(kind, dispatcher, listener);
    }

    public DispatchTask(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind >= 8) {
            RendererListener listener = (RendererListener) ((MediaHelper) owner).holder;
            if (kind == 8) listener.onChange(value);
            else listener.onDisabled(value);
            return;
        }
        EventDispatcher d = (EventDispatcher) owner;
        EventDispatchListener listener = (EventDispatchListener) value;
        if (kind == 2) listener.onLoadStarted(d.windowIndex, d.mediaPeriodId);
        else if (kind == 1) listener.onLoadCompleted(d.windowIndex, d.mediaPeriodId);
        else listener.onDownstreamFormatChanged(d.windowIndex, d.mediaPeriodId);
    }
}
