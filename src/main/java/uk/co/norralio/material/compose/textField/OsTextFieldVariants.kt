/*
 * Builds outlined text fields on BasicTextField, all sharing one decoration. Fields over a
 * TextFieldValue go through one private helper, which applies the minimum size, the focus callback
 * and the decoration. Fields over a TextFieldState call BasicTextField themselves and reuse only
 * the decoration. Text parameters become composable slots through a helper that drops null or
 * empty strings, so an empty label means no label slot. Two public fields keep their own saved
 * text and only report it, while the rest show the value or state the caller holds.
 */
@file:JvmName("OsTextFieldComponentsKt")
@file:JvmMultifileClass

package uk.co.norralio.material.compose.textField

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

// The text-field variants of the library: each draws an outlined box (the theme's label style for
// label and placeholder, an optional supporting line below) of at least width x height.

private fun styled(text: String?, style: LabelStyle?): (@Composable () -> Unit)? =
    if (text.isNullOrEmpty()) null else { { Text(text = text, style = style?.textStyle ?: TextStyle.Default, color = style?.color ?: androidx.compose.ui.graphics.Color.Unspecified) } }

/** The outlined decoration around [innerTextField] (a border of [border]'s width in [shape]). */
@Composable
private fun OutlinedDecoration(
    text: String,
    innerTextField: @Composable () -> Unit,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    isError: Boolean,
    label: String?,
    placeholder: String?,
    labelStyle: LabelStyle,
    placeholderStyle: LabelStyle,
    supportingText: String?,
    supportingTextStyle: LabelStyle?,
    prefix: String?,
    suffix: String?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    colors: TextFieldColors,
    contentPadding: PaddingValues?,
    border: BorderStroke?,
    shape: CornerBasedShape,
) {
    // The value text lets the decoration box tell an empty field from a filled one when it places
    // the label and placeholder. Prefix and suffix get no style, so they draw in the default text
    // style with an unspecified colour. A null contentPadding falls back to the outlined defaults.
    // Only the border's width is used, the same for the focused and unfocused states, and a null
    // border gives the library's default thicknesses. The border's brush is not read, so the
    // outline takes its colours from colors.
    OutlinedTextFieldDefaults.DecorationBox(
        value = text,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        isError = isError,
        label = styled(label, labelStyle),
        placeholder = styled(placeholder, placeholderStyle),
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        prefix = styled(prefix, null),
        suffix = styled(suffix, null),
        supportingText = styled(supportingText, supportingTextStyle),
        colors = colors,
        contentPadding = contentPadding ?: OutlinedTextFieldDefaults.contentPadding(),
        container = {
            OutlinedTextFieldDefaults.Container(
                enabled = enabled,
                isError = isError,
                interactionSource = interactionSource,
                colors = colors,
                shape = shape,
                focusedBorderThickness = border?.width ?: OutlinedTextFieldDefaults.FocusedBorderThickness,
                unfocusedBorderThickness = border?.width ?: OutlinedTextFieldDefaults.UnfocusedBorderThickness,
            )
        },
    )
}

