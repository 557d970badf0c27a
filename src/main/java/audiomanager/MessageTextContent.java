/*
 * Draws one of six fixed pieces of dialog content as a Function2 taking a composer and change
 * flags, with the branch chosen by the kind stored in each shared constant. Kinds 0 and 2 show the
 * downloading string, and kind 2 adds a modifier from b_2.h. Kinds 3 and 4 show the
 * notification-permission title and description. Kind 5 falls to the default branch and draws the
 * delete icon with the delete-selection string. The ComposableBlock holders in this package wrap
 * these constants.
 */
package audiomanager;

import material.IconComponents;
import material.TextComponents;

import com.hiwaselah.salafe.R;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import modifiers.ModifierCompanion;
import resources.StringResources;
import runtime.ComposeContext;
import vectoricons.IconVectors;

public final class MessageTextContent implements Function2 {
    public static final MessageTextContent DOWNLOADING = new MessageTextContent(0);
    public static final MessageTextContent EMPTY = new MessageTextContent(1);
    public static final MessageTextContent DOWNLOADING_SUBTITLE = new MessageTextContent(2);
    public static final MessageTextContent PERMISSION_TITLE = new MessageTextContent(3);
    public static final MessageTextContent PERMISSION_DESCRIPTION = new MessageTextContent(4);
    public static final MessageTextContent DELETE_SELECTION = new MessageTextContent(5);
    /**
     * Selects the switch branch; every value outside 0 to 4 takes the default icon branch, not
     * only 5.
     */
    public final int kind;

    public MessageTextContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                // Skips only when the low two flag bits equal 2 and the composer is skipping.
                // Example: flags 2 skip, while flags 0 or 3 redraw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    TextComponents.Text(StringResources.stringResource(R.string.downloading, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                }
            case 1:
                ComposeContext composer2 = (ComposeContext) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                break;
            case 2:
                ComposeContext composer3 = (ComposeContext) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // Same downloading string as kind 0, but drawn with a modifier built by b_2.h
                    // on the Modifier companion, with 48 in place of 0 as the first flag.
                    TextComponents.Text(StringResources.stringResource(R.string.downloading, composer3), androidx.compose.foundation.layout.b_2.h(ModifierCompanion.INSTANCE, 0.0f, 16, 0.0f, 0.0f, 13), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer3, 48, 0, 131068);
                    break;
                }
            case 3:
                ComposeContext composer4 = (ComposeContext) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    TextComponents.Text(StringResources.stringResource(R.string.audio_manager_post_notifications_permission_title, composer4), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                    break;
                }
            case 4:
                ComposeContext composer5 = (ComposeContext) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    TextComponents.Text(StringResources.stringResource(R.string.audio_manager_post_notifications_permission_description, composer5), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                    break;
                }
            default:
                ComposeContext composer6 = (ComposeContext) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    // The delete-selection string is the icon's second argument, and this branch
                    // draws no Text.
                    IconComponents.Icon(IconVectors.deleteIcon(), StringResources.stringResource(R.string.audio_manager_delete_selection, composer6), null, 0L, composer6, 0, 12);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
