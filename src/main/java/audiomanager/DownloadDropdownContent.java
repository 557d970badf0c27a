/*
 * Renders the body of an exposed dropdown box as a Function3 called with the box scope, a composer
 * and change flags. Each call resolves token colors from the theme. Any color that comes back
 * unspecified is filled from a DropdownColors set cached on the ThemeColors object. A
 * DropdownTextField then shows the value held in selectedItem. The field's modifier joins the
 * scope's modifier with a pointer-input element and semantics that share one ExposedDropdownState.
 * Two remembered DropdownSelectionHandler objects tie selectedItem and dismissed to the field, and
 * a DropdownMenu over options, driven by expanded, is composed only when the options list is not
 * empty.
 */
package audiomanager;

import pointer.SuspendPointerHandler;

import node.FocusOrderModifier;

import statusicons.StateActions;
import statusicons.StatusIconContent;

import dropdown.ExposedDropdownState;
import dropdown.TextStyleConfig;

import selection.LocalShape;
import selection.SelectionColors;

import material.ColorDefaults;
import material.DropdownColors;
import material.DropdownDefaults;
import material.DropdownTextFieldKt;
import material.ExposedDropdownBoxScope;
import material.PointerInputLambda;
import material.ThemeColors;
import material.ThemeLocals;

import runtime.ComposeContext;
import runtime.EmptyMarker;
import runtime.EmptyValues;
import runtime.MutableStateHolder;
import runtime.OptionsState;

import textinput.DropdownValue;
import textinput.LayoutModifiers;

import tokens.ColorTokens;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import lambdas.ComposableBlock;
import lambdas.ComposableLambdas;

import modifiers.ModifierChain;
import modifiers.ModifierCompanion;

import graphics.ColorUtils;

import semantics.SemanticsModifiers;

import menusemantics.ExposedDropdownSemantics;

import fieldicons.TrailingIconContent;

/**
 * Keeps the state holders and callbacks captured when the box content is created; every
 * recomposition reads these same final fields, so new values reach the body through the holders'
 * contents.
 */
public final class DownloadDropdownContent implements Function3 {
    /**
     * State whose value is cast to DropdownValue and shown in the text field; it is also handed to
     * both selection handlers and to the menu content.
     */
    public final MutableStateHolder selectedItem;
    /**
     * Boolean state read to open the menu and also given to the trailing StatusIconContent block,
     * the dismiss action and the menu content; its value is unboxed, so it must never be null.
     */
    public final MutableStateHolder expanded;
    /**
     * State used only by the two remembered DropdownSelectionHandler objects, which receive it in
     * opposite argument positions.
     */
    public final MutableStateHolder dismissed;
    /**
     * Text wrapped in a TrailingIconContent block and passed to the text field.
     */
    public final String label;
    /**
     * State whose value must be a List; an empty list keeps the menu from being composed, and the
     * same holder is passed to the menu content.
     */
    public final OptionsState options;
    /**
     * Callback forwarded unchanged to DropdownMenuContent; this class never calls it itself.
     */
    public final Function1 onOptionSelected;

