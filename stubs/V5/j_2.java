// Stand-in for Material's Snackbar: f makes one under the view's content frame; B tells whether it has an action.
package V5;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class j_2 extends BaseTransientBottomBar {
    public boolean B;

    private j_2(ViewGroup parent, SnackbarContentLayout content, int duration) {
        super(parent, content, duration);
    }

    public static j_2 f(View view, CharSequence text, int duration) {
        ViewGroup parent = suitableParent(view);
        // A null parent throws NullPointerException here; Material's Snackbar.make throws
        // IllegalArgumentException instead.
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext());
        content.getMessageView().setText(text);
        return new j_2(parent, content, duration);
    }

    /** The window's content frame, else the outermost frame layout, else the view's group. */
    private static ViewGroup suitableParent(View view) {
        // Material's Snackbar also takes a CoordinatorLayout as parent and starts with no
        // fallback; neither is done here.
        ViewGroup fallback = view instanceof ViewGroup ? (ViewGroup) view : null;
        View current = view;
        while (current != null) {
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            ViewParent next = current.getParent();
            current = next instanceof View ? (View) next : null;
        }
        return fallback;
    }
}
