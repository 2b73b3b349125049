package uk.co.norralio.model.route

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A route's average rating: how many ratings were given and their mean value.
 */
@Serializable
data class Rating(
    val count: Int = 0,
    val value: Double = 0.0,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order; CREATOR reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeDouble(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rating> = object : Parcelable.Creator<Rating> {
            override fun createFromParcel(parcel: Parcel): Rating = Rating(parcel.readInt(), parcel.readDouble())

            override fun newArray(size: Int): Array<Rating?> = arrayOfNulls(size)
        }
    }
}
