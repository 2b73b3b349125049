/*
 * Places HelpScreenContent inside a Surface filled with the theme's primary background colour,
 * matching the camera screen's surface.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera

import androidx.compose.runtime.Composable
import uk.co.norralio.material.compose.surface.Surface
import uk.co.norralio.material.theme.OsMaterialTheme

@Composable
internal fun HelpScreenSurface() {
    Surface(color = OsMaterialTheme.colors.background.primary) {
        HelpScreenContent()
    }
}
