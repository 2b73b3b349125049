/*
 * Lists the butt, round and square cap shapes for line ends, and parcels each one as its constant
 * name.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.line.model.style

import android.os.Parcel
import android.os.Parcelable

enum class WearLineCap : Parcelable {
    BUTT,
    ROUND,
    SQUARE,
    ;

    companion object CREATOR : Parcelable.Creator<WearLineCap> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<WearLineCap>(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Storing the name rather than the ordinal means reordering constants keeps parcels readable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
