package uk.co.norralio.cyrilor.app.core.util.compose

import androidx.compose.runtime.Composable
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

/**
 * The tutorial's pager fills the window: the main activity's bottom navigation is hidden while it
 * shows, as the fragment-era tutorial marked its sheet active (MainActivityLifecycleEventObserver).
 */
@Composable
fun MainActivityViewModel.trackEffect() = MainActivityLifecycleEventObserver(this)
