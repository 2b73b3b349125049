/*
 * Places CameraScreenContent inside a Surface filled with the theme's primary background colour,
 * so the camera screen draws over that background.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera

import androidx.compose.runtime.Composable
import uk.co.norralio.material.compose.surface.Surface
import uk.co.norralio.material.theme.OsMaterialTheme

@Composable
internal fun CameraScreenSurface() {
    Surface(color = OsMaterialTheme.colors.background.primary) {
        CameraScreenContent()
    }
}
