package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.material.theme.OsMaterialTheme

/**
 * Fills a box under the status bar with the theme's surface colour on a rectangle shape, but only while the
 * sheet state holder holds a value.
 */
@Suppress("ktlint:standard:function-naming")
internal class RoutesScreensLambda17(
    val mapSheetStateDelegate: State<MapClosableSheetState?>,
) {

    @Composable
    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(width: Dp) {
        // The composer skips this group when nothing changed.
        // Any non-null sheet state draws the box, whatever the accessor's name says about closed;
        // a null state draws nothing.
        if (isSheetClosed() != null) {
            Box(
                Modifier.fillMaxWidth(
                    1f,
                ).height(
                    WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                ).background(
                    OsMaterialTheme.colors.background.surface,
                    RectangleShape,
                ),
            )
        }
    }

    /**
     * Reads the State on each call, so the null check follows the current sheet state.
     */
    private fun isSheetClosed(): MapClosableSheetState? = mapSheetStateDelegate.value
}
