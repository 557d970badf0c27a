/*
 * Callback interface for load lifecycle events. Every method receives the window index and period
 * id that EventDispatcher stores and forwards.
 */
package app.compat;

import app.source.PeriodId;

public interface EventDispatchListener
{
    void onLoadStarted(int windowIndex, PeriodId mediaPeriodId);

    void onLoadCompleted(int windowIndex, PeriodId mediaPeriodId);

    void onLoadError(int windowIndex, PeriodId mediaPeriodId, Exception error);

    void onUpstreamDiscarded(int windowIndex, PeriodId mediaPeriodId, int mediaLoadData);

    void onDownstreamFormatChanged(int windowIndex, PeriodId mediaPeriodId);
}
