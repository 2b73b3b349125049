/*
 * Wraps ExperiencePagePreview in an OsSurface using the theme's page background colour, matching
 * the other page surface previews.
 */
package uk.co.norralio.cyrilor.app.feature.userMetadata.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.material.compose.OsSurface
import uk.co.norralio.material.theme.OsMaterialTheme

@Preview(showBackground = true, name = "Experience page")
@Composable
private fun ExperiencePageSurfacePreview() {
    OsSurface(color = Color(OsMaterialTheme.getColors(currentComposer).background.page.toULong())) {
        ExperiencePagePreview()
    }
}
