/*
 * Maps the billing library's item type strings onto an enum that is itself written to a Parcel by
 * its name.
 */
package uk.co.norralio.api.billing

import android.os.Parcel
import android.os.Parcelable

enum class SkuType(internal val value: String) : Parcelable {
    PRODUCTS("inapp"),
    SUBSCRIPTIONS("subs"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Searches values() for a matching value. Anything unmatched, such as "foo", falls back to
         * UNKNOWN instead of throwing.
         */
        fun fromValue(value: String): SkuType =
            values()
                .find{ type -> type.value == value }
                ?: UNKNOWN

        @JvmField
        val CREATOR: Creator = Creator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, ignored: Int) {
        parcel.writeString(this.name)
    }

    class Creator : Parcelable.Creator<SkuType> {
        override fun createFromParcel(parcel: Parcel): SkuType = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<SkuType?> = arrayOfNulls(size)
    }
}
