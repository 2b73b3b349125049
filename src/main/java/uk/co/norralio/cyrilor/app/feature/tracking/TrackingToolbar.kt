/*
 * Draws the tracking screen's toolbar row and its distance preview for picture-in-picture. Toolbar
 * lays out the search entry, the activity-type label (except in Follow mode), the mini compass
 * when enabled and the map-options icon, wiring each to its callback or to the compass view model.
 * DistancePreview draws nothing until both the statistics and the unit are known, then shows one
 * distance converted and formatted in that unit.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.formatDistance
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics
import uk.co.norralio.cyrilor.wearcommon.model.TrackingState
import uk.co.norralio.model.unit.Unit as MeasurementUnit

/**
 * The tracking screen's toolbar over its map: the search (the picked result's name, or the search icon, which opens the
 * search panel and starts a search), the activity type while recording, the mini compass when enabled, and the map
 * options.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
@Composable
internal fun Toolbar(
    modifier: Modifier,
    miniCompassViewModel: MiniCompassViewModel,
    selectedResultName: String?,
    isExpanded: Boolean,
    isCompassEnabled: Boolean,
    isPrecisePointInfoEnabled: Boolean,
    isInPipMode: Boolean,
    trackingMode: TrackingMode,
    trackingState: TrackingState,
    onMapOptionsClick: () -> Unit,
    onShowSearch: () -> Unit,
    onAttributionClicked: () -> Unit,
    onSearchClick: () -> Unit,
    onActivityTypeClick: () -> Unit,
) {
    // The search slot takes the spare width through its weight, pushing the remaining items to the
    // row's end.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        if (selectedResultName != null) {
            // Tapping the picked result's name reopens the search panel without starting a new
            // search.
            Text(selectedResultName, Modifier.weight(1f).clickable(onClick = onShowSearch))
        } else {
            // onShowSearch runs before onSearchClick, so the panel is open when the search starts.
            IconButton(onClick = {
                onShowSearch()
                onSearchClick()
            }) { TrackingScreensSearchIcon() }
            // An empty weighted text keeps the later items at the row's end while no result is
            // picked.
            Text("", Modifier.weight(1f))
        }
        // Hidden only in Follow mode; Record and RecordAndFollow both record an activity with a
        // type.
        if (trackingMode != TrackingMode.Follow) {
            Text(stringResource(R.string.activity_type_sheet_title), Modifier.clickable(onClick = onActivityTypeClick))
        }
        if (isCompassEnabled) {
            // The tap goes straight to the compass view model, not to a callback of the caller.
            Text(stringResource(R.string.maps_mini_compass), Modifier.clickable(onClick = miniCompassViewModel::onCompassClicked))
        }
        IconButton(onClick = onMapOptionsClick) { TrackingScreensMenuIcon() }
    }
}

/** The session's distance in picture-in-picture: recorded so far, or left of the followed route. */
@Composable
internal fun DistancePreview(modifier: Modifier, trackStatistics: TrackStatistics?, unit: MeasurementUnit?) {
    // Both inputs start as null in the view model's flows, so nothing is drawn until each has a
    // value.
    if (trackStatistics == null || unit == null) return
    // The statistics are converted to the unit first; with both following and recording, the
    // recorded distance is shown, not the distance left.
    val distance = when (val statistics = trackStatistics.convertToUnits(unit)) {
        is TrackStatistics.Recording -> statistics.distance
        is TrackStatistics.Following -> statistics.remainingDistance
        is TrackStatistics.FollowingAndRecording -> statistics.recording.distance
    }
    // formatDistance takes the same unit that the conversion used.
    Text(formatDistance(distance, unit), modifier)
}
