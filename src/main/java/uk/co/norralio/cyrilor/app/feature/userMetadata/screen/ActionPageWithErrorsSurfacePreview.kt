/*
 * Places ActionPageWithErrorsPreview inside an OsSurface coloured with the theme's page
 * background. This lets the error state be checked against the real page colour.
 */
package uk.co.norralio.cyrilor.app.feature.userMetadata.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.material.compose.OsSurface
import uk.co.norralio.material.theme.OsMaterialTheme

@Preview(showBackground = true, name = "Action page with errors")
@Composable
private fun ActionPageWithErrorsSurfacePreview() {
    OsSurface(color = Color(OsMaterialTheme.getColors(currentComposer).background.page.toULong())) {
        ActionPageWithErrorsPreview()
    }
}
