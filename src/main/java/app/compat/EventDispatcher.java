/*
 * Sends load events out to registered listeners. Each entry in the shared listener list pairs a
 * listener with a handler. Each notify method wraps the listener in a task and passes it to
 * Futures.post with that entry's handler. The windowIndex and mediaPeriodId fixed at construction
 * travel with the task through this dispatcher. notifyError shows this: TaskRunnable type 0 reads
 * both values back from the dispatcher when it calls onLoadError.
 */
package app.compat;

import app.source.PeriodId;
import app.util.Futures;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher
{
    /**
     * Entries are cast to ListenerHandler when read. Because this is a CopyOnWriteArrayList, each
     * notify loop walks a snapshot, so listeners added or removed during a dispatch do not affect
     * that dispatch.
     */
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final PeriodId mediaPeriodId;

    public EventDispatcher(
            CopyOnWriteArrayList listenerAndHandlerList,
            int windowIndex,
            PeriodId mediaPeriodId)
    {
        super();
        this.listeners = listenerAndHandlerList;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void notifyLoadStarted()
    {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext())
        {
            ListenerHandler entry = (ListenerHandler)iterator.next();
            Object listener = entry.listener;
            // The three DispatchTask-based notify methods differ only in this last integer: 2
            // here, 1 for completed and 0 for canceled.
            DispatchTask runnable = new DispatchTask(this, (EventDispatchListener) listener, 2);
            Futures.post(entry.handler, runnable);
        }
    }

    public void notifyLoadCompleted()
    {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext())
        {
            ListenerHandler entry = (ListenerHandler)iterator.next();
            Object listener = entry.listener;
            DispatchTask runnable = new DispatchTask(this, (EventDispatchListener) listener, 1);
            Futures.post(entry.handler, runnable);
        }
    }

    public void notifyLoadCanceled()
    {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext())
        {
            ListenerHandler entry = (ListenerHandler)iterator.next();
            Object listener = entry.listener;
            DispatchTask runnable = new DispatchTask(this, (EventDispatchListener) listener, 0);
            Futures.post(entry.handler, runnable);
        }
    }

    public void notifyBytesChanged(int value)
    {
        for (ListenerHandler entry : (Iterable<ListenerHandler>) this.listeners)
        {
            Object listener = entry.listener;
            // The raw value is handed to ValueDispatchTask together with the kind 0.
            ValueDispatchTask task = new ValueDispatchTask(this, listener, value, 0);
            Futures.post(entry.handler, task);
        }

    }

    public void notifyError(Exception error)
    {
        for (ListenerHandler entry : (Iterable<ListenerHandler>) this.listeners)
        {
            Object listener = entry.listener;
            // TaskRunnable type 0 calls onLoadError on this listener with this dispatcher's
            // windowIndex, its mediaPeriodId and the given error.
            TaskRunnable task = new TaskRunnable(this, listener, error, 0);
            Futures.post(entry.handler, task);
        }

    }
}
