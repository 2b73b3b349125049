package uk.co.norralio.cyrilor.app.core.util.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

/**
 * For a screen whose buttons are its own bottom bar: the main activity's bottom navigation is hidden
 * while the screen is shown, and shown again when it leaves.
 */
@Composable
fun MainActivityLifecycleEventObserver(mainActivityViewModel: MainActivityViewModel) {
    DisposableEffect(mainActivityViewModel) {
        mainActivityViewModel.setBottomNavigationVisible(false)
        onDispose { mainActivityViewModel.setBottomNavigationVisible(true) }
    }
}
