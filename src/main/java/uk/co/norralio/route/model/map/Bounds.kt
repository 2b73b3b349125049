/*
 * Holds a latitude/longitude box that can travel through Android Parcels; writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package uk.co.norralio.route.model.map

import android.os.Parcel
import android.os.Parcelable

data class Bounds(
        val latitudeNorth: Double,
        val longitudeEast: Double,
        val latitudeSouth: Double,
        val longitudeWest: Double
) : Parcelable {

    /**
     * Emits west,south,east,north rather than declaration order; e.g. N=52, E=1, S=51, W=-1 gives
     * "-1.0,51.0,1.0,52.0".
     */
    override fun toString(): String = "$longitudeWest,$latitudeSouth,$longitudeEast,$latitudeNorth"

    /**
     * Reads in the order writeToParcel writes (north, east, south, west); changing either side
     * alone scrambles the fields.
     */
    constructor(source: Parcel) : this(
            source.readDouble(),
            source.readDouble(),
            source.readDouble(),
            source.readDouble()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(latitudeNorth)
        writeDouble(longitudeEast)
        writeDouble(latitudeSouth)
        writeDouble(longitudeWest)
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<Bounds> = object : Parcelable.Creator<Bounds> {
            override fun createFromParcel(source: Parcel): Bounds = Bounds(source)
            override fun newArray(size: Int): Array<Bounds?> = arrayOfNulls(size)
        }
    }
}
