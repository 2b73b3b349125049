/*
 * Holds a latitude/longitude bounding box as four doubles, serializable with kotlinx.serialization
 * and passable between Android components as a Parcelable.
 */
package uk.co.norralio.offlinemaps.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Bounds(
    val latitudeNorth: Double,
    val latitudeSouth: Double,
    val longitudeEast: Double,
    val longitudeWest: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the parcel format. createFromParcel reads the same four doubles back
     * in this exact order, so reordering either side silently swaps values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitudeNorth)
        dest.writeDouble(latitudeSouth)
        dest.writeDouble(longitudeEast)
        dest.writeDouble(longitudeWest)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bounds> = object : Parcelable.Creator<Bounds> {
            override fun createFromParcel(parcel: Parcel): Bounds =
                Bounds(
                    latitudeNorth = parcel.readDouble(),
                    latitudeSouth = parcel.readDouble(),
                    longitudeEast = parcel.readDouble(),
                    longitudeWest = parcel.readDouble(),
                )

            // Returns a null-filled array of the requested size for the framework to use when
            // unparceling arrays.
            override fun newArray(size: Int): Array<Bounds?> = arrayOfNulls(size)
        }
    }
}
