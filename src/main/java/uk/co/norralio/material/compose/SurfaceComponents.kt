/*
 * Wraps the Material 3 Surface with defaults taken from the theme, and builds a titled panel on
 * top of it. OsTitledSurface passes its color and elevation to OsSurface, which hands them to
 * Surface. Inside, a padded Column puts a bold title above the caller's content. Default colors
 * and spacings are read from OsMaterialTheme through currentComposer, so they resolve only during
 * composition.
 */
package uk.co.norralio.material.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

@Suppress("LongMethod")
@Composable
@JvmName("OsSurface")
fun OsSurface(
    modifier: Modifier = Modifier,
    color: Color = Color(OsMaterialTheme.getColors(currentComposer).background.surface.toULong()),
    elevation: Dp = dimensionResource(R.dimen.default_elevation),
    shape: Shape = RectangleShape,
    border: BorderStroke? = null,
    content: @Composable () -> Unit = emptySurfaceContent,
) {
    // The elevation value goes to shadowElevation, so it sets the shadow. tonalElevation keeps the
    // library default.
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        shadowElevation = elevation,
        border = border,
    ) {
        content()
    }
}

@Composable
fun OsTitledSurface(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = Color(OsMaterialTheme.getColors(currentComposer).background.surface.toULong()),
    elevation: Dp = dimensionResource(R.dimen.default_elevation),
    titlePadding: PaddingValues = PaddingValues(bottom = OsMaterialTheme.getSpacings(currentComposer).spacing2.dp),
    padding: PaddingValues = PaddingValues(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Shape and border are not passed, so this panel always uses RectangleShape and has no
    // outline.
    OsSurface(modifier = modifier, color = color, elevation = elevation) {
        // This padding surrounds both the title and the content. The default titlePadding only
        // adds space below the title: if spacing2 is 8, the gap is 8.dp.
        Column(modifier = Modifier.padding(padding)) {
            Text(
                text = title,
                modifier = Modifier.padding(titlePadding),
                color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong()),
                fontWeight = FontWeight.Bold,
                style = OsMaterialTheme.getTypography(currentComposer).textTypography.title,
            )
            // Content runs in ColumnScope, so its children stack below the title.
            content()
        }
    }
}
