/*
 * Carries one map line layer's id, cap, the layer it sits below, fill type and dash lengths across
 * an Android Parcel. createFromParcel reads fields in the same order writeToParcel writes them.
 * Each nullable dash length gets a 1/0 int flag before its value, while the nullable belowLayerId
 * relies on the Parcel's own null string handling.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.line.model.style

import android.os.Parcel
import android.os.Parcelable

/**
 * Style used to create each line layer on the map.
 */
data class WearLineLayerStyle(
    val layerId: String,
    val lineCap: WearLineCap,
    val belowLayerId: String?,
    val fillType: WearFillType,
    val fillPartLength: Double?,
    val holePartLength: Double?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(layerId)
        lineCap.writeToParcel(dest, flags)
        dest.writeString(belowLayerId)
        fillType.writeToParcel(dest, flags)
        // For example, fillPartLength 4.0 writes 1 then 4.0, while null writes only 0, which
        // createFromParcel turns back into null.
        if (fillPartLength != null) {
            dest.writeInt(1)
            dest.writeDouble(fillPartLength)
        } else {
            dest.writeInt(0)
        }
        if (holePartLength != null) {
            dest.writeInt(1)
            dest.writeDouble(holePartLength)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<WearLineLayerStyle> {
        override fun createFromParcel(parcel: Parcel) = WearLineLayerStyle(
            parcel.readString()!!,
            WearLineCap.createFromParcel(parcel),
            parcel.readString(),
            WearFillType.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
        )

        override fun newArray(size: Int) = arrayOfNulls<WearLineLayerStyle?>(size)
    }
}
