/*
 * Pairs a style URL with a LayerType and parcels both values as strings.
 */
package uk.co.norralio.offlinemaps.model

import android.os.Parcel
import android.os.Parcelable

data class Layer(
    val styleUrl: String,
    val type: LayerType,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(styleUrl)
        // The enum is written by its name, so LayerType.valueOf on the reading side throws
        // IllegalArgumentException if that constant is missing.
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Layer> = object : Parcelable.Creator<Layer> {
            // Reads in write order, styleUrl and then the enum name. A null string read makes !!
            // throw NullPointerException.
            override fun createFromParcel(parcel: Parcel): Layer =
                Layer(
                    parcel.readString()!!,
                    LayerType.valueOf(parcel.readString()!!),
                )
            override fun newArray(size: Int): Array<Layer?> = arrayOfNulls(size)
        }
    }
}
