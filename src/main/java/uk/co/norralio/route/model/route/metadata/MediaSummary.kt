/*
 * Parcel layout is three positional values: containsPhotos and totalMediaCount go through
 * writeValue so that null survives, and photoUrl is written as a string.
 */
package uk.co.norralio.route.model.route.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The photos of a route in short. Written without a null flag by [RouteMetadata], so it keeps its own [CREATOR].
 */
data class MediaSummary(
    @SerializedName("containsPhotos") val containsPhotos: Boolean? = null,
    @SerializedName("photoUrl") val photoUrl: String? = null,
    @SerializedName("totalMediaCount") val totalMediaCount: Int? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(containsPhotos)
        parcel.writeString(photoUrl)
        parcel.writeValue(totalMediaCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaSummary> = object : Parcelable.Creator<MediaSummary> {
            // The constructor arguments are positional, so their order must match the write order
            // above.
            override fun createFromParcel(source: Parcel) = MediaSummary(
                source.readValue(javaClass.classLoader) as Boolean?,
                source.readString(),
                source.readValue(javaClass.classLoader) as Int?,
            )

            override fun newArray(size: Int): Array<MediaSummary?> = arrayOfNulls(size)
        }
    }
}
