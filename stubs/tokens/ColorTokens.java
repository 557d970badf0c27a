// Stand-in for Material3's filled text field tokens: scheme keys of each part and the disabled opacities.
package tokens;

import static material.ThemeColors.ERROR;
import static material.ThemeColors.ON_SURFACE;
import static material.ThemeColors.ON_SURFACE_VARIANT;
import static material.ThemeColors.PRIMARY;
import static material.ThemeColors.SURFACE_CONTAINER_HIGHEST;

public final class ColorTokens {
    public static final int focusInputColor = ON_SURFACE, inputColor = ON_SURFACE, disabledInputColor = ON_SURFACE, errorInputColor = ON_SURFACE;
    public static final int containerColor = SURFACE_CONTAINER_HIGHEST, caretColor = PRIMARY, errorCaretColor = ERROR;
    public static final int focusActiveIndicatorColor = PRIMARY, activeIndicatorColor = ON_SURFACE_VARIANT, disabledActiveIndicatorColor = ON_SURFACE, errorActiveIndicatorColor = ERROR;
    public static final int focusLeadingIconColor = ON_SURFACE_VARIANT, leadingIconColor = ON_SURFACE_VARIANT, disabledLeadingIconColor = ON_SURFACE, errorLeadingIconColor = ON_SURFACE_VARIANT;
    public static final int focusTrailingIconColor = ON_SURFACE_VARIANT, trailingIconColor = ON_SURFACE_VARIANT, disabledTrailingIconColor = ON_SURFACE, errorTrailingIconColor = ERROR;
    public static final int focusLabelColor = PRIMARY, labelColor = ON_SURFACE_VARIANT, disabledLabelColor = ON_SURFACE, errorLabelColor = ERROR;
    public static final int inputPlaceholderColor = ON_SURFACE_VARIANT, disabledPlaceholderColor = ON_SURFACE;
    /**
     * Only these five disabled opacities are defined; Material3's filled text field tokens also
     * carry others, such as a disabled label opacity of 0.38 and a disabled container opacity of
     * 0.04.
     */
    public static final float disabledInputOpacity = 0.38f, disabledActiveIndicatorOpacity = 0.38f, disabledLeadingIconOpacity = 0.38f, disabledTrailingIconOpacity = 0.38f, disabledPlaceholderOpacity = 0.38f;

    private ColorTokens() {
    }
}
