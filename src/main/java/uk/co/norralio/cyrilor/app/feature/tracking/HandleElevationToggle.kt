package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.runtime.MutableState

/**
 * The elevation toggle under the statistics: the elevation profile opens when it is closed and
 * closes when it is open.
 */
internal fun handleElevationToggle(trackingViewModel: TrackingViewModel, isElevationExpanded: MutableState<Boolean>) {
    isElevationExpanded.value = !isElevationExpanded.value
}
