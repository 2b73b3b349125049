/*
 * Sends the recording's four running totals as one DataMap. toDataMap writes elevation, distance,
 * moving time and average speed under fixed keys, and mapFromDataMap reads them back in
 * constructor order. These keys equal the totals keys of WearStatisticsSegmentUpdateMessage, but
 * this message has no track point.
 */
package uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * The figures of the watch's recording: metres, seconds and metres per second.
 */
class WearStatisticsUpdateMessage(
    val elevation: Double,
    val distance: Double,
    val movingTime: Int,
    val averageSpeed: Double,
) : WearMessage(PATH) {

    override fun toDataMap(): DataMap = DataMap().apply {
        putDouble(KEY_ELEVATION, elevation)
        putDouble(KEY_DISTANCE, distance)
        putInt(KEY_MOVING_TIME, movingTime)
        putDouble(KEY_AVERAGE_SPEED, averageSpeed)
    }

    companion object {
        const val PATH = "/wear_statistics_update"
        private const val KEY_ELEVATION = "elevation"
        private const val KEY_DISTANCE = "distance"
        private const val KEY_MOVING_TIME = "moving_time"
        private const val KEY_AVERAGE_SPEED = "average_speed"

        /**
         * Three of the four values are Doubles, so these reads must stay in the order of the
         * constructor's parameters.
         */
        fun mapFromDataMap(dataMap: DataMap) = WearStatisticsUpdateMessage(
            dataMap.getDouble(KEY_ELEVATION),
            dataMap.getDouble(KEY_DISTANCE),
            dataMap.getInt(KEY_MOVING_TIME),
            dataMap.getDouble(KEY_AVERAGE_SPEED),
        )
    }
}
