/*
 * Turns the recording figures into a DataMap and back: the DataMap constructor reads the same keys
 * toDataMap writes, so a status sent by one device rebuilds equal on the other. Both sides must
 * name the keys alike, so renaming one stops data written under the old name from being read.
 */
package uk.co.norralio.cyrilor.wearcommon.data

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.extension.getStringOrDefault

/**
 * Figures of a running recording as shared at PATH, each unit string beside the value it
 * qualifies. Times are in seconds. A missing number reads back as 0.
 */
data class ActivityRecordingStatus(
    val elapsedTime: Int,
    val movingTime: Int,
    val distance: Double,
    val distanceUnit: String,
    val averageSpeed: Double,
    val averageSpeedUnit: String,
    val elevation: Double,
    val elevationUnit: String,
    val totalAscent: Double,
) : WearData {

    override val path: String = PATH

    /**
     * Arguments follow the primary constructor's order by position; swapping two of the same type,
     * such as distance and averageSpeed, still compiles but mixes the values.
     */
    constructor(dataMap: DataMap) : this(
        dataMap.getInt(KEY_ELAPSED_TIME),
        dataMap.getInt(KEY_MOVING_TIME),
        dataMap.getDouble(KEY_DISTANCE),
        dataMap.getStringOrDefault(KEY_DISTANCE_UNIT),
        dataMap.getDouble(KEY_AVERAGE_SPEED),
        dataMap.getStringOrDefault(KEY_AVERAGE_SPEED_UNIT),
        dataMap.getDouble(KEY_ELEVATION),
        dataMap.getStringOrDefault(KEY_ELEVATION_UNIT),
        dataMap.getDouble(KEY_TOTAL_ASCENT),
    )

    /**
     * Writes every field, units included, so a reader never meets a missing key in a status
     * written here.
     */
    override fun toDataMap(): DataMap = DataMap().apply {
        putInt(KEY_ELAPSED_TIME, elapsedTime)
        putInt(KEY_MOVING_TIME, movingTime)
        putDouble(KEY_DISTANCE, distance)
        putString(KEY_DISTANCE_UNIT, distanceUnit)
        putDouble(KEY_AVERAGE_SPEED, averageSpeed)
        putString(KEY_AVERAGE_SPEED_UNIT, averageSpeedUnit)
        putDouble(KEY_ELEVATION, elevation)
        putString(KEY_ELEVATION_UNIT, elevationUnit)
        putDouble(KEY_TOTAL_ASCENT, totalAscent)
    }

    companion object {
        /**
         * The data item path both devices look this status up by.
         */
        const val PATH = "/activity_recording_status"
        private const val KEY_ELAPSED_TIME = "key_status_elapsed_time"
        private const val KEY_MOVING_TIME = "key_status_moving_time"
        private const val KEY_DISTANCE = "key_status_distance"
        private const val KEY_DISTANCE_UNIT = "key_status_distance_unit"
        private const val KEY_AVERAGE_SPEED = "key_status_average_speed"
        private const val KEY_AVERAGE_SPEED_UNIT = "key_status_average_speed_unit"
        private const val KEY_ELEVATION = "key_status_elevation"
        private const val KEY_ELEVATION_UNIT = "key_status_elevation_unit"
        private const val KEY_TOTAL_ASCENT = "key_status_total_ascent"
    }
}
