/*
 * Flattens one TrackPoint and the recording's running totals into primitive DataMap values and
 * rebuilds them on the receiving side. toDataMap splits the point into latitude, longitude,
 * elevation, time and speed. mapFromDataMap rebuilds a Coordinates and a TrackPoint from those
 * keys and then reads the four totals. The writer and the reader must agree on every key and its
 * type.
 */
package uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.activities.model.activity.TrackPoint
import uk.co.norralio.trail.core.model.map.Coordinates
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * A new point of the watch's recording with the figures after it: metres, seconds and metres
 * per second.
 */
class WearStatisticsSegmentUpdateMessage(
    val trackPoint: TrackPoint,
    val elevation: Double,
    val distance: Double,
    val movingTime: Int,
    val averageSpeed: Double,
) : WearMessage(PATH) {

    override fun toDataMap(): DataMap = DataMap().apply {
        // The coordinates are split into two Doubles, so the map holds no custom type.
        putDouble(KEY_LATITUDE, trackPoint.coordinates.latitude)
        putDouble(KEY_LONGITUDE, trackPoint.coordinates.longitude)
        // The point's own elevation has a separate key from the total elevation stored under
        // KEY_ELEVATION.
        putDouble(KEY_POINT_ELEVATION, trackPoint.elevation)
        // The point time is a Long, so the reader must use getLong for it.
        putLong(KEY_POINT_TIME, trackPoint.time)
        putDouble(KEY_POINT_SPEED, trackPoint.speed)
        putDouble(KEY_ELEVATION, elevation)
        putDouble(KEY_DISTANCE, distance)
        // The moving time is an Int, unlike the point's Long time.
        putInt(KEY_MOVING_TIME, movingTime)
        putDouble(KEY_AVERAGE_SPEED, averageSpeed)
    }

    companion object {
        const val PATH = "/wear_statistics_segment_update"
        private const val KEY_LATITUDE = "latitude"
        private const val KEY_LONGITUDE = "longitude"
        /**
         * point_elevation and elevation are different keys; if they shared a key, the later put
         * would overwrite the earlier one.
         */
        private const val KEY_POINT_ELEVATION = "point_elevation"
        private const val KEY_POINT_TIME = "point_time"
        private const val KEY_POINT_SPEED = "point_speed"
        private const val KEY_ELEVATION = "elevation"
        private const val KEY_DISTANCE = "distance"
        private const val KEY_MOVING_TIME = "moving_time"
        private const val KEY_AVERAGE_SPEED = "average_speed"

        /**
         * The values are passed by position. TrackPoint's elevation and speed are both Doubles,
         * and so are three of the totals, so swapping two reads would still compile but would mix
         * up the values.
         */
        fun mapFromDataMap(dataMap: DataMap) = WearStatisticsSegmentUpdateMessage(
            TrackPoint(
                Coordinates(
                    latitude = dataMap.getDouble(KEY_LATITUDE),
                    longitude = dataMap.getDouble(KEY_LONGITUDE),
                ),
                dataMap.getDouble(KEY_POINT_ELEVATION),
                dataMap.getLong(KEY_POINT_TIME),
                dataMap.getDouble(KEY_POINT_SPEED),
            ),
            dataMap.getDouble(KEY_ELEVATION),
            dataMap.getDouble(KEY_DISTANCE),
            dataMap.getInt(KEY_MOVING_TIME),
            dataMap.getDouble(KEY_AVERAGE_SPEED),
        )
    }
}