/** A text field over a TextFieldValue, outlined; the other value-based variants draw through it. */
@Composable
private fun OutlinedValueField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    width: Dp,
    height: Dp,
    border: BorderStroke?,
    shape: CornerBasedShape,
    textStyle: TextStyle,
    labelStyle: LabelStyle,
    supportingTextStyle: LabelStyle?,
    colors: TextFieldColors,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource?,
    enabled: Boolean,
    readOnly: Boolean,
    isError: Boolean,
    singleLine: Boolean,
    label: String?,
    placeholder: String?,
    supportingText: String?,
    prefix: String?,
    suffix: String?,
    contentPadding: PaddingValues?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    onFocus: () -> Unit = {},
    placeholderStyle: LabelStyle = labelStyle,
) {
    // The caller's source, or one remembered here. The same instance goes to the text field and to
    // the decoration, so the container's focused look follows this field's own focus and presses.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    // width and height are minimum sizes that apply only where the incoming constraints give none,
    // so the field can grow past them. onFocus runs on each change into focus. Selection changes
    // also reach onValueChange, because a TextFieldValue carries them, so the callback can see the
    // same text again. The cursor uses colors.cursorColor whatever isError is.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .defaultMinSize(minWidth = width, minHeight = height)
            .onFocusChanged { if (it.isFocused) onFocus() },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = source,
        cursorBrush = SolidColor(colors.cursorColor),
        decorationBox = { inner ->
            OutlinedDecoration(
                value.text, inner, enabled, singleLine, visualTransformation, source, isError, label, placeholder,
                labelStyle, placeholderStyle, supportingText, supportingTextStyle, prefix, suffix, leadingIcon, trailingIcon, colors,
                contentPadding, border, shape,
            )
        },
    )
}

/** A clear button that empties the field and calls [onClear]; shown while the field has text. */
private fun clearButton(hasText: Boolean, onClear: () -> Unit): (@Composable () -> Unit)? =
    if (!hasText) null else { { IconButton(onClick = onClear) { Icon(Icons.Filled.Clear, contentDescription = null) } } }

