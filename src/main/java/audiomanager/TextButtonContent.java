/*
 * Supplies the text shown inside text buttons as a Function3 taking a button scope, a composer and
 * change flags, with the branch chosen by the kind of each shared constant. OK and OK_ANDROID both
 * show the platform ok string. CANCEL, CANCEL_ALT and CANCEL_DIALOG show the app's cancel string,
 * and REMOVE shows the remove label. DOWNLOAD_SELECTION shows the download-selection string
 * upper-cased in the theme's primary color. CANCEL_ALT and REMOVE draw through
 * OutlinedTextKt.Text; the others use TextComponents.Text.
 */
package audiomanager;

import scopes.ButtonScope;

import materiallegacy.OutlinedTextKt;

import material.TextComponents;
import material.ThemeColors;
import material.ThemeLocals;

import runtime.ComposeContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import resources.StringResources;

import com.hiwaselah.salafe.R;

import java.util.Locale;

public final class TextButtonContent implements Function3 {
    public static final TextButtonContent OK = new TextButtonContent(0);
    public static final TextButtonContent CANCEL = new TextButtonContent(1);
    public static final TextButtonContent CANCEL_ALT = new TextButtonContent(2);
    public static final TextButtonContent REMOVE = new TextButtonContent(3);
    public static final TextButtonContent CANCEL_DIALOG = new TextButtonContent(4);
    public static final TextButtonContent OK_ANDROID = new TextButtonContent(5);
    public static final TextButtonContent DOWNLOAD_SELECTION = new TextButtonContent(6);
    /**
     * Switch selector: 0 to 5 each have their own case, and any other value, including 6, takes
     * the default download-selection branch.
     */
    public final int kind;

    public TextButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit;
        switch (this.kind) {
            case 0:
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                // Throws when the button scope is null, before the skip check runs.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Skips only when flag value 1 is clear, 16 is set and the composer is skipping.
                // Example: flags 16 skip, while flags 17 or 0 redraw.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses the framework's android.R.string.ok resource rather than an app string.
                    TextComponents.Text(StringResources.stringResource(android.R.string.ok, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                ButtonScope scope2 = (ButtonScope) obj;
                ComposeContext composer2 = (ComposeContext) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$TextButton");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same app cancel string as CANCEL_ALT and CANCEL_DIALOG.
                    TextComponents.Text(StringResources.stringResource(R.string.cancel, composer2), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                unit = Unit.INSTANCE;
                break;
            case 2:
                ButtonScope scope3 = (ButtonScope) obj;
                ComposeContext composer3 = (ComposeContext) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$TextButton");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Draws through OutlinedTextKt.Text, whose call takes one int flag fewer than
                    // TextComponents.Text.
                    OutlinedTextKt.Text(StringResources.stringResource(R.string.cancel, composer3), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 131070);
                }
                unit = Unit.INSTANCE;
                break;
            case 3:
                ButtonScope scope4 = (ButtonScope) obj;
                ComposeContext composer4 = (ComposeContext) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope4, "$this$TextButton");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Same legacy text component as CANCEL_ALT, showing the remove_button string.
                    OutlinedTextKt.Text(StringResources.stringResource(R.string.remove_button, composer4), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 131070);
                }
                unit = Unit.INSTANCE;
                break;
            case 4:
                ButtonScope scope5 = (ButtonScope) obj;
                ComposeContext composer5 = (ComposeContext) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope5, "$this$TextButton");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Identical to the CANCEL branch; this kind only gives a separate shared
                    // instance.
                    TextComponents.Text(StringResources.stringResource(R.string.cancel, composer5), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                }
                unit = Unit.INSTANCE;
                break;
            case 5:
                ButtonScope scope6 = (ButtonScope) obj;
                ComposeContext composer6 = (ComposeContext) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope6, "$this$TextButton");
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Same output as kind 0.
                    TextComponents.Text(StringResources.stringResource(android.R.string.ok, composer6), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                }
                unit = Unit.INSTANCE;
                break;
            default:
                ButtonScope scope7 = (ButtonScope) obj;
                ComposeContext composer7 = (ComposeContext) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope7, "$this$TextButton");
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Upper-casing with Locale.ROOT keeps the result independent of the device
                    // locale, so characters such as i map the same way on every device.
                    String stringResource = StringResources.stringResource(R.string.audio_manager_download_selection, composer7);
                    Locale ROOT = Locale.ROOT;
                    String upperCase = stringResource.toUpperCase(ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // The text color comes from ThemeColors.primary, read from the theme
                    // composition local; the other branches pass 0L in that position.
                    TextComponents.Text(upperCase, null, ((ThemeColors) composer7.consume(ThemeLocals.localColors)).primary, 0L, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131066);
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
