/*
 * Gson reads and writes these fields by their SerializedName keys, and the Parcelable side is
 * written by hand. writeToParcel and createFromParcel must keep the same eight positions: three
 * doubles, then the activity name, the list of suitable activity names, the difficulty name, the
 * fitness rating name and looped. Enums travel by name and are rebuilt with valueOf, so a name
 * missing from the enum throws IllegalArgumentException on read.
 */
package uk.co.norralio.route.model.route.characteristics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * What a route is like: length in metres, ascent and descent in metres, activity, difficulty.
 * Written inline (no null flag) by [uk.co.norralio.route.model.route.metadata.RouteMetadata], so it
 * keeps its own [CREATOR].
 */
data class Characteristics(
    @SerializedName("distance")
    var distance: Double = 0.0,
    @SerializedName("elevationAscent")
    var elevationAscent: Double = 0.0,
    @SerializedName("elevationDescent")
    var elevationDescent: Double = 0.0,
    @SerializedName("activity")
    var activity: Activity? = null,
    @SerializedName("suitableActivities")
    var suitableActivities: List<Activity>? = null,
    @SerializedName("difficulty")
    var difficulty: Difficulty? = null,
    @SerializedName("fitnessRating")
    var fitnessRating: FitnessRating? = null,
    @SerializedName("looped")
    var looped: Boolean? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(distance)
        parcel.writeDouble(elevationAscent)
        parcel.writeDouble(elevationDescent)
        // A null enum is written as a null string, and readString returns it as null.
        parcel.writeString(activity?.name)
        // writeValue tags the value's type and accepts null; the reader must use readValue at the
        // same position.
        parcel.writeValue(suitableActivities?.map { it.name })
        parcel.writeString(difficulty?.name)
        parcel.writeString(fitnessRating?.name)
        // writeValue keeps a null looped distinct from false.
        parcel.writeValue(looped)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Characteristics> = object : Parcelable.Creator<Characteristics> {
            // The cast holds because the writer stores a List of String names at this position.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel) = Characteristics(
                distance = source.readDouble(),
                elevationAscent = source.readDouble(),
                elevationDescent = source.readDouble(),
                activity = source.readString()?.let { Activity.valueOf(it) },
                suitableActivities = (source.readValue(javaClass.classLoader) as List<String>?)?.map { Activity.valueOf(it) },
                difficulty = source.readString()?.let { Difficulty.valueOf(it) },
                fitnessRating = source.readString()?.let { FitnessRating.valueOf(it) },
                looped = source.readValue(javaClass.classLoader) as Boolean?,
            )

            override fun newArray(size: Int): Array<Characteristics?> = arrayOfNulls(size)
        }
    }
}
