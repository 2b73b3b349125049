/*
 * Lists the line join shapes and parcels each one by its constant name.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.line.model.segment

import android.os.Parcel
import android.os.Parcelable

enum class WearLineJoin : Parcelable {
    BEVEL,
    ROUND,
    MITER;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WearLineJoin> {
            override fun createFromParcel(parcel: Parcel): WearLineJoin {
                // valueOf throws IllegalArgumentException for a name other than BEVEL, ROUND or
                // MITER, so renaming a constant breaks reading older parcels.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<WearLineJoin?>(size)
        }
    }
}
