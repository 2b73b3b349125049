/*
 * Builds the theme's filled and text buttons on Material 3, reading colours from the theme through
 * the current composer, so each call must run during composition. The filled button draws its
 * label and icons through OsButtonContent, never in the loading state. The text button falls back
 * to the accent colours from the nested defaults objects.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import uk.co.norralio.material.theme.OsMaterialTheme

/** The filled button of the theme: primary, or destructive for actions that delete. */
@Composable
fun OsButton(
    text: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    destructive: Boolean = false,
    contentDescription: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // One read of the button palette serves both states: destructive picks the destructive pair,
    // else the primary pair, each read as a packed Compose colour value.
    val colors = OsMaterialTheme.getColors(currentComposer).button
    // Only the container colours change; content colours stay ButtonDefaults' own.
    Button(
        onClick = onClick,
        modifier = modifier.osContentDescription(contentDescription),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color((if (destructive) colors.destructive else colors.primary).toULong()),
            disabledContainerColor = Color((if (destructive) colors.destructiveDisabled else colors.primaryDisabled).toULong()),
        ),
    ) { OsButtonContent(text, false, leadingIcon, trailingIcon) }
}

/** The text button of the theme, in the accent colour unless [colors] are given, with an optional leading icon. */
@Composable
fun OsTextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors? = null,
    textStyle: TextStyle = LocalTextStyle.current,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    leadingIcon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // Given colours replace the accent ones wholesale, so a caller's ButtonColors also sets the
    // disabled colours.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors ?: OsMaterialButtonDefaults.Colors.TextButtons.colors(),
        contentPadding = contentPadding,
    ) {
        // The icon sits directly before the text in the button's row, with no spacing added
        // between them.
        leadingIcon?.invoke()
        Text(text, style = textStyle)
    }
}

/** The colours and text style of the theme's buttons. */
object OsMaterialButtonDefaults {
    /**
     * The nested objects only group names, reached as
     * OsMaterialButtonDefaults.Colors.TextButtons.colors().
     */
    object Colors {
        object TextButtons {
            /** Accent text, and the secondary text colour while disabled. */
            @Composable
            fun colors(): ButtonColors {
                val colors = OsMaterialTheme.getColors(currentComposer)
                // Only the content colours are set; the container keeps the text button default.
                return ButtonDefaults.textButtonColors(
                    contentColor = Color(colors.accent.accent.toULong()),
                    disabledContentColor = Color(colors.text.secondary.toULong()),
                )
            }
        }
    }

    object TextStyles {
        @Composable
        fun textStyle(): TextStyle = OsMaterialTheme.getTypography(currentComposer).textTypography.label
    }
}
