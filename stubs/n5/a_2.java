// Stand-in for Material's styleable attribute arrays (attribute ids in ascending order).
package n5;

import com.hiwaselah.salafe.R;

public final class a_2 {
    /** TextAppearance: textSize, typeface, textStyle, textColor, textColorHint, textColorLink, shadowColor,
     * shadowDx, shadowDy, shadowRadius, android:fontFamily, textFontWeight, fontFamily, fontVariationSettings, textAllCaps. */
    public static final int[] e0 = {
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor,
            android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor,
            android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight,
            R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps
    };
    /** MaterialTextAppearance: letterSpacing. */
    public static final int[] J = {android.R.attr.letterSpacing};

    private a_2() {
    }
}
