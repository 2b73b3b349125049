/*
 * Paints a full-width strip behind the status bar in the theme's background content colour, with a
 * rectangular shape.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import uk.co.norralio.material.theme.OsMaterialTheme

internal class MapsBackgroundLambda :
    @Composable (Dp) -> Unit {
    @Composable
    override fun invoke(
        dp: Dp,
    ) {
        // The height comes from the status bar's top inset, so a 24dp inset gives a 24dp strip,
        // and with no status bar inset the height is zero and nothing shows.
        Box(
            modifier =
                Modifier.fillMaxWidth()
                    .height(WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
                    .background(Color(OsMaterialTheme.getColors(currentComposer).background.content.toULong()), RectangleShape),
        )
    }
}
