/*
 * Provides a themed text-field label and a filled text field. The field shows exactly the text the
 * caller passes and sends each edit back through onValueChange, so the caller owns the text.
 * Gaining focus and pressing clear each run their own callback. The file-level JvmName and
 * JvmMultifileClass put these functions in one Java class with the outlined variants.
 */
@file:JvmName("OsTextFieldComponentsKt")
@file:JvmMultifileClass

package uk.co.norralio.material.compose.textField

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme

/** The label of a text field, in the theme's label style. */
@Composable
fun TextFieldLabel(text: String) {
    // Colour and typography are read from the theme of the current composition on each call.
    Text(
        text = text,
        color = Color(OsMaterialTheme.getColors(currentComposer).text.secondary.toULong()),
        style = OsMaterialTheme.getTypography(currentComposer).textTypography.label,
    )
}

/**
 * A filled text field holding [text]. [hint] shows, in [labelStyle], while it is empty and no
 * [placeholder] is given; [onClick] runs when it takes focus, and its clear button empties it and
 * calls [onDismiss].
 */
@Composable
@JvmName("OsTextField")
fun OsTextField(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 0.dp,
    verticalPadding: Dp = 0.dp,
    shape: CornerBasedShape = MaterialTheme.shapes.small,
    textStyle: TextStyle = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
    labelStyle: LabelStyle = LabelStyle(
        OsMaterialTheme.getTypography(currentComposer).textTypography.body,
        Color(OsMaterialTheme.getColors(currentComposer).text.tertiary.toULong()),
    ),
    colors: TextFieldColors = TextFieldDefaults.colors(),
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    text: String,
    hint: String = "",
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onValueChange: (String) -> Unit,
) {
    // Typed characters appear only once the caller passes the new text back as text. The padding
    // sits outside the focus modifier. onClick runs on every change into focus, whether by tap or
    // keyboard, and not on taps while the field is already focused.
    TextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
            .onFocusChanged { if (it.isFocused) onClick() },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder ?: { Text(text = hint, style = labelStyle.textStyle, color = labelStyle.color) },
        trailingIcon = if (text.isNotEmpty() && enabled && !readOnly) {
            {
                // Shown only while there is text and the field is enabled and editable. It sends
                // an empty string through onValueChange before calling onDismiss.
                IconButton(onClick = { onValueChange(""); onDismiss() }) {
                    // No content description is given to the clear icon.
                    Icon(Icons.Filled.Clear, contentDescription = null)
                }
            }
        } else {
            // There is no trailing slot at all when the field is empty, disabled or read-only.
            null
        },
        isError = isError,
        keyboardOptions = options,
        keyboardActions = actions,
        singleLine = singleLine,
        shape = shape,
        colors = colors,
    )
}
