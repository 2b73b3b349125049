/*
 * Draws the statistics block of the tracking sheet. It has a status row, with a discard button
 * while a recording is active, then the live statistics converted to [unit]. When the elevation
 * profile is expanded and loaded, it also shows the followed route's total ascent and its first
 * summit. TrackingStatistics hands the converted statistics to TrackStatisticsContent, which picks
 * recording rows, following rows or both, and every row is laid out by StatisticRow. Numbers are
 * formatted with Locale.ROOT, so the decimal separator is always a dot.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.screen.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.chart.model.Entry
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.formatDistance
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.formatDuration
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationState
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics
import uk.co.norralio.cyrilor.wearcommon.model.TrackingState

/**
 * The tracking sheet's statistics: the session's status (on or off the followed route, paused) beside the discard action
 * while recording, its live statistics in [unit], and with the elevation profile open, the followed route's ascent and its
 * highest point (a tap marks it on the route through [elevationPointSelect]).
 */
@Suppress("UNUSED_PARAMETER", "LongParameterList")
@Composable
fun TrackingStatistics(
    trackingMode: TrackingMode,
    trackingState: TrackingState,
    isElevationExpanded: Boolean,
    elevation: ElevationState,
    trackStatistics: TrackStatistics,
    unit: Unit,
    discard: () -> kotlin.Unit,
    trailPoint: SelectedTrailPoint?,
    waypointSelect: (WaypointItem?) -> kotlin.Unit,
    elevationPointSelect: (Entry) -> kotlin.Unit,
    exportFullTrail: () -> kotlin.Unit,
    selectedWaypoint: WaypointItem.Key?,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // A state with no status string gives an empty text, which still takes the spare width
            // and keeps the discard button at the end of the row.
            Text(trackingStatusText(trackingState)?.let { stringResource(it) }.orEmpty(), Modifier.weight(1f))
            // Discard appears only for sessions that record (any mode but Follow) and only while
            // started or paused, so a session that only follows a route has nothing to drop.
            if (trackingMode != TrackingMode.Follow && (trackingState is TrackingState.Started || trackingState == TrackingState.Paused)) {
                OsButton(text = stringResource(R.string.tracking_discard), destructive = true, onClick = discard)
            }
        }
        // The statistics are converted before display, so the rows below only add unit labels to
        // the values they are given.
        TrackStatisticsContent(trackStatistics.convertToUnits(unit), unit)
        // Any elevation state other than Loaded gives null, which hides the ascent and summit rows
        // even when the profile is expanded.
        val model = (elevation as? ElevationState.Loaded)?.elevationChartModel
        if (isElevationExpanded && model != null) {
            val imperial = unit == Unit.IMPERIAL
            // Treats its input as metres and converts it to feet for imperial, for example 100.0 m
            // becomes 328.084 and prints as "328 ft"; metric prints "100 m".
            val height = { metres: Double ->
                String.format(Locale.ROOT, "%.0f %s", if (imperial) metres * FEET_PER_METRE else metres, if (imperial) "ft" else "m")
            }
            StatisticRow(R.string.tracking_elevation, height(model.totalAscent))
            // Only the first summit is shown, and an empty list shows no row; a tap passes that
            // summit's chart entry to elevationPointSelect.
            model.summits.firstOrNull()?.let { summit ->
                Row(Modifier.fillMaxWidth().clickable { elevationPointSelect(summit) }, horizontalArrangement = Arrangement.End) {
                    Text(height(summit.y))
                }
            }
        }
    }
}

/**
 * Used by the height formatter only, because the chart values arrive unconverted, unlike the track
 * statistics.
 */
private const val FEET_PER_METRE = 3.28084

/**
 * Only these three states have a status string; every other state gives null.
 */
private fun trackingStatusText(state: TrackingState): Int? = when (state) {
    TrackingState.Started.OnTrack -> R.string.tracking_on_track
    TrackingState.Started.OffTrack -> R.string.tracking_alert_out_of_route_title
    TrackingState.Paused -> R.string.activities_recorder_notification_paused_status
    else -> null
}

@Composable
private fun TrackStatisticsContent(statistics: TrackStatistics, unit: Unit) {
    // FollowingAndRecording lists the following rows (remaining distance and time) before the
    // recording rows.
    when (statistics) {
        is TrackStatistics.Recording -> RecordingStatistics(statistics, unit)
        is TrackStatistics.Following -> FollowingStatistics(statistics, unit)
        is TrackStatistics.FollowingAndRecording -> {
            FollowingStatistics(statistics.following, unit)
            RecordingStatistics(statistics.recording, unit)
        }
    }
}

@Composable
private fun RecordingStatistics(statistics: TrackStatistics.Recording, unit: Unit) {
    val imperial = unit == Unit.IMPERIAL
    StatisticRow(R.string.tracking_distance, formatDistance(statistics.distance, unit))
    StatisticRow(R.string.tracking_time, formatDuration(statistics.movingTime))
    StatisticRow(
        R.string.tracking_average_speed,
        String.format(Locale.ROOT, "%.1f %s", statistics.averageSpeed, if (imperial) "mph" else "km/h"),
    )
    // The elevation is already converted, so only its label changes with the unit, for example
    // 12.6 prints as "13 ft".
    StatisticRow(R.string.tracking_elevation, String.format(Locale.ROOT, "%.0f %s", statistics.elevation, if (imperial) "ft" else "m"))
}

@Composable
private fun FollowingStatistics(statistics: TrackStatistics.Following, unit: Unit) {
    StatisticRow(R.string.tracking_remaining, formatDistance(statistics.remainingDistance, unit))
    // Seconds are scaled to milliseconds before formatting, for example 90 becomes 90000.
    StatisticRow(R.string.tracking_time, formatDuration(statistics.estimatedSecondsRemaining * 1000L))
}

@Composable
private fun StatisticRow(label: Int, value: String) {
    // SpaceBetween keeps the label at the start of the row and the value at its end.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(stringResource(label))
        Text(value)
    }
}
