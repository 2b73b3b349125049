/*
 * Bundles the tracking view model with the expanded-elevation state, so a no-argument callback can
 * pass both to handleElevationToggle.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.runtime.MutableState

internal class ElevationToggleHandler(
    private val trackingViewModel: TrackingViewModel,
    private val isElevationExpanded: MutableState<Boolean>,
) : Function0<Unit> {

    override fun invoke() {
        handleElevationToggle(trackingViewModel, isElevationExpanded)
    }
}
