/*
 * Holds a line's color, opacity, width, style id, join and optional border, and moves them through
 * an Android Parcel. createFromParcel must read fields in exactly the order writeToParcel writes
 * them, or later values come from the wrong bytes.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.line.model.segment

import android.os.Parcel
import android.os.Parcelable

data class WearLineStyle(
    var color: Int,
    var opacity: Double,
    var width: Double,
    var lineStyleId: String,
    var lineJoin: WearLineJoin,
    var border: WearLineBorder?,
) :
    Parcelable {
    companion object CREATOR :
        Parcelable.Creator<WearLineStyle> {
        override fun createFromParcel(parcel: Parcel): WearLineStyle {
            return WearLineStyle(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                WearLineJoin.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) WearLineBorder.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<WearLineStyle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(color)
        dest.writeDouble(opacity)
        dest.writeDouble(width)
        dest.writeString(lineStyleId)
        lineJoin.writeToParcel(dest, flags)
        // A 1 or 0 int flag comes before the border so createFromParcel knows whether border
        // fields follow; a null border writes only the 0.
        if (border != null) {
            dest.writeInt(1)
            border!!.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }
}
