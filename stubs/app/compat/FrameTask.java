// Stand-in for Media3's invalidate-surface runnable run inside a surface sync group.
package app.compat;

import android.view.View;

public final class FrameTask implements Runnable {
    public final View view;

    public FrameTask(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
