package uk.co.norralio.route.model.route.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.adapter.GeoJsonPointAdapter
import uk.co.norralio.route.adapter.MediaAdapter
import uk.co.norralio.route.model.route.characteristics.Characteristics
import uk.co.norralio.trail.core.adapter.ISO8601DateAdapter
import uk.co.norralio.trail.core.api.Capabilities
import uk.co.norralio.trail.core.model.map.Bounds
import uk.co.norralio.trail.core.model.map.Coordinates

data class RouteMetadata(

    /**
     * The local device id
     */
    var localId: Long? = null,

    /**
     * The legacy route id
     */
    var legacyRouteId: String? = null,

    /**
     * The server identifier
     */
    @SerializedName("id")
    val serverId: String?,

    /**
     * The server version
     */
    @SerializedName("version")
    val version: Int,

    /**
     * The bounds of the route
     */
    @SerializedName("bbox")
    var bounds: Bounds? = null,

    /**
     * Characteristics of the route
     */
    @SerializedName("characteristics")
    val characteristics: Characteristics,

    /**
     * Human readable props of the route.
     */
    @SerializedName("metadata")
    val metadata: Metadata,

    /**
     * Start node point (lat & lng)
     */
    @JsonAdapter(GeoJsonPointAdapter::class)
    @SerializedName("startPoint")
    val startPoint: Coordinates,

    /**
     * End node point (lat & lng)
     */
    @JsonAdapter(GeoJsonPointAdapter::class)
    @SerializedName("endPoint")
    val endPoint: Coordinates,

    /**
     * Time the route was bookmarked
     */
    @JsonAdapter(ISO8601DateAdapter::class)
    @SerializedName("bookmarkedAt")
    val bookmarkedAt: Long? = null,

    /**
     * The associated media
     */
    @JsonAdapter(MediaAdapter::class)
    @SerializedName("media")
    var media: MediaSummary? = null,

    /**
     * The id of the offline map downloaded for the route
     */
    var offlineMapId: String? = null,

    /**
     * Whether this route is bookmarked
     */
    var isBookmarked: Boolean = false,

    /**
     * Whether this route is followed by the user
     */
    var isFollowed: Boolean = false,


    /**
     * The relevant capabilities for this route
     */
    var capabilities: Capabilities? = null,

    /**
     * Time the route was last opened
     */
    var lastOpenedAt: Long? = null,

    /**
     * Total view count of the route
     */
    var viewCount: Int? = null

) : Parcelable {

    companion object {
        const val POPULARITY_SCORE_UNDEFINED = 0.0
        const val TIME_UNDEFINED = -1L

        @JvmField
        val CREATOR: Parcelable.Creator<RouteMetadata> = Creator()
    }

    class Creator : Parcelable.Creator<RouteMetadata> {
        // Nullable values are preceded by an int flag: 0 for null, 1 for present
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Arguments are positional and follow writeToParcel's order. startPoint and endPoint
            // use !!, so a parcel holding null there throws NullPointerException.
            RouteMetadata(
                if (readInt() == 0) null else readLong(),
                readString(),
                readString(),
                readInt(),
                readParcelable(RouteMetadata::class.java.classLoader),
                Characteristics.CREATOR.createFromParcel(this),
                Metadata.CREATOR.createFromParcel(this),
                readParcelable(RouteMetadata::class.java.classLoader)!!,
                readParcelable(RouteMetadata::class.java.classLoader)!!,
                if (readInt() == 0) null else readLong(),
                when (readInt()) {
                    // A 0 flag means no MediaSummary bytes follow.
                    0 -> null
                    else -> MediaSummary.CREATOR.createFromParcel(this)
                },
                readString(),
                readInt() != 0,
                readInt() != 0,
                readParcelable(RouteMetadata::class.java.classLoader),
                if (readInt() == 0) null else readLong(),
                if (readInt() == 0) null else readInt()
            )
        }

        /**
         * Elements start as null, hence the nullable element type.
         */
        override fun newArray(size: Int): Array<RouteMetadata?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the exact order createFromParcel reads them. Adding, removing or reordering
     * a field here must be mirrored there, or every later value is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The let block ends in writeLong, which returns Unit, so the elvis branch runs only
            // when localId is null. Nullable values get a 1 flag before the value, or a bare 0
            // when absent.
            localId?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
            writeString(legacyRouteId)
            writeString(serverId)
            writeInt(version)
            writeParcelable(bounds, flags)
            // Characteristics and Metadata are written inline with no null flag, so they are read
            // back through their own CREATOR rather than readParcelable.
            characteristics.writeToParcel(this, flags)
            metadata.writeToParcel(this, flags)
            writeParcelable(startPoint, flags)
            writeParcelable(endPoint, flags)
            bookmarkedAt?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
            media?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
            writeString(offlineMapId)
            // Booleans travel as ints, 1 for true and 0 for false. On reading, any non-zero value
            // becomes true.
            writeInt(if (isBookmarked) 1 else 0)
            writeInt(if (isFollowed) 1 else 0)
            writeParcelable(capabilities, flags)
            lastOpenedAt?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
            viewCount?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        }
    }
}
