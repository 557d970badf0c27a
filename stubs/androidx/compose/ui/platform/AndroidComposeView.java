// Stand-in for Compose's Android host view: while attached it composes its content; composition holds what that shows.
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public class AndroidComposeView extends FrameLayout {
    public W.t_2 composition;
    private Object content;

    public AndroidComposeView(Context context) {
        super(context);
    }

    public AndroidComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the (composer, changed) content, composed now when attached. */
    public void setContent(Object content) {
        // Starts a fresh composition and loses remembered state, whereas ComposeView keeps its
        // composition and swaps in the new content.
        disposeComposition();
        this.content = content;
        if (isAttachedToWindow()) compose();
    }

    /** Composes the content unless it is already composed; null without content. */
    public W.t_2 compose() {
        if (composition == null && content != null) {
            composition = new W.t_2(new W.v0_2(recomposeContext()), null).host(getContext(), this);
            composition.j(content);
        }
        return composition;
    }

    /** Where recompositions and effects run. */
    protected CoroutineContext recomposeContext() {
        return Dispatchers.getMain();
    }

    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        compose();
    }

    @Override
    protected void onDetachedFromWindow() {
        disposeComposition();
        super.onDetachedFromWindow();
    }
}
