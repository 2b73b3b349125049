package uk.co.norralio.model.route

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The organisation that publishes a route.
 */
@Serializable
data class Provider(
    val id: String? = null,
    val name: String? = null,
    val logoUrl: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order; CREATOR reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(logoUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Provider> = object : Parcelable.Creator<Provider> {
            override fun createFromParcel(parcel: Parcel): Provider = Provider(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Provider?> = arrayOfNulls(size)
        }
    }
}
