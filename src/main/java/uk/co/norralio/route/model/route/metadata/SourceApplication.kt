/*
 * Holds optional details about the app and device that produced a route, filled by Gson through
 * the serialized names. It is Parcelable, and writeToParcel and createFromParcel must handle the
 * six fields in the same order. All fields may be null, and the platform carries an extra presence
 * flag.
 */
package uk.co.norralio.route.model.route.metadata

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SourceApplication(
    @SerializedName("applicationName")
    val applicationName: String? = null,
    @SerializedName("appVersion")
    val appVersion: String? = null,
    @SerializedName("platform")
    val platform: Platform? = null,
    @SerializedName("osVersion")
    val osVersion: String? = null,
    @SerializedName("deviceModel")
    val deviceModel: String? = null,
    @SerializedName("sourceFeature")
    val sourceFeature: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order is applicationName, appVersion, platform flag and name, osVersion,
     * deviceModel, sourceFeature, and createFromParcel reads back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.applicationName)
        parcel.writeString(this.appVersion)
        // A flag marks whether the optional platform follows
        if (platform != null) {
            // Writing 1 and then the name means a platform such as IOS is read back with
            // Platform.valueOf("IOS").
            parcel.writeInt(1)
            parcel.writeString(platform.name)
        } else {
            parcel.writeInt(0)
        }
        // The string fields can be null here, because the matching readString calls return null
        // without a flag.
        parcel.writeString(this.osVersion)
        parcel.writeString(this.deviceModel)
        parcel.writeString(this.sourceFeature)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SourceApplication> = object : Parcelable.Creator<SourceApplication> {
            /** Create SourceApplication from parcel **/
            override fun createFromParcel(source: Parcel): SourceApplication {
                // The named arguments are evaluated in order, so each read consumes the parcel in
                // the order writeToParcel used.
                return SourceApplication(
                    applicationName = source.readString(),
                    appVersion = source.readString(),
                    platform = when (source.readInt()) {
                        // With a 0 flag no platform string was written, so nothing more is read
                        // for this field.
                        0 -> null
                        else -> Platform.valueOf(source.readString()!!)
                    },
                    osVersion = source.readString(),
                    deviceModel = source.readString(),
                    sourceFeature = source.readString()
                )
            }

            /** Return an array of SourceApplication of the given size **/
            override fun newArray(size: Int): Array<SourceApplication?> = arrayOfNulls(size)
        }
    }
}
