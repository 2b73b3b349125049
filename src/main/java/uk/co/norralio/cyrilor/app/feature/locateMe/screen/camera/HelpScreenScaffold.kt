package uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * This signature fits a Scaffold content slot, which passes PaddingValues for its bars.
 */
@Composable
fun HelpScreenScaffold(paddingValues: PaddingValues) {
    ScaffoldContent()
}
