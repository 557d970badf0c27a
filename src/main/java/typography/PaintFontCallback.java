/*
 * Wraps another font-load callback and, on success, first applies the typeface to a TextPaint
 * through TextAppearance.applyTypeface. A failure reason is passed on without touching the paint.
 */
package typography;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import s4.f_2;

public final class PaintFontCallback extends f_2 {
    public final Context context;
    public final TextAppearance appearance;
    public final TextPaint paint;
    public final f_2 callback;

    public PaintFontCallback(
            final TextAppearance appearance,
            final Context context,
            final TextPaint paint,
            final f_2 callback
    ) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void A(
            final Typeface typeface,
            final boolean synchronous
    ) {
        // The paint is updated before the wrapped callback runs, so that callback already sees a
        // paint using the new typeface.
        this.appearance.applyTypeface(this.context, this.paint, typeface);
        this.callback.A(typeface, synchronous);
    }

    @Override
    public final void z(final int reason) {
        this.callback.z(reason);
    }
}
