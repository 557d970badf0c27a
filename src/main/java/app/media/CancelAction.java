/*
 * Reacts to a CancellationSignal according to the kind chosen at construction. Kind 0 treats the
 * target as a ResultHolder and hands SelectionRange.Zero to its callback. Any other kind casts the
 * target to Cancellable and cancels it with null.
 */
package app.media;

import textinput.Callback;

import selection.ResultHolder;

import text.SelectionRange;

import android.os.CancellationSignal;

import concurrency.Cancellable;

public final class CancelAction implements CancellationSignal.OnCancelListener {

    public final int kind;
    public final Object target;


    public CancelAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                Callback callback;
                Callback callback2;
                ResultHolder resultHolder = (ResultHolder) this.target;
                // A null holder or callback means there is nothing to notify. The callback field
                // is read again before the second call, so each call uses the value it holds at
                // that moment.
                if (resultHolder != null && (callback2 = resultHolder.callback) != null) {
                    callback2.complete(SelectionRange.Zero);
                }
                if (resultHolder != null && (callback = resultHolder.callback) != null) {
                    callback.fail(SelectionRange.Zero);
                }
                return;
            default:
                ((Cancellable) this.target).cancel(null);
                return;
        }
    }
}
