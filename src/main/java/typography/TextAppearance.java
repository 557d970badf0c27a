/*
 * Reads text styling from a style resource and applies it to a TextPaint: size, color, shadow,
 * letter spacing and typeface. A font resource is used when one can be loaded; otherwise a family
 * name is tried, then a generic family chosen by fontFamily. fontLoaded is shared with
 * AppearanceFontCallback and marks that no further loading is needed; once it is true,
 * loadTypeface returns the stored typeface at once. updateDrawState is the entry point: it sets
 * the font first, possibly starting an asynchronous load whose result PaintFontCallback re-applies
 * to the same paint, then sets the colors and shadow.
 */
package typography;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import s4.f_2;

import x1.k;

import y6.u0_2;

public final class TextAppearance
{
    public final int textStyle;
    public Typeface typeface;
    public float textSize;
    public ColorStateList textColor;
    public final int fontFamily;
    public final int fontId;
    public final String fontFamilyName;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public boolean fontLoaded = false;
    
    public TextAppearance(final Context context, final int styleResId) {
        // Attributes are read by position in the n5.a_2.e0 attribute array, so each index here
        // must match that array's order. The TypedArray is recycled once all reads are done.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, n5.a_2.e0);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = p2.b_2.w(context, obtainStyledAttributes, 3);
        p2.b_2.w(context, obtainStyledAttributes, 4);
        p2.b_2.w(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        // The default of 1 maps to sans-serif in resolveTypeface.
        this.fontFamily = obtainStyledAttributes.getInt(1, 1);
        // Index 12 is preferred when present, otherwise 10. If the chosen attribute holds a plain
        // family name rather than a resource, getResourceId yields 0 and only fontFamilyName is
        // set.
        final int fontIndex = obtainStyledAttributes.hasValue(12) ? 12 : 10;
        this.fontId = obtainStyledAttributes.getResourceId(fontIndex, 0);
        this.fontFamilyName = obtainStyledAttributes.getString(fontIndex);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = p2.b_2.w(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        final TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(styleResId, n5.a_2.J);
        // hasLetterSpacing separates an absent attribute from an explicit 0, which matters in
        // applyTypeface.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }
    
    public final void resolveTypeface() {
        Typeface typeface;
        // An existing typeface is kept. Otherwise the family name is tried first, combined with
        // textStyle.
        if ((typeface = this.typeface) == null) {
            final String fontFamilyName = this.fontFamilyName;
            if (fontFamilyName != null) {
                this.typeface = Typeface.create(fontFamilyName, this.textStyle);
            }
        }
        if (this.typeface == null) {
            // Mapping: 1 is sans-serif, 2 serif, 3 monospace, and anything else default. Example:
            // fontFamily 2 with textStyle 1 gives Typeface.create(SERIF, 1).
            switch (this.fontFamily) {
                default: {
                    typeface = Typeface.DEFAULT;
                    break;
                }
                case 3: {
                    typeface = Typeface.MONOSPACE;
                    break;
                }
                case 2: {
                    typeface = Typeface.SERIF;
                    break;
                }
                case 1: {
                    typeface = Typeface.SANS_SERIF;
                    break;
                }
            }
            this.typeface = Typeface.create(typeface, this.textStyle);
        }
    }
    
    public final Typeface loadTypeface(final Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                final int fontId = this.fontId;
                // The font is loaded with no callback. A non-null result is then restyled with
                // textStyle.
                this.typeface = k.b(context, fontId, new TypedValue(), 0, (x1.a_2)null, false, false);
                final Typeface typeface = this.typeface;
                if (typeface != null) {
                    this.typeface = Typeface.create(typeface, this.textStyle);
                }
            }
            catch (final Resources.NotFoundException ex) {}
            catch (final UnsupportedOperationException ex2) {}
            catch (final Exception ex3) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, (Throwable)ex3);
            }
        }
        this.resolveTypeface();
        // This is set even when loading failed, so later calls return the fallback without
        // retrying.
        this.fontLoaded = true;
        return this.typeface;
    }
    
    public final void loadFontAsync(final Context context, final f_2 callback) {
        // When no font resource is available, the fallback is resolved first so that typeface is
        // non-null before any asynchronous result arrives.
        if (this.hasFontResource(context)) {
            this.loadTypeface(context);
        }
        else {
            this.resolveTypeface();
        }
        final int fontId = this.fontId;
        // With no font id there is nothing to load, so the callback fires immediately with
        // synchronous set to true.
        if (fontId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.A(this.typeface, true);
        }
        else {
            try {
                final AppearanceFontCallback appearanceFontCallback = new AppearanceFontCallback(this, callback);
                if (!context.isRestricted()) {
                    k.b(context, fontId, new TypedValue(), 0, (x1.a_2)appearanceFontCallback, false, false);
                }
                else {
                    // In a restricted context no load is attempted; reason -4 is reported through
                    // the callback instead.
                    appearanceFontCallback.a(-4);
                }
            }
            catch (final Resources.NotFoundException ex) {
                // Both failure paths set fontLoaded before notifying, with reason 1 for a missing
                // resource and -3 for other errors, so no retry follows.
                this.fontLoaded = true;
                callback.z(1);
            }
            catch (final Exception ex2) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, (Throwable)ex2);
                this.fontLoaded = true;
                callback.z(-3);
            }
        }
    }
    
    public final boolean hasFontResource(final Context context) {
        final int fontId = this.fontId;
        Object font = null;
        // The result is false without any load attempt when fontId is 0 or the context is
        // restricted.
        if (fontId != 0) {
            if (!context.isRestricted()) {
                font = k.b(context, fontId, new TypedValue(), 0, (x1.a_2)null, false, true);
            }
        }
        return font != null;
    }
    
    public final void updateDrawState(final Context context, final TextPaint textPaint, final f_2 callback) {
        this.applyFontState(context, textPaint, callback);
        final ColorStateList textColor = this.textColor;
        // falls back to opaque black
        textPaint.setColor((textColor != null) ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor()) : -16777216);
        final ColorStateList shadowColor = this.shadowColor;
        // Without a shadow color the shadow uses 0, which as an ARGB int is fully transparent.
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, (shadowColor != null) ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor()) : 0);
    }
    
    public final void applyFontState(final Context context, final TextPaint textPaint, final f_2 callback) {
        // When the font is available it is applied directly. Otherwise the fallback is applied now
        // and an asynchronous load starts, and its PaintFontCallback re-applies the real font to
        // this paint when it arrives.
        if (this.hasFontResource(context)) {
            this.applyTypeface(context, textPaint, this.loadTypeface(context));
        }
        else {
            this.resolveTypeface();
            this.applyTypeface(context, textPaint, this.typeface);
            this.loadFontAsync(context, (f_2)new PaintFontCallback(this, context, textPaint, callback));
        }
    }
    
    public final void applyTypeface(final Context context, final TextPaint textPaint, final Typeface typeface) {
        Typeface adjusted;
        // The configuration may yield an adjusted typeface; null means the given one is used
        // unchanged.
        if ((adjusted = u0_2.C(context.getResources().getConfiguration(), typeface)) == null) {
            adjusted = typeface;
        }
        textPaint.setTypeface(adjusted);
        // style bits requested but not provided by the typeface are faked
        final int missingStyle = this.textStyle & ~adjusted.getStyle();
        textPaint.setFakeBoldText((missingStyle & 0x1) != 0x0);
        float textSkewX;
        if ((missingStyle & 0x2) != 0x0) {
            textSkewX = -0.25f;
        }
        else {
            textSkewX = 0.0f;
        }
        textPaint.setTextSkewX(textSkewX);
        textPaint.setTextSize(this.textSize);
        // Letter spacing is written only when the style defines it, so otherwise the paint's
        // current spacing is left alone.
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
