/*
 * Wraps the given content in a MaterialTheme whose typography and colour palette are built on
 * every composition from Android resources: text sizes and letter spacing come from dimension
 * resources through dimenResource, and palette entries from colour resources through
 * colorResource. Because of those resource lookups, OsTheme can only be called from inside a
 * composition, usually as the outermost wrapper of a screen's UI.
 */
package uk.co.norralio.ui.compose.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import uk.co.norralio.cyrilor.R
import uk.co.norralio.ui.compose.utils.dimenResource

@Composable
fun OsTheme(content: @Composable () -> Unit) {
    // The h5 and h6 headings fix their colour to white. Button, body and subtitle styles leave
    // their colour Unspecified, so Material text takes the surrounding content colour instead.
    // Letter spacing in every style comes from the margin_0 dimension, and any style not set here
    // keeps Typography's default with fontFamily applied.
    val typography = Typography(
        defaultFontFamily = fontFamily,
        h5 = TextStyle(
            color = Color.White,
            fontSize = dimenResource(R.dimen.font_size_24),
            fontWeight = FontWeight.Medium,
            letterSpacing = dimenResource(R.dimen.margin_0)
        ),
        h6 = TextStyle(
            color = Color.White,
            fontSize = dimenResource(R.dimen.font_size_21),
            fontWeight = FontWeight.Medium,
            letterSpacing = dimenResource(R.dimen.margin_0)
        ),
        button = TextStyle(
            color = Color.Unspecified,
            fontSize = dimenResource(R.dimen.font_size_18),
            fontWeight = FontWeight.Bold,
            letterSpacing = dimenResource(R.dimen.margin_0)
        ),
        body1 = TextStyle(
            color = Color.Unspecified,
            fontSize = dimenResource(R.dimen.font_size_16),
            fontWeight = FontWeight.Medium,
            letterSpacing = dimenResource(R.dimen.margin_0)
        ),
        body2 = TextStyle(
            color = Color.Unspecified,
            fontSize = dimenResource(R.dimen.font_size_14),
            fontWeight = FontWeight.Medium,
            letterSpacing = dimenResource(R.dimen.margin_0)
        ),
        subtitle1 = TextStyle(
            color = Color.Unspecified,
            fontSize = dimenResource(R.dimen.font_size_18),
            fontWeight = FontWeight.Medium,
            letterSpacing = dimenResource(R.dimen.margin_0)
        ),
        subtitle2 = TextStyle(
            color = Color.Unspecified,
            fontSize = dimenResource(R.dimen.font_size_14),
            fontWeight = FontWeight.Medium,
            letterSpacing = dimenResource(R.dimen.margin_0)
        ),
    )
    // Several roles share one colour: secondary and secondaryVariant both use OsRomantic, while
    // error and onSecondary both reuse the primary OsDarkBlueMagenta.
    val colors = Colors(
        primary = colorResource(R.color.OsDarkBlueMagenta),
        primaryVariant = colorResource(R.color.OsBlueMagenta),
        secondary = colorResource(R.color.OsRomantic),
        secondaryVariant = colorResource(R.color.OsRomantic),
        background = colorResource(R.color.OsRichBlack),
        surface = colorResource(R.color.OsDarkGunMetal),
        error = colorResource(R.color.OsDarkBlueMagenta),
        onPrimary = Color.White,
        onSecondary = colorResource(R.color.OsDarkBlueMagenta),
        onBackground = Color.White,
        onSurface = colorResource(R.color.OsFoxglove),
        onError = Color.White,
        isLight = true,
    )
    // Composables inside content read these values through MaterialTheme.colors and
    // MaterialTheme.typography.
    MaterialTheme(colors = colors, typography = typography, content = content)
}
