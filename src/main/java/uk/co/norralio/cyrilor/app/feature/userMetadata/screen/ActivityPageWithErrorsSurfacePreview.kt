/*
 * Puts ActivityPageWithErrorsPreview inside an OsSurface filled with the theme's page background.
 * The activity error state is then previewed on the same colour as the other surface wrappers.
 */
package uk.co.norralio.cyrilor.app.feature.userMetadata.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.material.compose.OsSurface
import uk.co.norralio.material.theme.OsMaterialTheme

@Preview(showBackground = true, name = "Activity page with errors")
@Composable
private fun ActivityPageWithErrorsSurfacePreview() {
    OsSurface(color = Color(OsMaterialTheme.getColors(currentComposer).background.page.toULong())) {
        ActivityPageWithErrorsPreview()
    }
}
