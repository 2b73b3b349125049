/*
 * Parcelable border of a line, made of an Int color and a Double width.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.line.model.segment

import android.os.Parcel
import android.os.Parcelable

data class WearLineBorder(
    val color: Int,
    val width: Double
) : Parcelable {
    /**
     * Reads the Int color and then the Double width, matching the order in writeToParcel; swapping
     * either side would misread the bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(color)
        parcel.writeDouble(width)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<WearLineBorder> {
                override fun createFromParcel(parcel: Parcel): WearLineBorder {
                    return WearLineBorder(parcel)
                }

                override fun newArray(size: Int): Array<WearLineBorder?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
