/*
 * Carries a latitude/longitude box, gives its middle by averaging opposite edges, and turns it
 * into four doubles in an Android Parcel that CREATOR reads back.
 */
package pl.solnobex.maps.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A latitude/longitude box on the map. writeToParcel and CREATOR walk the fields in the same order.
 */
data class Bounds(
    val latitudeNorth: Double,
    val longitudeEast: Double,
    val latitudeSouth: Double,
    val longitudeWest: Double
) : Parcelable {

    /** The middle of the box. */
    val center: MapCoordinates get() = MapCoordinates((latitudeNorth + latitudeSouth) / 2, (longitudeEast + longitudeWest) / 2)

    override fun describeContents() = 0

    /**
     * The reads in createFromParcel go to the constructor by position, so a change to the order
     * must be made on both sides, or edges swap without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitudeNorth)
        dest.writeDouble(longitudeEast)
        dest.writeDouble(latitudeSouth)
        dest.writeDouble(longitudeWest)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bounds> = object : Parcelable.Creator<Bounds> {
            override fun createFromParcel(source: Parcel) = Bounds(
                source.readDouble(), source.readDouble(), source.readDouble(), source.readDouble()
            )

            // The slots start null until the framework fills them.
            override fun newArray(size: Int): Array<Bounds?> = arrayOfNulls(size)
        }
    }
}
