/*
 * Wraps ActionPagePreview in an OsSurface filled with the theme's page background colour. This
 * previews the action page on that colour instead of the default white preview background.
 */
package uk.co.norralio.cyrilor.app.feature.userMetadata.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.material.compose.OsSurface
import uk.co.norralio.material.theme.OsMaterialTheme

@Preview(showBackground = true, name = "Action page")
@Composable
private fun ActionPageSurfacePreview() {
    OsSurface(color = Color(OsMaterialTheme.getColors(currentComposer).background.page.toULong())) {
        ActionPagePreview()
    }
}