/** An outlined text field that keeps its own text and reports each change to [onValueChange]. */
@Composable
@JvmName("OsOutlinedTextField")
fun OsOutlinedTextField(
    modifier: Modifier = Modifier,
    width: Dp = OutlinedTextFieldDefaults.MinWidth,
    height: Dp = OutlinedTextFieldDefaults.MinHeight,
    border: BorderStroke? = null,
    shape: CornerBasedShape = MaterialTheme.shapes.extraSmall,
    textStyle: TextStyle = TextStyle.Default,
    labelStyle: LabelStyle,
    supportingTextStyle: LabelStyle = labelStyle,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    showLabel: Boolean = true,
    label: String = "",
    supportingText: String = "",
    prefix: String = "",
    suffix: String = "",
    contentPadding: PaddingValues = OutlinedTextFieldDefaults.contentPadding(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit,
) {
    // The text lives here, saved with TextFieldValue.Saver so that text and selection survive
    // recreation. It always starts empty, since no parameter sets it. The caller hears of it only
    // through onValueChange, which gets the text on every change, including selection-only changes
    // where the text is the same.
    var value by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    // Positional arguments follow the helper's order. isError is fixed to false, the label is
    // dropped when showLabel is false, and there is no placeholder. The default empty label also
    // yields no label slot, because empty strings are dropped.
    OutlinedValueField(
        value, { value = it; onValueChange(it.text) }, modifier, width, height, border, shape, textStyle, labelStyle,
        supportingTextStyle, colors, keyboardOptions, keyboardActions, visualTransformation, interactionSource, enabled,
        readOnly, false, singleLine, label.takeIf { showLabel }, null, supportingText, prefix, suffix, contentPadding,
        leadingIcon, trailingIcon,
    )
}

/** An outlined field showing [value] with [visualTransformation]; a clear button calls [onClear]. */
@Composable
@JvmName("OsTextFieldVisual")
fun OsTextFieldVisual(
    modifier: Modifier = Modifier,
    width: Dp = OutlinedTextFieldDefaults.MinWidth,
    height: Dp = OutlinedTextFieldDefaults.MinHeight,
    border: BorderStroke? = null,
    shape: CornerBasedShape = MaterialTheme.shapes.extraSmall,
    textStyle: TextStyle = TextStyle.Default,
    labelStyle: LabelStyle,
    supportingTextStyle: LabelStyle = labelStyle,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    showLabel: Boolean = true,
    label: String = "",
    supportingText: String = "",
    prefix: String = "",
    suffix: String = "",
    onFocus: () -> Unit = {},
    onClear: () -> Unit = {},
    onValueChange: (String) -> Unit,
) {
    // Same saved, self-held text as OsOutlinedTextField; the caller cannot set it.
    var value by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    // No interaction source, content padding or leading icon is passed, so the helper remembers
    // its own source and the decoration uses the default padding. The clear button appears only
    // while the local text is non-empty and the field is enabled and editable. Pressing it empties
    // the local value and calls onClear. onValueChange does not hear of the clearing; only onClear
    // does.
    OutlinedValueField(
        value, { value = it; onValueChange(it.text) }, modifier, width, height, border, shape, textStyle, labelStyle,
        supportingTextStyle, colors, keyboardOptions, keyboardActions, visualTransformation, null, enabled, readOnly,
        false, singleLine, label.takeIf { showLabel }, null, supportingText, prefix, suffix, null, null,
        clearButton(value.text.isNotEmpty() && enabled && !readOnly) { value = TextFieldValue(); onClear() },
        onFocus,
    )
}

/** An outlined field over [value] with no label (only the placeholder of [labelStyle] when [showLabel]). */
@Composable
@JvmName("OsTextFieldNoLabel")
fun OsTextFieldNoLabel(
    modifier: Modifier,
    width: Dp,
    height: Dp,
    shape: CornerBasedShape,
    textStyle: TextStyle,
    labelStyle: LabelStyle,
    colors: TextFieldColors,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    enabled: Boolean,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    readOnly: Boolean,
    singleLine: Boolean,
    showLabel: Boolean,
    value: TextFieldValue,
    onFocus: () -> Unit,
    onClear: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // Shows the caller's value with the default border thickness and default content padding, and
    // with no label, supporting line, prefix, suffix or placeholder. A trailing icon from the
    // caller replaces the clear button. Without one, the clear button shows while there is text
    // and the field is enabled and editable. Pressing it sends an empty TextFieldValue through
    // onValueChange before calling onClear, so the caller's state holds the cleared text.
    OutlinedValueField(
        value, onValueChange, modifier, width, height, null, shape, textStyle, labelStyle, null, colors,
        keyboardOptions, keyboardActions, VisualTransformation.None, null, enabled, readOnly, false, singleLine, null,
        null, null, null, null, null, leadingIcon,
        trailingIcon ?: clearButton(value.text.isNotEmpty() && enabled && !readOnly) { onValueChange(TextFieldValue()); onClear() },
        onFocus,
    )
}

/** An outlined, labelled field over [value], with a supporting line and a clear button. */
@Composable
@JvmName("OsTextFieldValue")
fun OsTextFieldValue(
    modifier: Modifier,
    width: Dp,
    height: Dp,
    border: BorderStroke,
    shape: CornerBasedShape,
    textStyle: TextStyle,
    labelStyle: LabelStyle,
    supportingTextStyle: LabelStyle,
    colors: TextFieldColors,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    enabled: Boolean,
    readOnly: Boolean,
    singleLine: Boolean,
    showLabel: Boolean,
    label: String,
    supportingText: String,
    value: TextFieldValue,
    onFocus: () -> Unit,
    onClear: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // The label shows only when showLabel is set and the label string is non-empty, and the
    // supporting line only when supportingText is non-empty. Prefix, suffix, content padding and
    // leading icon are left out. The trailing slot is always the clear button, which resets the
    // value through onValueChange and then calls onClear.
    OutlinedValueField(
        value, onValueChange, modifier, width, height, border, shape, textStyle, labelStyle, supportingTextStyle,
        colors, keyboardOptions, keyboardActions, visualTransformation, null, enabled, readOnly, false, singleLine,
        label.takeIf { showLabel }, null, supportingText, null, null, null, null,
        clearButton(value.text.isNotEmpty() && enabled && !readOnly) { onValueChange(TextFieldValue()); onClear() },
        onFocus,
    )
}

/** An outlined field over [value] with a label and a placeholder, at least minWidth x minHeight. */
@Composable
@JvmName("OsBorderedTextField")
fun OsBorderedTextField(
    modifier: Modifier,
    minWidth: Dp,
    minHeight: Dp,
    border: BorderStroke,
    shape: CornerBasedShape,
    textStyle: TextStyle,
    labelStyle: LabelStyle,
    placeholderStyle: LabelStyle,
    colors: TextFieldColors,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource?,
    enabled: Boolean,
    readOnly: Boolean,
    isError: Boolean,
    singleLine: Boolean,
    label: String,
    placeholder: String,
    value: TextFieldValue,
    contentPadding: PaddingValues,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // Passes every setting through except the supporting line, prefix and suffix. placeholderStyle
    // is named because it is the helper's last parameter, after onFocus. onFocus keeps its empty
    // default, so this field has no focus callback. A label and a placeholder can both show, each
    // in its own style.
    OutlinedValueField(
        value, onValueChange, modifier, minWidth, minHeight, border, shape, textStyle, labelStyle, null, colors,
        keyboardOptions, keyboardActions, visualTransformation, interactionSource, enabled, readOnly, isError,
        singleLine, label, placeholder, null, null, null, contentPadding, leadingIcon, trailingIcon,
        placeholderStyle = placeholderStyle,
    )
}

/** A single-line outlined field over [value] with icons, at least horizontalPadding wide and verticalPadding high. */
@Composable
@JvmName("OsIconTextField")
fun OsIconTextField(
    modifier: Modifier,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    border: BorderStroke,
    shape: CornerBasedShape,
    textStyle: TextStyle,
    labelStyle: LabelStyle,
    placeholderStyle: LabelStyle,
    colors: TextFieldColors,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource?,
    enabled: Boolean,
    readOnly: Boolean,
    isError: Boolean,
    value: TextFieldValue,
    contentPadding: PaddingValues,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // horizontalPadding and verticalPadding go into the helper's width and height, so they act as
    // the field's minimum width and height rather than as padding. The field is always
    // single-line, never shows a label, placeholder or supporting line, and has no focus callback.
    OutlinedValueField(
        value, onValueChange, modifier, horizontalPadding, verticalPadding, border, shape, textStyle, labelStyle,
        null, colors, keyboardOptions, keyboardActions, visualTransformation, interactionSource, enabled,
        readOnly, isError, true, null, null, null, null, null, contentPadding, leadingIcon, trailingIcon,
    )
}

/** A field over [state], outlined unless [filled], masked by [outputTransformation] when given. */
@Composable
@JvmName("OsTextInput")
fun OsTextInput(
    modifier: Modifier,
    state: TextFieldState,
    width: Dp,
    height: Dp,
    border: BorderStroke,
    shape: CornerBasedShape,
    textStyle: TextStyle,
    labelStyle: LabelStyle,
    supportingTextStyle: LabelStyle,
    colors: TextFieldColors,
    lineLimits: TextFieldLineLimits,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActionHandler?,
    outputTransformation: PasswordOutputTransformation?,
    interactionSource: MutableInteractionSource?,
    enabled: Boolean,
    readOnly: Boolean,
    filled: Boolean,
    label: String,
    supportingText: String,
    contentPadding: PaddingValues,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
) {
    // As in the value-based helper, the field and the decoration share one source, so the outline
    // follows this field's focus.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    // The decoration takes only a Boolean, so any other line limits, such as a multi-line setting,
    // count as not single-line. BasicTextField itself still gets the full lineLimits.
    val singleLine = lineLimits == TextFieldLineLimits.SingleLine
    // Edits go straight into state, so there is no change callback; the caller reads state
    // instead. The output transformation changes only what is drawn, not the text held in state.
    // When filled, every indicator colour is made transparent and the border is dropped, so no
    // visible outline is drawn. isError is fixed to false and there is no placeholder. labelStyle
    // styles both the label and the placeholder slot.
    BasicTextField(
        state = state,
        modifier = modifier.defaultMinSize(minWidth = width, minHeight = height),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        onKeyboardAction = keyboardActions,
        lineLimits = lineLimits,
        interactionSource = source,
        cursorBrush = SolidColor(colors.cursorColor),
        outputTransformation = outputTransformation,
        decorator = TextFieldDecorator { inner ->
            OutlinedDecoration(
                state.text.toString(), inner, enabled, singleLine, VisualTransformation.None, source, false, label,
                null, labelStyle, labelStyle, supportingText, supportingTextStyle, null, null, leadingIcon, trailingIcon,
                if (!filled) colors else colors.copy(
                    focusedIndicatorColor = androidx.compose.ui.graphics.Color.Transparent,
                    unfocusedIndicatorColor = androidx.compose.ui.graphics.Color.Transparent,
                    disabledIndicatorColor = androidx.compose.ui.graphics.Color.Transparent,
                    errorIndicatorColor = androidx.compose.ui.graphics.Color.Transparent,
                ),
                contentPadding, border.takeUnless { filled }, shape,
            )
        },
    )
}

/** A password field over [state]: its text shows masked, a clear button empties it and calls [onClear]. */
@Composable
@JvmName("OsPasswordTextInput")
fun OsPasswordTextInput(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    width: Dp = OutlinedTextFieldDefaults.MinWidth,
    height: Dp = OutlinedTextFieldDefaults.MinHeight,
    border: BorderStroke? = null,
    shape: CornerBasedShape = MaterialTheme.shapes.extraSmall,
    textStyle: TextStyle = TextStyle.Default,
    labelStyle: LabelStyle,
    supportingTextStyle: LabelStyle = labelStyle,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
    lineLimits: TextFieldLineLimits = TextFieldLineLimits.SingleLine,
    outputTransformation: PasswordOutputTransformation? = PasswordOutputTransformation(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActionHandler? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    label: String = "",
    supportingText: String = "",
    onFocus: () -> Unit = {},
    onClear: () -> Unit = {},
) {
    // Always a source of its own, shared with the decoration; this field takes no interaction
    // source from the caller.
    val source = remember { MutableInteractionSource() }
    // With singleLine true, the default, lineLimits is ignored and the field is single-line;
    // lineLimits takes effect only when singleLine is false. The output transformation changes
    // only what is drawn, and passing null draws the text as it is. The clear button shows while
    // state has text and the field is enabled and editable. Pressing it calls clearText on state
    // and then onClear. Content padding falls back to the outlined defaults.
    BasicTextField(
        state = state,
        modifier = modifier
            .defaultMinSize(minWidth = width, minHeight = height)
            .onFocusChanged { if (it.isFocused) onFocus() },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        onKeyboardAction = keyboardActions,
        lineLimits = if (singleLine) TextFieldLineLimits.SingleLine else lineLimits,
        interactionSource = source,
        cursorBrush = SolidColor(colors.cursorColor),
        outputTransformation = outputTransformation,
        decorator = TextFieldDecorator { inner ->
            OutlinedDecoration(
                state.text.toString(), inner, enabled, singleLine, VisualTransformation.None, source, false, label,
                null, labelStyle, labelStyle, supportingText, supportingTextStyle, null, null, leadingIcon,
                clearButton(state.text.isNotEmpty() && enabled && !readOnly) { state.clearText(); onClear() },
                colors, null, border, shape,
            )
        },
    )
}

/** The sample leading icon of a search field. */
@Composable
fun DefaultLeadingIcon() {
    // Tinted by the surrounding content colour, since no tint is given.
    Icon(Icons.Filled.Search, contentDescription = null)
}

/** The sample trailing icon: a clear sign. */
@Composable
fun DefaultTrailingIcon() {
    // The same Clear icon the clear buttons use, here with no button around it, so it takes no
    // clicks.
    Icon(Icons.Filled.Clear, contentDescription = null)
}

/** The sample supporting line under a field. */
@Composable
fun DefaultSupportingText() {
    // A fixed English string rather than a string resource.
    Text(text = "Supporting text")
}
