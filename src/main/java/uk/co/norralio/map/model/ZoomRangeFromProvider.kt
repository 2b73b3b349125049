/*
 * Makes a min/max pair of doubles Parcelable by writing both values and rebuilding them through
 * the CREATOR field.
 */
package uk.co.norralio.map.model

import android.os.Parcel
import android.os.Parcelable

data class ZoomRangeFromProvider(val min: Double, val max: Double) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(min)
        out.writeDouble(max)
    }

    class Creator : Parcelable.Creator<ZoomRangeFromProvider> {
        override fun createFromParcel(parcel: Parcel): ZoomRangeFromProvider {
            // Reads min and then max, the same order writeToParcel writes them; changing either
            // order would swap the two bounds.
            return ZoomRangeFromProvider(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<ZoomRangeFromProvider?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZoomRangeFromProvider> = Creator()
    }
}
