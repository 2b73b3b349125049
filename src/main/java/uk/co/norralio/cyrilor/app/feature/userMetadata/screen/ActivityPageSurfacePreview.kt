/*
 * Wraps ActivityPagePreview in an OsSurface whose colour is the theme's page background. The
 * activity page can then be previewed on the app's own page colour.
 */
package uk.co.norralio.cyrilor.app.feature.userMetadata.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.material.compose.OsSurface
import uk.co.norralio.material.theme.OsMaterialTheme

@Preview(showBackground = true, name = "Activity page")
@Composable
private fun ActivityPageSurfacePreview() {
    OsSurface(color = Color(OsMaterialTheme.getColors(currentComposer).background.page.toULong())) {
        ActivityPagePreview()
    }
}
