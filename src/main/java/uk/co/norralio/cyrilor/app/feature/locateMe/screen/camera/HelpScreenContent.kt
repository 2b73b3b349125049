/*
 * Shows HelpScreen with an empty trailing lambda, so that callback does nothing.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera

import androidx.compose.runtime.Composable

@Composable
fun HelpScreenContent() {
    HelpScreen() {
    }
}
