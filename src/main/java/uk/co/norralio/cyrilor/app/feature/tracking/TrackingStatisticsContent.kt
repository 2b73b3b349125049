/*
 * Shows the tracking statistics panel only while statistics and a unit are both available, the
 * panel is not expanded and the screen is outside picture-in-picture mode. The callbacks handed to
 * the panel are remembered per view model instance, so the same function objects are reused across
 * recompositions until the view model changes. Selecting an elevation point goes through a helper
 * that sends a one-time scrub analytics event, forwards the point to the view model and collapses
 * the elevation view.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import uk.co.norralio.material.compose.chart.model.Entry
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.sendOsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.toAnalytics
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationState
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingViewEvent
import uk.co.norralio.cyrilor.app.feature.tracking.screen.component.TrackingStatistics
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics
import uk.co.norralio.cyrilor.wearcommon.model.TrackingState

@Composable
internal fun TrackingStatisticsContent(
    isInPipMode: Boolean,
    trackingViewModel: TrackingViewModel,
    trackStatistics: State<TrackStatistics?>,
    unit: State<uk.co.norralio.model.unit.Unit?>,
    isExpanded: State<Boolean>,
    trackingMode: State<TrackingMode>,
    trackingState: State<TrackingState>,
    elevation: State<ElevationState>,
    selectedWaypoint: State<WaypointItem.Key?>,
    isElevationExpanded: MutableState<Boolean>,
    selectedTrailPoint: State<SelectedTrailPoint?>,
) {
    // All four conditions must hold. The requireNotNull calls below read the same State values
    // again and rely on these two null checks having passed.
    if (trackStatistics.value != null && unit.value != null && !isExpanded.value && !isInPipMode) {
        TrackingStatistics(
            trackingMode = trackingMode.value,
            trackingState = trackingState.value,
            isElevationExpanded = isElevationExpanded.value,
            elevation = elevation.value,
            trackStatistics = requireNotNull(trackStatistics.value),
            unit = requireNotNull(unit.value),
            discard = remember(trackingViewModel) { trackingViewModel::onDiscardClicked },
            trailPoint = selectedTrailPoint.value,
            waypointSelect = remember(trackingViewModel) { trackingViewModel::onWaypointSelected },
            elevationPointSelect = remember(trackingViewModel) {
                { entry: Entry -> elevationPointSelected(trackingViewModel, entry) }
            },
            exportFullTrail = remember { ::doNothing },
            selectedWaypoint = selectedWaypoint.value,
        )
    }
}

private fun elevationPointSelected(trackingViewModel: TrackingViewModel, elevationPoint: Entry) {
    // The scrub analytics event is only sent once per view model
    if (trackingViewModel.elevationScrubbed.not()) {
        trackingViewModel.elevationScrubbed = true
        // When route is null, the safe call passes null as the event's route data instead of
        // failing.
        trackingViewModel.analyticsHelper.sendOsEvent(
            OsEvent.ElevationScrubbed(trackingViewModel.route?.toAnalytics())
        )
    }
    trackingViewModel.onEvent(TrackingViewEvent.ElevationPoint(elevationPoint))
    // Every selected point clears this flag, even when the analytics event was skipped because a
    // scrub was already recorded.
    trackingViewModel.elevationExpanded = false
}

/**
 * Used as the full-trail export callback, so that action does nothing from this panel.
 */
private fun doNothing() {}
