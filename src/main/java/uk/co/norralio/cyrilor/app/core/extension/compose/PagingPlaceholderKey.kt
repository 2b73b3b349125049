/*
 * A grid key for positions without a loaded item. It is Parcelable so it can go into a Bundle when
 * lazy state is saved, and as a data class it is equal to another key only when index is equal.
 */
package uk.co.norralio.cyrilor.app.core.extension.compose

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("BanParcelableUsage")
internal data class PagingPlaceholderKey(private val index: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only index is written, so createFromParcel must read back exactly one int.
        dest.writeInt(index)
    }

    override fun describeContents() = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<PagingPlaceholderKey> {
            override fun createFromParcel(parcel: Parcel) = PagingPlaceholderKey(parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<PagingPlaceholderKey?>(size)
        }
    }
}
