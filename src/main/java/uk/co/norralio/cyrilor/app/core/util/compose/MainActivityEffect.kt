package uk.co.norralio.cyrilor.app.core.util.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

/**
 * Shows the calling screen as a regular screen of the main activity: not full screen, with the
 * bottom navigation, whatever the screen before it asked for.
 */
@Composable
fun MainActivityEffect(mainActivityViewModel: MainActivityViewModel) {
    LaunchedEffect(mainActivityViewModel) {
        mainActivityViewModel.setFullScreen(false)
        mainActivityViewModel.setBottomNavigationVisible(true)
    }
}

/** The first commit's name of [MainActivityEffect]: the calling screen as a regular screen of the main activity. */
@Composable
fun ObserveEffects(mainActivityViewModel: MainActivityViewModel) = MainActivityEffect(mainActivityViewModel)
