/*
 * Turns recording statistics into other shapes: ActivityStatistics becomes a
 * TrackStatistics.Recording, and an ActivityRecordingStatus plus a Location and a separately
 * passed altitude becomes a WearStatisticsSegmentUpdateMessage headed by a TrackPoint.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.tracking.extension

import android.location.Location
import uk.co.norralio.activities.model.activity.TrackPoint
import uk.co.norralio.cyrilor.wearcommon.data.ActivityRecordingStatus
import uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear.WearStatisticsSegmentUpdateMessage
import uk.co.norralio.cyrilor.wearcommon.model.ActivityStatistics
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics
import uk.co.norralio.trail.core.model.map.Coordinates

fun ActivityStatistics.toRecordingStatistics() = TrackStatistics.Recording(
    currentElevation,
    distance,
    movingTime,
    averageSpeed,
)

/**
 * Altitude comes from the parameter, not the Location, so the caller picks its source; the
 * Location's Float speed is widened to Double.
 */
fun ActivityRecordingStatus.toWearStatisticsSegmentUpdateMessage(location: Location, altitude: Double) =
    WearStatisticsSegmentUpdateMessage(
        TrackPoint(
            Coordinates(
                latitude = location.latitude,
                longitude = location.longitude,
            ),
            altitude,
            location.time,
            location.speed.toDouble(),
        ),
        elevation,
        distance,
        movingTime,
        averageSpeed,
    )
