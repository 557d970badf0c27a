// Stand-in for EmojiCompat's background default loader; the context finds the font provider.
package app.fonts;

import android.content.Context;

public final class FontLoader {
    public final Context context;

    public FontLoader(Context context) {
        this.context = context;
    }
}
