package uk.co.norralio.cyrilor.app.core.util.compose

import androidx.compose.runtime.Composable
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

/**
 * While the caller is shown it covers the whole window: the map's tabs (the bottom navigation) are
 * stopped behind it; leaving shows them again.
 */
@Composable
fun MainActivityViewModel.stopMapEngineEffect() = MainActivityLifecycleEventObserver(this)
