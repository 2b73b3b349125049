/*
 * Lists whether a line is drawn continuous or dashed, and parcels the choice as its constant name.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.line.model.style

import android.os.Parcel
import android.os.Parcelable

enum class WearFillType : Parcelable {
    CONTINUOUS,
    DASHED,
    ;

    companion object CREATOR : Parcelable.Creator<WearFillType> {
        /**
         * A name that matches no constant makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<WearFillType>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
