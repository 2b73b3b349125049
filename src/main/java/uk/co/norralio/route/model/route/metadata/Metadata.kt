/*
 * Gson reads createdAt and modifiedAt through ISO8601DateAdapter into Long values, and reads the
 * other fields by their SerializedName keys. The Parcelable is written by hand with seven fields
 * in a fixed order that createFromParcel reads back: name, description, createdAt, modifiedAt, the
 * visibility name, origin and premium.
 */
package uk.co.norralio.route.model.route.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import uk.co.norralio.trail.core.adapter.ISO8601DateAdapter
import uk.co.norralio.trail.core.model.characteristics.Visibility

/**
 * What people read about a route: name, description, times (milliseconds), visibility and origin.
 * Written inline (no null flag) by [RouteMetadata], so it keeps its own [CREATOR].
 */
data class Metadata(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @JsonAdapter(ISO8601DateAdapter::class)
    @SerializedName("createdAt")
    var createdAt: Long? = null,
    @JsonAdapter(ISO8601DateAdapter::class)
    @SerializedName("modifiedAt")
    var modifiedAt: Long? = null,
    @SerializedName("visibility")
    var visibility: Visibility? = null,
    @SerializedName("origin")
    var origin: Origin = Origin(null, null, null, null),
    @SerializedName("premium")
    var premium: Boolean? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        // writeValue keeps a null time distinct from zero.
        parcel.writeValue(createdAt)
        parcel.writeValue(modifiedAt)
        // Visibility travels by name and is rebuilt with valueOf; a name unknown to the enum
        // throws IllegalArgumentException.
        parcel.writeString(visibility?.name)
        // origin is never null here, so it is always written as a Parcelable along with its class
        // name.
        parcel.writeParcelable(origin, flags)
        parcel.writeValue(premium)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Metadata> = object : Parcelable.Creator<Metadata> {
            // Reads the fields in the same order they were written; origin uses Origin's class
            // loader, and !! relies on writeToParcel always writing an origin.
            override fun createFromParcel(source: Parcel) = Metadata(
                name = source.readString(),
                description = source.readString(),
                createdAt = source.readValue(javaClass.classLoader) as Long?,
                modifiedAt = source.readValue(javaClass.classLoader) as Long?,
                visibility = source.readString()?.let { Visibility.valueOf(it) },
                origin = source.readParcelable(Origin::class.java.classLoader)!!,
                premium = source.readValue(javaClass.classLoader) as Boolean?,
            )

            override fun newArray(size: Int): Array<Metadata?> = arrayOfNulls(size)
        }
    }
}
