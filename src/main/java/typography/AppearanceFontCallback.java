/*
 * Receives the outcome of a font load for a TextAppearance. On success it stores the loaded
 * typeface restyled with the appearance's textStyle and passes it on through A; on failure it
 * passes the reason on through z. Both paths set fontLoaded, so the appearance will not try
 * loading again.
 */
package typography;

import android.graphics.Typeface;

import s4.f_2;

public final class AppearanceFontCallback extends x1.a_2
{
    public final TextAppearance appearance;
    public final f_2 callback;
    
    public AppearanceFontCallback(final TextAppearance appearance, final f_2 callback) {
        this.appearance = appearance;
        this.callback = callback;
    }
    
    @Override
    public final void j(final int reason) {
        this.appearance.fontLoaded = true;
        this.callback.z(reason);
    }
    
    @Override
    public final void k(final Typeface typeface) {
        final TextAppearance appearance = this.appearance;
        appearance.typeface = Typeface.create(typeface, appearance.textStyle);
        appearance.fontLoaded = true;
        this.callback.A(appearance.typeface, false);
    }
}
