/*
 * Draws a square Material 3 button holding one icon. Its colours, padding, size, shape and icon
 * size default to values read from OsMaterialTheme. Two preview annotations, one light and one
 * night, render an empty OsMaterialTheme.
 */
package uk.co.norralio.material.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import uk.co.norralio.material.theme.OsMaterialTheme

/**
 * Any default a caller leaves out is read from OsMaterialTheme through currentComposer. Theme
 * colours pass through toULong before becoming a Color, and the numeric dimens become dp values.
 */
@Composable
@JvmName("OsMaterialToolbarButton")
fun OsMaterialToolbarButton(
    modifier: Modifier = Modifier,
    painter: Painter,
    colors: ButtonColors =
        ButtonDefaults.buttonColors(
            containerColor = Color(OsMaterialTheme.getColors(currentComposer).background.surface.toULong()),
            contentColor = Color(OsMaterialTheme.getColors(currentComposer).icon.primary.toULong())
        ),
    padding: Dp = OsMaterialTheme.getDimens(currentComposer).margin2.dp,
    buttonSize: Dp = OsMaterialTheme.getDimens(currentComposer).margin40.dp,
    shape: Shape = OsMaterialTheme.getShapes(currentComposer).large,
    iconSize: Dp = OsMaterialTheme.getDimens(currentComposer).margin24.dp,
    tint: Color = LocalContentColor.current,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    contentDescription: String? = null,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier.size(buttonSize),
        shape = shape,
        colors = colors,
        elevation =
            ButtonDefaults.buttonElevation(
                padding,
                padding,
                padding,
                padding,
                padding
            ),
        contentPadding = contentPadding
    ) {
        // Because contentPadding defaults to zero, Button's usual inner padding does not apply,
        // and iconSize sets the icon's size separately from buttonSize.
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(iconSize),
            tint = tint
        )
    }
}

@Preview(
    widthDp = 400,
    heightDp = 200,
    showBackground = true
)
@Composable
@Preview(
    widthDp = 400,
    heightDp = 200,
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * The theme block is empty, so both previews show no button.
 */
internal fun OsMaterialToolbarButtonPreview() {

    OsMaterialTheme {
    }
}
