/*
 * Holds one snapshot of an activity recording's progress (times, distance, speed, elevation and
 * ascent, each figure with its unit label) and flattens it into a Wearable DataMap published under
 * the "/activity_recording_status" path.
 */
package uk.co.norralio.cyrilor.connectivity.data

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.data.WearData

data class RecordingStatusUpdate(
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

    override val path: String = "/activity_recording_status"

    /**
     * Each property goes under its own fixed key, so a reader must use these exact keys and types:
     * Int for the two times, Double for figures, String for unit labels.
     */
    override fun toDataMap(): DataMap = DataMap().apply {
        putInt("key_status_elapsed_time", elapsedTime)
        putInt("key_status_moving_time", movingTime)
        putDouble("key_status_distance", distance)
        putString("key_status_distance_unit", distanceUnit)
        putDouble("key_status_average_speed", averageSpeed)
        putString("key_status_average_speed_unit", averageSpeedUnit)
        putDouble("key_status_elevation", elevation)
        putString("key_status_elevation_unit", elevationUnit)
        putDouble("key_status_total_ascent", totalAscent)
    }
}
