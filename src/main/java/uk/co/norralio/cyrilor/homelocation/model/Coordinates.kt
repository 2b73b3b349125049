/*
 * Immutable latitude and longitude pair that can travel through Android Parcels, written as two
 * doubles and rebuilt by the nested Creator exposed through the CREATOR field.
 */
package uk.co.norralio.cyrilor.homelocation.model

import android.os.Parcel
import android.os.Parcelable

data class Coordinates(val latitude: Double, val longitude: Double) : Parcelable {
    class Creator : Parcelable.Creator<Coordinates> {
        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): Coordinates {
            // Reads must follow the order writeToParcel writes, latitude first and then longitude;
            // swapping them would transpose the point.
            return Coordinates(parcel.readDouble(), parcel.readDouble())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coordinates> = Creator()
    }
}
