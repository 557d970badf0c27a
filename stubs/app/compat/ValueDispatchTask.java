// Stand-in for Media3's posted event lambda that carries one int value.
package app.compat;

public final class ValueDispatchTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final Object listener;
    public final int value;
    public final int kind;

    public ValueDispatchTask(EventDispatcher dispatcher, Object listener, int value, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((EventDispatchListener) listener).onUpstreamDiscarded(dispatcher.windowIndex, dispatcher.mediaPeriodId, value);
    }
}
