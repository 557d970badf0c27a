/*
 * Composes the downloads screen from two observed flows plus state holders local to the screen.
 * Each composition reads the current selection and progress value, then lays out a column whose
 * parts appear only while their condition holds. The callback fields start as no-ops and the
 * option list starts empty, so the screen can be composed before the host assigns real handlers.
 * Of the three dialog flags, only removeDialog is set to true in this class; all three are reset
 * through close or button.
 */
package audiomanager;

import java.util.List;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;
import material.Components;
import runtime.ComposeContext;
import runtime.MutableStateHolder;
import runtime.OptionsState;
import textinput.DropdownValue;
import kotlin.Unit;

/**
 * The reciter downloads screen's content. With rows selected it shows the delete icon and the
 * download button; while a download runs, its progress line with a cancel button; the dropdown
 * of options; and the remove, permission and download dialogs while their flags are set.
 */
public final class DownloadsContent implements U9.f_2 {
    /** Flows of the selected rows (a List) and of the running download's fraction (null or -1 when none runs). */
    public final la.l0_2 selection, progress;
    public final MutableStateHolder removeDialog = new MutableStateHolder(false);
    public final MutableStateHolder permissionDialog = new MutableStateHolder(false);
    public final MutableStateHolder downloadDialog = new MutableStateHolder(false);
    public final MutableStateHolder selectedOption = new MutableStateHolder(new DropdownValue(""));
    public final MutableStateHolder expanded = new MutableStateHolder(false);
    public final MutableStateHolder dismissed = new MutableStateHolder(false);
    /** The dropdown's options, read while composing. */
    public OptionsState options = () -> List.of();
    public String label = "";
    public Runnable onDownload = () -> { }, onRemove = () -> { }, onCancelDownload = () -> { }, onPermissionGranted = () -> { };
    public Function1 onOptionSelected = o -> Unit.INSTANCE;

    public DownloadsContent(la.l0_2 selection, la.l0_2 progress) {
        this.selection = selection;
        this.progress = progress;
    }

    @Override
    public Object f(Object composer, Object changed) {
        ComposeContext c = (ComposeContext) composer;
        // The selection flow must hold a non-null List. Whether it is empty decides if the delete
        // and download row is shown.
        List<?> selected = (List<?>) W.b_2.k(selection, c, 0).getValue();
        Object fraction = W.b_2.k(progress, c, 0).getValue();
        Components.Layout("Column", null, c, col -> {
            if (!selected.isEmpty()) {
                Components.Layout("Row", null, col, row -> {
                    // The delete icon only opens the remove dialog; onRemove runs later, when that
                    // dialog's confirm button is pressed.
                    Components.IconButton(() -> removeDialog.setValue(true), DeleteSelectionLambdas.deleteSelectionContent, row);
                    // Wrapped in a lambda so the onDownload field is read at click time, which
                    // picks up a handler assigned after composition.
                    Components.Button(() -> onDownload.run(), true, null, DownloadSelectionLambdas.downloadSelectionContent, row);
                });
            }
            // Only a number in [0, 1) shows the progress row. For example, 0.42 shows it, while
            // null, -1 or a finished 1.0 hide it.
            if (fraction instanceof Number && ((Number) fraction).floatValue() >= 0 && ((Number) fraction).floatValue() < 1) {
                Components.Layout("Row", null, col, row -> {
                    EmptyAndCancelLambdas.downloadingSubtitleContent.invoke(row, 0);
                    Components.LinearProgressIndicator(((Number) fraction).floatValue(), new app.data.sqlite.MappingFunction(2), row);
                    Components.Button(onCancelDownload, true, null, EmptyAndCancelLambdas.cancelButtonContent, row);
                });
            }
            // The dropdown gets the label, options and callback as they are at this composition,
            // together with the shared expanded, selected and dismissed holders.
            Components.ExposedDropdownMenuBox(expanded, label, null,
                    new DownloadDropdownContent(selectedOption, expanded, dismissed, label, options, onOptionSelected), col);
            if (Boolean.TRUE.equals(removeDialog.getValue())) {
                // Confirming clears the flag and then runs onRemove; the cancel button passes no
                // action and only clears the flag.
                Components.AlertDialog(close(removeDialog), button(removeDialog, onRemove, RemoveAndCancelLambdas.removeButtonContent),
                        button(removeDialog, null, RemoveAndCancelLambdas.cancelTextButtonContent), null, DeleteSelectionLambdas.deleteSelectionContent, col);
            }
            if (Boolean.TRUE.equals(permissionDialog.getValue())) {
                Components.AlertDialog(close(permissionDialog), button(permissionDialog, onPermissionGranted, MixedButtonLambdas.okAndroidButtonContent),
                        button(permissionDialog, null, MixedButtonLambdas.cancelDialogButtonContent),
                        MixedButtonLambdas.permissionTitleContent, MixedButtonLambdas.permissionDescriptionContent, col);
            }
            if (Boolean.TRUE.equals(downloadDialog.getValue())) {
                // This dialog has a single OK button, which only clears its flag.
                Components.AlertDialog(close(downloadDialog), button(downloadDialog, null, OkAndDownloadingLambdas.okButtonContent), null,
                        OkAndDownloadingLambdas.downloadingTextContent, EmptyAndCancelLambdas.emptyMessageContent, col);
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * Dismiss handler for a dialog: sets its flag back to false.
     */
    static Runnable close(MutableStateHolder flag) {
        return () -> flag.setValue(false);
    }

    /** A text button that closes the dialog of flag, after running action if there is one. */
    static Consumer<ComposeContext> button(MutableStateHolder flag, Runnable action, Object label) {
        // The flag is cleared before the action runs, so an action that reopens the dialog by
        // setting the flag again is not undone.
        return c -> Components.Button(() -> {
            flag.setValue(false);
            if (action != null) action.run();
        }, true, null, label, c);
    }
}