    /**
     * Stores the arguments as given, with no copying and no null checks.
     */
    public DownloadDropdownContent(
            MutableStateHolder selectedItem,
            MutableStateHolder expanded,
            MutableStateHolder dismissed,
            String str,
            OptionsState options,
            Function1 onOptionSelected) {
        this.selectedItem = selectedItem;
        this.expanded = expanded;
        this.dismissed = dismissed;
        this.label = str;
        this.options = options;
        this.onOptionSelected = onOptionSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Called by the dropdown box with its scope, the composer and the caller's change flags;
        // it returns Unit on every path.
        ExposedDropdownBoxScope exposedDropdownBoxScope = (ExposedDropdownBoxScope) obj;
        ComposeContext composer = (ComposeContext) obj2;
        // The caller's flags carry change information for the scope in the values 2, 4 and 8,
        // which are checked just below.
        int changed = ((Number) obj3).intValue();
        // Throws before any composition work when the scope is null.
        Intrinsics.checkNotNullParameter(exposedDropdownBoxScope, "$this$ExposedDropdownMenuBox");
        // When values 2 and 4 are both clear in changed, the flags say nothing about the scope, so
        // the composer is asked whether it changed, using changedInstance instead of changed when
        // value 8 is set, and 4 (changed) or 2 (unchanged) is added. Example: changed 0 with an
        // unchanged scope gives dirty 2.
        int dirty = (changed & 6) == 0
                ? changed | (((changed & 8) == 0
                        ? composer.changed(exposedDropdownBoxScope)
                        : composer.changedInstance(exposedDropdownBoxScope)) ? 4 : 2)
                : changed;
        // 0x13 keeps the values 1, 2 and 16. The body is skipped only when 2 and 16 are set, 1 is
        // clear and the composer allows skipping. Example: dirty 18 skips, while dirty 2 or 4
        // recomposes.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Local copies of the fields are used from here on; selectedItem is both read now and
            // captured by the remembered handlers.
            MutableStateHolder selectedItem = this.selectedItem;
            // The cast requires selectedItem to hold a DropdownValue.
            DropdownValue value = (DropdownValue) selectedItem.getValue();
            DropdownDefaults dropdownDefaults = DropdownDefaults.INSTANCE;
            // Token colors are resolved first; any that come back as the 16L marker are replaced
            // further down by the cached defaults.
            long focusedInput = ThemeLocals.resolveColor(ColorTokens.focusInputColor, composer);
            long unfocusedInput = ThemeLocals.resolveColor(ColorTokens.inputColor, composer);
            long disabledInputBase = ThemeLocals.resolveColor(ColorTokens.disabledInputColor, composer);
            // The disabled input color is the token color with the token's own disabled opacity
            // applied through withAlpha.
            long disabledInput = ColorUtils.withAlpha(ColorTokens.disabledInputOpacity, disabledInputBase);
            long errorInput = ThemeLocals.resolveColor(ColorTokens.errorInputColor, composer);
            // All four container states resolve one token, so they either all keep that color or
            // all fall back to their separate default fields.
            int containerToken = ColorTokens.containerColor;
            long focusedContainer = ThemeLocals.resolveColor(containerToken, composer);
            long unfocusedContainer = ThemeLocals.resolveColor(containerToken, composer);
            long disabledContainer = ThemeLocals.resolveColor(containerToken, composer);
            long errorContainer = ThemeLocals.resolveColor(containerToken, composer);
            long cursor = ThemeLocals.resolveColor(ColorTokens.caretColor, composer);
            long errorCursor = ThemeLocals.resolveColor(ColorTokens.errorCaretColor, composer);
            // Selection colors come from a composition local rather than a token; a null result
            // falls back to defaults.textSelectionColors.
            SelectionColors selectionColors = (SelectionColors) composer.consume(LocalShape.key);
            long focusedIndicator = ThemeLocals.resolveColor(ColorTokens.focusActiveIndicatorColor, composer);
            long unfocusedIndicator = ThemeLocals.resolveColor(ColorTokens.activeIndicatorColor, composer);
            long disabledIndicatorBase = ThemeLocals.resolveColor(ColorTokens.disabledActiveIndicatorColor, composer);
            long disabledIndicator = ColorUtils.withAlpha(ColorTokens.disabledActiveIndicatorOpacity, disabledIndicatorBase);
            long errorIndicator = ThemeLocals.resolveColor(ColorTokens.errorActiveIndicatorColor, composer);
            long focusedLeadingIcon = ThemeLocals.resolveColor(ColorTokens.focusLeadingIconColor, composer);
            long unfocusedLeadingIcon = ThemeLocals.resolveColor(ColorTokens.leadingIconColor, composer);
            long disabledLeadingIconBase = ThemeLocals.resolveColor(ColorTokens.disabledLeadingIconColor, composer);
            long disabledLeadingIcon = ColorUtils.withAlpha(ColorTokens.disabledLeadingIconOpacity, disabledLeadingIconBase);
            long errorLeadingIcon = ThemeLocals.resolveColor(ColorTokens.errorLeadingIconColor, composer);
            long focusedTrailingIcon = ThemeLocals.resolveColor(ColorTokens.focusTrailingIconColor, composer);
            long unfocusedTrailingIcon = ThemeLocals.resolveColor(ColorTokens.trailingIconColor, composer);
            long disabledTrailingIconBase = ThemeLocals.resolveColor(ColorTokens.disabledTrailingIconColor, composer);
            long disabledTrailingIcon = ColorUtils.withAlpha(ColorTokens.disabledTrailingIconOpacity, disabledTrailingIconBase);
            long errorTrailingIcon = ThemeLocals.resolveColor(ColorTokens.errorTrailingIconColor, composer);
            long focusedLabel = ThemeLocals.resolveColor(ColorTokens.focusLabelColor, composer);
            long unfocusedLabel = ThemeLocals.resolveColor(ColorTokens.labelColor, composer);
            long disabledLabel = ThemeLocals.resolveColor(ColorTokens.disabledLabelColor, composer);
            long errorLabel = ThemeLocals.resolveColor(ColorTokens.errorLabelColor, composer);
            // The focused, unfocused and error placeholder, prefix and suffix colors all resolve
            // this one placeholder token.
            int placeholderToken = ColorTokens.inputPlaceholderColor;
            long focusedPlaceholder = ThemeLocals.resolveColor(placeholderToken, composer);
            long unfocusedPlaceholder = ThemeLocals.resolveColor(placeholderToken, composer);
            int disabledPlaceholderToken = ColorTokens.disabledPlaceholderColor;
            long disabledPlaceholderBase = ThemeLocals.resolveColor(disabledPlaceholderToken, composer);
            // The disabled placeholder, prefix and suffix each apply this opacity to the disabled
            // placeholder token color.
            float disabledPlaceholderOpacity = ColorTokens.disabledPlaceholderOpacity;
            long disabledPlaceholder = ColorUtils.withAlpha(disabledPlaceholderOpacity, disabledPlaceholderBase);
            long errorPlaceholder = ThemeLocals.resolveColor(placeholderToken, composer);
            long focusedPrefix = ThemeLocals.resolveColor(placeholderToken, composer);
            long unfocusedPrefix = ThemeLocals.resolveColor(placeholderToken, composer);
            long disabledPrefix = ColorUtils.withAlpha(disabledPlaceholderOpacity, ThemeLocals.resolveColor(disabledPlaceholderToken, composer));
            long errorPrefix = ThemeLocals.resolveColor(placeholderToken, composer);
            long focusedSuffix = ThemeLocals.resolveColor(placeholderToken, composer);
            long unfocusedSuffix = ThemeLocals.resolveColor(placeholderToken, composer);
            long disabledSuffix = ColorUtils.withAlpha(disabledPlaceholderOpacity, ThemeLocals.resolveColor(disabledPlaceholderToken, composer));
            long errorSuffix = ThemeLocals.resolveColor(placeholderToken, composer);
            ColorDefaults colorDefaults = ColorDefaults.INSTANCE;
            long unspecified = ColorUtils.UNSPECIFIED;
            // The color scheme read from the composition local also owns the default-colors cache
            // read on the next line.
            ThemeColors themeColors = (ThemeColors) composer.consume(ThemeLocals.localColors);
            // A null cache means the defaults have not yet been built for this ThemeColors
            // instance.
            DropdownColors defaults = themeColors.defaultDropdownColorsCache;
            // The replace group brackets the conditional cache build, which itself reads a
            // composition local, so the composer sees the same group structure whether or not the
            // block runs.
            composer.startReplaceGroup(27085453);
            // Build the theme's default dropdown colors once and cache them on the color scheme.
            if (defaults == null) {
                // Defaults are taken from numbered scheme entries through colorFromScheme. The
                // disabled variants below take a scheme color at 0.38 alpha; for example, the
                // disabled text default is entry 18 at alpha 0.38.
                long defFocusedText = ThemeLocals.colorFromScheme(themeColors, 18);
                long defUnfocusedText = ThemeLocals.colorFromScheme(themeColors, 18);
                long defDisabledText = ColorUtils.withAlpha(0.38F, ThemeLocals.colorFromScheme(themeColors, 18));
                long defErrorText = ThemeLocals.colorFromScheme(themeColors, 18);
                long defFocusedContainer = ThemeLocals.colorFromScheme(themeColors, 39);
                long defUnfocusedContainer = ThemeLocals.colorFromScheme(themeColors, 39);
                long defDisabledContainer = ThemeLocals.colorFromScheme(themeColors, 39);
                long defErrorContainer = ThemeLocals.colorFromScheme(themeColors, 39);
                long defCursor = ThemeLocals.colorFromScheme(themeColors, 26);
                long defErrorCursor = ThemeLocals.colorFromScheme(themeColors, 2);
                // The default selection colors read the same composition local as the token path
                // above.
                SelectionColors defSelectionColors = (SelectionColors) composer.consume(LocalShape.key);
                long defFocusedIndicator = ThemeLocals.colorFromScheme(themeColors, 26);
                long defUnfocusedIndicator = ThemeLocals.colorFromScheme(themeColors, 19);
                long defDisabledIndicator = ColorUtils.withAlpha(0.38F, ThemeLocals.colorFromScheme(themeColors, 18));
                long defErrorIndicator = ThemeLocals.colorFromScheme(themeColors, 2);
                long defFocusedLeadingIcon = ThemeLocals.colorFromScheme(themeColors, 19);
                long defUnfocusedLeadingIcon = ThemeLocals.colorFromScheme(themeColors, 19);
                long defDisabledLeadingIcon = ColorUtils.withAlpha(0.38F, ThemeLocals.colorFromScheme(themeColors, 18));
                long defErrorLeadingIcon = ThemeLocals.colorFromScheme(themeColors, 19);
                long defFocusedTrailingIcon = ThemeLocals.colorFromScheme(themeColors, 19);
                long defUnfocusedTrailingIcon = ThemeLocals.colorFromScheme(themeColors, 19);
                long defDisabledTrailingIcon = ColorUtils.withAlpha(0.38F, ThemeLocals.colorFromScheme(themeColors, 18));
                long defErrorTrailingIcon = ThemeLocals.colorFromScheme(themeColors, 2);
                long defFocusedLabel = ThemeLocals.colorFromScheme(themeColors, 26);
                long defUnfocusedLabel = ThemeLocals.colorFromScheme(themeColors, 19);
                long defDisabledLabel = ColorUtils.withAlpha(0.38F, ThemeLocals.colorFromScheme(themeColors, 18));
                long defErrorLabel = ThemeLocals.colorFromScheme(themeColors, 2);
                long defFocusedPlaceholder = ThemeLocals.colorFromScheme(themeColors, 19);
                long defUnfocusedPlaceholder = ThemeLocals.colorFromScheme(themeColors, 19);
                long defDisabledPlaceholder = ColorUtils.withAlpha(0.38F, ThemeLocals.colorFromScheme(themeColors, 18));
                long defErrorPlaceholder = ThemeLocals.colorFromScheme(themeColors, 19);
                long defFocusedSupporting = ThemeLocals.colorFromScheme(themeColors, 19);
                long defUnfocusedSupporting = ThemeLocals.colorFromScheme(themeColors, 19);
                long defDisabledSupporting = ColorUtils.withAlpha(0.38F, ThemeLocals.colorFromScheme(themeColors, 18));
                long defErrorSupporting = ThemeLocals.colorFromScheme(themeColors, 2);
                long defFocusedPrefix = ThemeLocals.colorFromScheme(themeColors, 19);
                long defUnfocusedPrefix = ThemeLocals.colorFromScheme(themeColors, 19);
                long defDisabledPrefix = ColorUtils.withAlpha(0.38F, ThemeLocals.colorFromScheme(themeColors, 19));
                long defErrorPrefix = ThemeLocals.colorFromScheme(themeColors, 19);
                long defFocusedSuffix = ThemeLocals.colorFromScheme(themeColors, 19);
                long defUnfocusedSuffix = ThemeLocals.colorFromScheme(themeColors, 19);
                long defDisabledSuffix = ColorUtils.withAlpha(0.38F, ThemeLocals.colorFromScheme(themeColors, 19));
                long defErrorSuffix = ThemeLocals.colorFromScheme(themeColors, 19);
                // The arguments follow the same order as the merged set built later: four text
                // states, four container states, two cursors and the selection colors, then four
                // states each for indicator, leading icon, trailing icon, label, placeholder,
                // supporting text, prefix and suffix.
                defaults = new DropdownColors(defFocusedText, defUnfocusedText, defDisabledText, defErrorText,
                        defFocusedContainer, defUnfocusedContainer, defDisabledContainer, defErrorContainer, defCursor,
                        defErrorCursor, defSelectionColors, defFocusedIndicator, defUnfocusedIndicator,
                        defDisabledIndicator, defErrorIndicator, defFocusedLeadingIcon, defUnfocusedLeadingIcon,
                        defDisabledLeadingIcon, defErrorLeadingIcon, defFocusedTrailingIcon, defUnfocusedTrailingIcon,
                        defDisabledTrailingIcon, defErrorTrailingIcon, defFocusedLabel, defUnfocusedLabel,
                        defDisabledLabel, defErrorLabel, defFocusedPlaceholder, defUnfocusedPlaceholder,
                        defDisabledPlaceholder, defErrorPlaceholder, defFocusedSupporting, defUnfocusedSupporting,
                        defDisabledSupporting, defErrorSupporting, defFocusedPrefix, defUnfocusedPrefix,
                        defDisabledPrefix, defErrorPrefix, defFocusedSuffix, defUnfocusedSuffix, defDisabledSuffix,
                        defErrorSuffix);
                // Stored on the shared ThemeColors object, so later calls with the same scheme
                // skip the rebuild; a different ThemeColors instance builds its own set.
                themeColors.defaultDropdownColorsCache = defaults;
            }
            // Closes the cache group before any merging, so the merge below runs outside it on
            // every call.
            composer.endGroup(false);
            // 16L marks an unspecified color; those fall back to the cached defaults.
            long focusedTextColor = focusedInput == 16L ? defaults.focusedTextColor : focusedInput;
            long unfocusedTextColor = unfocusedInput == 16L ? defaults.unfocusedTextColor : unfocusedInput;
            // Each remaining color follows the same rule. Example: if errorInput resolves to 16L,
            // errorTextColor becomes defaults.errorTextColor; any other value is kept as is.
            long disabledTextColor = disabledInput != 16L ? disabledInput : defaults.disabledTextColor;
            long errorTextColor = errorInput != 16L ? errorInput : defaults.errorTextColor;
            long focusedContainerColor = focusedContainer != 16L ? focusedContainer : defaults.focusedContainerColor;
            long unfocusedContainerColor = unfocusedContainer != 16L ? unfocusedContainer : defaults.unfocusedContainerColor;
            long disabledContainerColor = disabledContainer != 16L ? disabledContainer : defaults.disabledContainerColor;
            long errorContainerColor = errorContainer != 16L ? errorContainer : defaults.errorContainerColor;
            long cursorColor = cursor != 16L ? cursor : defaults.cursorColor;
            long errorCursorColor = errorCursor != 16L ? errorCursor : defaults.errorCursorColor;
            SelectionColors textSelectionColors = selectionColors == null ? defaults.textSelectionColors : selectionColors;
            long focusedIndicatorColor = focusedIndicator != 16L ? focusedIndicator : defaults.focusedIndicatorColor;
            long unfocusedIndicatorColor = unfocusedIndicator != 16L ? unfocusedIndicator : defaults.unfocusedIndicatorColor;
            long disabledIndicatorColor = disabledIndicator != 16L ? disabledIndicator : defaults.disabledIndicatorColor;
            long errorIndicatorColor = errorIndicator != 16L ? errorIndicator : defaults.errorIndicatorColor;
            long focusedLeadingIconColor = focusedLeadingIcon != 16L ? focusedLeadingIcon : defaults.focusedLeadingIconColor;
            long unfocusedLeadingIconColor = unfocusedLeadingIcon != 16L ? unfocusedLeadingIcon : defaults.unfocusedLeadingIconColor;
            long disabledLeadingIconColor = disabledLeadingIcon != 16L ? disabledLeadingIcon : defaults.disabledLeadingIconColor;
            long errorLeadingIconColor = errorLeadingIcon != 16L ? errorLeadingIcon : defaults.errorLeadingIconColor;
            long focusedTrailingIconColor = focusedTrailingIcon != 16L ? focusedTrailingIcon : defaults.focusedTrailingIconColor;
            long unfocusedTrailingIconColor = unfocusedTrailingIcon != 16L ? unfocusedTrailingIcon : defaults.unfocusedTrailingIconColor;
            long disabledTrailingIconColor = disabledTrailingIcon != 16L ? disabledTrailingIcon : defaults.disabledTrailingIconColor;
            long errorTrailingIconColor = errorTrailingIcon != 16L ? errorTrailingIcon : defaults.errorTrailingIconColor;
            long focusedLabelColor = focusedLabel != 16L ? focusedLabel : defaults.focusedLabelColor;
            long unfocusedLabelColor = unfocusedLabel != 16L ? unfocusedLabel : defaults.unfocusedLabelColor;
            long disabledLabelColor = disabledLabel != 16L ? disabledLabel : defaults.disabledLabelColor;
            long errorLabelColor = errorLabel != 16L ? errorLabel : defaults.errorLabelColor;
            long focusedPlaceholderColor = focusedPlaceholder != 16L ? focusedPlaceholder : defaults.focusedPlaceholderColor;
            long unfocusedPlaceholderColor = unfocusedPlaceholder != 16L ? unfocusedPlaceholder : defaults.unfocusedPlaceholderColor;
            long disabledPlaceholderColor = disabledPlaceholder != 16L ? disabledPlaceholder : defaults.disabledPlaceholderColor;
            long errorPlaceholderColor = errorPlaceholder != 16L ? errorPlaceholder : defaults.errorPlaceholderColor;
            // Supporting-text colors have no token here; all four start from
            // ColorUtils.UNSPECIFIED and go through the same 16L check.
            long focusedSupportingTextColor = unspecified != 16L ? unspecified : defaults.focusedSupportingTextColor;
            long unfocusedSupportingTextColor = unspecified != 16L ? unspecified : defaults.unfocusedSupportingTextColor;
            long disabledSupportingTextColor = unspecified != 16L ? unspecified : defaults.disabledSupportingTextColor;
            long errorSupportingTextColor = unspecified != 16L ? unspecified : defaults.errorSupportingTextColor;
            // Prefix and suffix fall back to their own default fields, even though their token
            // values came from the placeholder token.
            long focusedPrefixColor = focusedPrefix != 16L ? focusedPrefix : defaults.focusedPrefixColor;
            long unfocusedPrefixColor = unfocusedPrefix != 16L ? unfocusedPrefix : defaults.unfocusedPrefixColor;
            long disabledPrefixColor = disabledPrefix != 16L ? disabledPrefix : defaults.disabledPrefixColor;
            long errorPrefixColor = errorPrefix != 16L ? errorPrefix : defaults.errorPrefixColor;
            long focusedSuffixColor = focusedSuffix != 16L ? focusedSuffix : defaults.focusedSuffixColor;
            long unfocusedSuffixColor = unfocusedSuffix != 16L ? unfocusedSuffix : defaults.unfocusedSuffixColor;
            long disabledSuffixColor = disabledSuffix != 16L ? disabledSuffix : defaults.disabledSuffixColor;
            long errorSuffixColor = errorSuffix != 16L ? errorSuffix : defaults.errorSuffixColor;
            // The merged set is built fresh on every composition and is what the text field
            // receives; the cached defaults object is never passed to the field itself.
            DropdownColors colors = new DropdownColors(focusedTextColor, unfocusedTextColor, disabledTextColor,
                    errorTextColor, focusedContainerColor, unfocusedContainerColor, disabledContainerColor,
                    errorContainerColor, cursorColor, errorCursorColor, textSelectionColors, focusedIndicatorColor,
                    unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor,
                    unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor,
                    focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor,
                    errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor,
                    errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor,
                    errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor,
                    disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor,
                    disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor,
                    disabledSuffixColor, errorSuffixColor);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The scope's modifier goes through a_2.a, and the result is later cast to
            // FocusOrderModifier for combine, so it must be of that type.
            ModifierChain focusModifier = androidx.compose.ui.focus.a_2.a(exposedDropdownBoxScope.modifier);
            MutableStateHolder selectedState = exposedDropdownBoxScope.selectedState;
            Function1 onItemSelected = exposedDropdownBoxScope.onItemSelected;
            boolean enabled = exposedDropdownBoxScope.enabled;
            // One ExposedDropdownState, built from the scope's selected state, item callback and
            // enabled flag, feeds both the pointer-input element and the semantics, so both act on
            // the same state object.
            ExposedDropdownState dropdownState = new ExposedDropdownState(selectedState, onItemSelected, enabled);
            // Pointer input is layered: a lambda over the state, a SuspendPointerHandler around
            // it, then the SuspendPointerInputElement, which also receives the state.
            PointerInputLambda pointerInputLambda = new PointerInputLambda(dropdownState, null);
            SuspendPointerHandler pointerHandler = new SuspendPointerHandler(pointerInputLambda);
            SuspendPointerInputElement element = new SuspendPointerInputElement(dropdownState, null, pointerHandler, 6);
            String scopeLabel = exposedDropdownBoxScope.label;
            TextStyleConfig style = exposedDropdownBoxScope.style;
            String name = exposedDropdownBoxScope.name;
            String description = exposedDropdownBoxScope.description;
            // Semantics wrap the pointer element and describe the box with its enabled flag, name,
            // description, label, shared state and text style.
            ModifierChain semanticsModifier = SemanticsModifiers.semantics(element, false,
                    new ExposedDropdownSemantics(enabled, name, description, scopeLabel, dropdownState, style));
            // The scope-derived modifier comes first and the pointer-plus-semantics chain second.
            ModifierChain anchorModifier = LayoutModifiers.combine((FocusOrderModifier) focusModifier, semanticsModifier);
            // The handler is created only while the remembered slot holds the EMPTY marker and is
            // then stored, so every recomposition reuses the first instance together with the
            // holders it captured then.
            composer.startReplaceGroup(-1633490746);
            Object rememberedFocusHandler = composer.rememberedValue();
            EmptyMarker empty = EmptyValues.EMPTY;
            MutableStateHolder dismissed = this.dismissed;
            if (rememberedFocusHandler == empty) {
                // Kind 0 takes selectedItem first and dismissed second; the value-change handler
                // below swaps both the order and the kind.
                rememberedFocusHandler = new DropdownSelectionHandler(selectedItem, dismissed, 0);
                composer.updateRememberedValue(rememberedFocusHandler);
            }
            Function1 onFocusChanged = (Function1) rememberedFocusHandler;
            composer.endGroup(false);
            // The remembered kind-0 handler is attached to the combined modifier through a_2.b,
            // giving the field its final modifier.
            ModifierChain textFieldModifier = androidx.compose.ui.focus.a_2.b(anchorModifier, onFocusChanged);
            composer.startReplaceGroup(-1633490746);
            Object rememberedValueHandler = composer.rememberedValue();
            if (rememberedValueHandler == empty) {
                // Kind 1 handler, remembered the same way and passed to the field as its second
                // argument, next to the value.
                rememberedValueHandler = new DropdownSelectionHandler(dismissed, selectedItem, 1);
                composer.updateRememberedValue(rememberedValueHandler);
            }
            Function1 onValueChange = (Function1) rememberedValueHandler;
            composer.endGroup(false);
            String labelText = this.label;
            // The label text is wrapped in a TrailingIconContent block through rememberLambda
            // before it goes to the field.
            ComposableBlock labelContent = ComposableLambdas.rememberLambda(-1281806576, new TrailingIconContent(labelText, 1), composer);
            MutableStateHolder expanded = this.expanded;
            // Draws the field from the current DropdownValue with the merged colors; a
            // StatusIconContent block over expanded is passed as another slot.
            DropdownTextFieldKt.DropdownTextField(value, onValueChange, textFieldModifier, false, null, labelContent,
                    ComposableLambdas.rememberLambda(1891618131, new StatusIconContent(1, expanded), composer), null,
                    null, null, 0, 0, null, colors, composer, 806879280);
            OptionsState list = this.options;
            // With an empty options list the menu is never composed, and only the text field
            // appears.
            if (!((List) list.getValue()).isEmpty()) {
                // Unboxing fails if expanded holds null.
                boolean valueOf = (Boolean) expanded.getValue();
                // The dismiss action StateActions(5, expanded) is remembered like the handlers:
                // built once, then reused.
                composer.startReplaceGroup(5004770);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new StateActions(5, expanded);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onDismissRequest = (Function0) rememberedValue;
                composer.endGroup(false);
                // The menu modifier starts from the bare Modifier companion, not from the scope's
                // modifier, and goes through c_2.d with the arguments 0.0F, 150 and 1.
                ModifierChain modifierWithSpacing = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 0.0F, 150, 1);
                Function1 handler2 = this.onOptionSelected;
                // Menu items come from DropdownMenuContent over the options holder, the option
                // callback, selectedItem and expanded. The last flag is 6 | ((dirty << 3) & 0x70),
                // since a shift binds tighter than & and & binds tighter than |. Example: dirty 4
                // gives 6 | 32 = 38, and dirty 18 gives 6 | 16 = 22.
                exposedDropdownBoxScope.DropdownMenu(valueOf, onDismissRequest, modifierWithSpacing, null, false, null,
                        0L, 0.0F, 0.0F,
                        ComposableLambdas.rememberLambda(-912710541,
                                new DropdownMenuContent(list, handler2, selectedItem, expanded), composer),
                        composer, 432, 6 | dirty << 3 & 0x70);
            }
        }
        // Reached on both the skip path and the render path.
        return Unit.INSTANCE;
    }
}
