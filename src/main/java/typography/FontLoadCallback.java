/*
 * Passes the outcome of a font load to an I5.c_2 callback through its method a.
 */
package typography;

import android.graphics.Typeface;

import s4.f_2;

public final class FontLoadCallback extends f_2 {
    /**
     * Once set to true, neither A nor z reaches the callback. Nothing in this class sets it.
     */
    public boolean cancelled;
    public final Typeface typeface;
    public final I5.c_2 callback;

    public FontLoadCallback(final I5.c_2 callback, final Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }
    
    @Override
    public final void A(final Typeface typeface, final boolean synchronous) {
        if (!this.cancelled) {
            this.callback.a(typeface);
        }
    }
    
    // on failure the typeface given at construction is applied instead
    @Override
    public final void z(final int reason) {
        if (!this.cancelled) {
            this.callback.a(this.typeface);
        }
    }
}
