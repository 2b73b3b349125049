/*
 * Carries route-following progress (remaining time, distance, elevation, their unit strings and
 * the data source) in two forms: a Wearable DataMap and an Android Parcel. toDataMap and the
 * DataMap constructor share six private keys. writeToParcel and CREATOR must handle the fields in
 * the same order, because a Parcel is read back by position and not by name. DEFAULT supplies a
 * zeroed status in km and m from the Wear source.
 */
package uk.co.norralio.cyrilor.wearcommon.data.follow

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.data.WearData
import uk.co.norralio.cyrilor.wearcommon.extension.getStringOrDefault
import uk.co.norralio.cyrilor.wearcommon.model.Source

data class RouteFollowingStatus(
    val remainingTime: Int,
    val remainingDistance: Double,
    val distanceUnit: String,
    val elevation: Double,
    val elevationUnit: String,
    val dataSource: Source
) : WearData, Parcelable {

    override val path = PATH

    /**
     * getInt and getDouble return 0 for absent keys, so a partial map gives zeros instead of
     * failing.
     */
    constructor(dataMap: DataMap) : this(
        dataMap.getInt(KEY_STATUS_REMAINING_TIME),
        dataMap.getDouble(KEY_REMAINING_DISTANCE),
        dataMap.getStringOrDefault(KEY_STATUS_DISTANCE_UNIT),
        dataMap.getDouble(KEY_STATUS_ELEVATION),
        dataMap.getStringOrDefault(KEY_STATUS_ELEVATION_UNIT),
        Source.fromKey(dataMap.getStringOrDefault(KEY_SOURCE))
    )

    override fun toDataMap(): DataMap {
        val dataMap = DataMap()
        dataMap.putInt(KEY_STATUS_REMAINING_TIME, remainingTime)
        dataMap.putDouble(KEY_REMAINING_DISTANCE, remainingDistance)
        dataMap.putString(KEY_STATUS_DISTANCE_UNIT, distanceUnit)
        dataMap.putDouble(KEY_STATUS_ELEVATION, elevation)
        dataMap.putString(KEY_STATUS_ELEVATION_UNIT, elevationUnit)
        dataMap.putString(KEY_SOURCE, dataSource.key)
        return dataMap
    }

    /**
     * Returns 0 because the status holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Fields are written in the order int, double, string, double, string, parcelable, and
     * createFromParcel reads them in exactly that order. Changing one side alone would misread
     * every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(remainingTime)
        dest.writeDouble(remainingDistance)
        dest.writeString(distanceUnit)
        dest.writeDouble(elevation)
        dest.writeString(elevationUnit)
        dest.writeParcelable(dataSource, flags)
    }

    companion object {
        const val PATH = "/following_status"

        private const val KEY_STATUS_REMAINING_TIME = "key_remaining_time"
        private const val KEY_REMAINING_DISTANCE = "key_remaining_distance"
        private const val KEY_STATUS_DISTANCE_UNIT = "key_status_distance_unit"
        private const val KEY_STATUS_ELEVATION = "key_status_elevation"
        private const val KEY_STATUS_ELEVATION_UNIT = "key_status_elevation_unit"
        private const val KEY_SOURCE = "key_source"

        /**
         * Shared zero-valued status, for example before any following data has arrived.
         */
        val DEFAULT = RouteFollowingStatus(0, 0.0, "km", 0.0, "m", Source.Wear)

        @JvmField
        val CREATOR: Parcelable.Creator<RouteFollowingStatus> = object : Parcelable.Creator<RouteFollowingStatus> {
            override fun createFromParcel(source: Parcel): RouteFollowingStatus {
                // Each !! throws NullPointerException if a unit string or the source came back
                // null. Source is loaded with this class's class loader.
                return RouteFollowingStatus(
                    source.readInt(),
                    source.readDouble(),
                    source.readString()!!,
                    source.readDouble(),
                    source.readString()!!,
                    source.readParcelable<Source>(RouteFollowingStatus::class.java.classLoader)!!
                )
            }

            // Required by Parcelable.Creator for unparcelling arrays. It returns a null-filled
            // array of the requested size.
            override fun newArray(size: Int): Array<RouteFollowingStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
