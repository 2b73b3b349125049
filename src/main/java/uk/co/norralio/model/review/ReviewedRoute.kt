/*
 * Carries a route summary that can be encoded with kotlinx.serialization or passed between Android
 * components in a Parcel. writeToParcel and Creator.createFromParcel must handle the fields in
 * exactly the same order, because a Parcel holds no field names. The nullable localId, rating and
 * provider are each preceded by an int presence flag. Visibility and difficulty rely on
 * writeParcelable's own null handling.
 */
package uk.co.norralio.model.review

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.model.route.Provider
import uk.co.norralio.model.route.Rating
import uk.co.norralio.model.route.Visibility

/**
 * Every property has a default, so kotlinx.serialization fills in any key missing from the input.
 */
@Serializable
data class ReviewedRoute(
    val localId: Long? = null,
    val serverID: String = "",
    val title: String = "",
    val distance: String = "",
    val ascent: String = "",
    val descent: String = "",
    val time: String = "",
    val rating: Rating? = null,
    val type: ActivityType = ActivityType.OnFootWalking,
    val visibility: Visibility? = null,
    val difficulty: Difficulty? = null,
    val provider: Provider? = null,
    val isBookmarked: Boolean = false,
    val isOwned: Boolean = false,
    val isLooped: Boolean = false,
    val photoUrl: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewedRoute> = Creator()
    }

    class Creator : Parcelable.Creator<ReviewedRoute> {
        /**
         * Mirrors writeToParcel step by step; the !! on strings holds because the writer only
         * writes those non-null properties.
         */
        override fun createFromParcel(parcel: Parcel) =
            ReviewedRoute(
                localId = if (parcel.readInt() == 0) null else parcel.readLong(),
                serverID = parcel.readString()!!,
                title = parcel.readString()!!,
                distance = parcel.readString()!!,
                ascent = parcel.readString()!!,
                descent = parcel.readString()!!,
                time = parcel.readString()!!,
                rating = if (parcel.readInt() == 0) null else Rating.CREATOR.createFromParcel(parcel),
                type = parcel.readParcelable<ActivityType>(ReviewedRoute::class.java.classLoader)!!,
                visibility = parcel.readParcelable(ReviewedRoute::class.java.classLoader),
                difficulty = parcel.readParcelable(ReviewedRoute::class.java.classLoader),
                provider = if (parcel.readInt() == 0) null else Provider.CREATOR.createFromParcel(
                    parcel
                ),
                isBookmarked = parcel.readInt() != 0,
                isOwned = parcel.readInt() != 0,
                isLooped = parcel.readInt() != 0,
                photoUrl = parcel.readString()
            )

        override fun newArray(size: Int): Array<ReviewedRoute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, localId 42 writes 1 then 42, while null writes only 0, so the reader skips
        // the long.
        if (localId != null) {
            dest.writeInt(1)
            dest.writeLong(localId)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(serverID)
        dest.writeString(title)
        dest.writeString(distance)
        dest.writeString(ascent)
        dest.writeString(descent)
        dest.writeString(time)
        // Rating writes its fields inline after the flag, and Rating.CREATOR reads them back.
        if (rating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rating.writeToParcel(dest, flags)
        }
        // writeParcelable records the class and handles null itself, so these three need no flag;
        // type is read back with !!.
        dest.writeParcelable(type, flags)
        dest.writeParcelable(visibility, flags)
        dest.writeParcelable(difficulty, flags)
        if (provider == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            provider.writeToParcel(dest, flags)
        }
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (isBookmarked) 1 else 0)
        dest.writeInt(if (isOwned) 1 else 0)
        dest.writeInt(if (isLooped) 1 else 0)
        dest.writeString(photoUrl)
    }
}
