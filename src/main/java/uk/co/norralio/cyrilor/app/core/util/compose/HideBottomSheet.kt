package uk.co.norralio.cyrilor.app.core.util.compose

import androidx.compose.runtime.Composable
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

/** Hides the main activity's bottom navigation while the calling screen shows (MainActivityLifecycleEventObserver). */
@Composable
fun MainActivityViewModel.HideBottomSheet() = MainActivityLifecycleEventObserver(this)
