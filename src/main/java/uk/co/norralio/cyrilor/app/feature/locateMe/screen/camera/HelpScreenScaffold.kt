/*
 * Places ScaffoldContent inside a Box that is padded by the PaddingValues the caller passes in.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun HelpScreenScaffold(paddingValues: PaddingValues) {
    // The caller's padding goes on the Box, so ScaffoldContent is inset by those amounts on each
    // side.
    Box(modifier = Modifier.padding(paddingValues)) {
        ScaffoldContent()
    }
}
