/*
 * Builds the WearData type that matches a data item path from the given DataMap, and throws
 * IllegalArgumentException for any path it does not list.
 */
package uk.co.norralio.cyrilor.wearcommon.data

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.data.follow.RouteFollowingStatus

class WearDataMapper {
    /**
     * T is chosen by the caller and is not checked, so asking for the wrong type throws
     * ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : WearData> fromDataMap(path: String, dataMap: DataMap): T =
        when (path) {
            "/login_info" -> LoginData(dataMap) as T
            "/os_maps_app_info" -> CyriLorAppInfo(dataMap) as T
            "/activity_recording_info" -> ActivityRecordingInfo(dataMap) as T
            "/activity_recording_status" -> ActivityRecordingStatus(dataMap) as T
            // Only this branch takes its path from the type's PATH constant, so that route stays
            // in step if the constant changes.
            RouteFollowingStatus.PATH -> RouteFollowingStatus(dataMap) as T
            else -> throw IllegalArgumentException("Unsupported WearData at path: $path")
        }
}
