/*
 * Defines the set of route activity kinds; each entry carries a key string that is identical to
 * its name. Gson reads and writes an entry through its @SerializedName key, and getActivityType
 * maps any string to an entry, giving OTHER when no key matches. The enum is also Parcelable:
 * writeToParcel stores the entry's name and CREATOR rebuilds it with valueOf.
 */
package uk.co.norralio.route.model.route.characteristics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/** ON_FOOT, ON_FOOT_WALKING, ON_FOOT_RUNNING, ON_FOOT_OTHER, CYCLING, CYCLING_ONROAD, CYCLING_OFFROAD, CYCLING_NO_TRAFFIC, CYCLING_OTHER, OTHER, OTHER_HORSE_RIDING, OTHER_PADDLING **/
enum class Activity(val key: String) : Parcelable {
    /**
     * Each annotation value must equal the entry's key so that Gson and getActivityType agree on
     * the string; for example "CYCLING_OFFROAD" resolves to CYCLING_OFFROAD both ways.
     */
    @SerializedName(Keys.ON_FOOT_KEY)
    ON_FOOT(Keys.ON_FOOT_KEY),
    @SerializedName(Keys.ON_FOOT_WALKING_KEY)
    ON_FOOT_WALKING(Keys.ON_FOOT_WALKING_KEY),
    @SerializedName(Keys.ON_FOOT_RUNNING_KEY)
    ON_FOOT_RUNNING(Keys.ON_FOOT_RUNNING_KEY),
    @SerializedName(Keys.ON_FOOT_OTHER_KEY)
    ON_FOOT_OTHER(Keys.ON_FOOT_OTHER_KEY),
    @SerializedName(Keys.CYCLING_KEY)
    CYCLING(Keys.CYCLING_KEY),
    @SerializedName(Keys.CYCLING_ONROAD_KEY)
    CYCLING_ONROAD(Keys.CYCLING_ONROAD_KEY),
    @SerializedName(Keys.CYCLING_OFFROAD_KEY)
    CYCLING_OFFROAD(Keys.CYCLING_OFFROAD_KEY),
    @SerializedName(Keys.CYCLING_NO_TRAFFIC_KEY)
    CYCLING_NO_TRAFFIC(Keys.CYCLING_NO_TRAFFIC_KEY),
    @SerializedName(Keys.CYCLING_OTHER_KEY)
    CYCLING_OTHER(Keys.CYCLING_OTHER_KEY),
    @SerializedName(Keys.OTHER_KEY)
    OTHER(Keys.OTHER_KEY),
    @SerializedName(Keys.OTHER_HORSE_RIDING_KEY)
    OTHER_HORSE_RIDING(Keys.OTHER_HORSE_RIDING_KEY),
    @SerializedName(Keys.OTHER_PADDLING_KEY)
    OTHER_PADDLING(Keys.OTHER_PADDLING_KEY),
    /**
     * The semicolon ends the entry list, which Kotlin requires before the members that follow.
     */
    ;

    /**
     * The parcel holds only a string and no file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the enum name rather than the key, and createFromParcel reverses it with valueOf,
        // so renaming an entry breaks parcels written before the rename.
        parcel.writeString(this.name)
    }

    companion object {
        /**
         * These are const values so they can be used as annotation arguments above.
         */
        object Keys {
            const val ON_FOOT_KEY = "ON_FOOT"
            const val ON_FOOT_WALKING_KEY = "ON_FOOT_WALKING"
            const val ON_FOOT_RUNNING_KEY = "ON_FOOT_RUNNING"
            const val ON_FOOT_OTHER_KEY = "ON_FOOT_OTHER"
            const val CYCLING_KEY = "CYCLING"
            const val CYCLING_ONROAD_KEY = "CYCLING_ONROAD"
            const val CYCLING_OFFROAD_KEY = "CYCLING_OFFROAD"
            const val CYCLING_NO_TRAFFIC_KEY = "CYCLING_NO_TRAFFIC"
            const val CYCLING_OTHER_KEY = "CYCLING_OTHER"
            const val OTHER_KEY = "OTHER"
            const val OTHER_HORSE_RIDING_KEY = "OTHER_HORSE_RIDING"
            const val OTHER_PADDLING_KEY = "OTHER_PADDLING"
        }

        /** Get the activity type from the key, falling back to OTHER **/
        fun getActivityType(key: String): Activity =
            values().find { it.key == key } ?: OTHER

        @JvmField
        val CREATOR: Parcelable.Creator<Activity> = object : Parcelable.Creator<Activity> {
            /** Create Activity from parcel **/
            override fun createFromParcel(source: Parcel): Activity = valueOf(source.readString()!!)

            /** Return an array of Activity of the given size **/
            override fun newArray(size: Int): Array<Activity?> = arrayOfNulls(size)
        }
    }
}
