/*
 * Wraps an InputConnection so that committed content goes first to the r_2 callback, and reaches
 * the wrapped connection only when the callback returns false.
 */
package input;

import C2.r_2;

import V6.c_2;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final r_2 callback;

    public ContentInputConnection(InputConnection target, r_2 callback) {
        // Passing false makes the wrapper non-mutable, so its target cannot be replaced later.
        super(target, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputInfo, int flags, Bundle opts) {
        // info is null when inputInfo is null or the platform is below API 25, and the callback
        // still receives that null.
        c_2 info = inputInfo != null && Build.VERSION.SDK_INT >= 25 ? new c_2(29, new ContentInfoImpl(inputInfo)) : null;
        return this.callback.m(info, flags, opts) ? true : super.commitContent(inputInfo, flags, opts);
    }
}
