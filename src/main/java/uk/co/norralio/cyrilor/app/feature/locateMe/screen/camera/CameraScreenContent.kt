/*
 * Gets a CameraViewModel from Hilt and passes it to CameraScreen, whose trailing lambda does
 * nothing here.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun CameraScreenContent() {
    val viewModel = hiltViewModel<CameraViewModel>()
    CameraScreen(viewModel) {
    }

}
