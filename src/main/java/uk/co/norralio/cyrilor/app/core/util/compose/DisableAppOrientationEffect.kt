package uk.co.norralio.cyrilor.app.core.util.compose

import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

/**
 * While the caller is shown, the main activity follows the device's orientation instead of the one
 * it asked for; leaving restores it.
 */
@Composable
fun MainActivityViewModel.DisableAppOrientationEffect() {
    val activity = LocalContext.current.getComponentActivity()
    DisposableEffect(activity) {
        val requested = activity?.requestedOrientation
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        onDispose { if (requested != null) activity.requestedOrientation = requested }
    }
}
