/*
 * Holds one map line (its coordinates, style and source id) and moves it across a Parcel. It
 * writes the id, the coordinate count, each coordinate, the style and the source id in that order,
 * and the parcel constructor reads them back in the same order.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.line.model.segment

import android.os.Parcel
import android.os.Parcelable
import pl.solnobex.maps.model.MapCoordinates

data class WearLine(
    val id: Long,
    val coordinates: List<MapCoordinates>,
    val style: WearLineStyle,
    val sourceId: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        mutableListOf<MapCoordinates>().apply {
            repeat(parcel.readInt()) {
                add(
                    parcel.readParcelable<MapCoordinates>(
                        WearLine::class.java.classLoader
                    ) as MapCoordinates
                )
            }
        },
        WearLineStyle.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(coordinates.size)
        // Each coordinate goes through writeParcelable, which stores its class name, so reading
        // needs a class loader that can resolve MapCoordinates.
        coordinates.forEach { item ->
            dest.writeParcelable(item, flags)
        }
        style.writeToParcel(dest, flags)
        dest.writeString(sourceId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WearLine> {
            override fun createFromParcel(parcel: Parcel) = WearLine(parcel)

            override fun newArray(size: Int) = arrayOfNulls<WearLine?>(size)
        }
    }
}
