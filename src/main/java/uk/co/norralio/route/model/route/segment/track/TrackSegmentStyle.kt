package uk.co.norralio.route.model.route.segment.track

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * How a track segment's line is drawn, as kept in a GeoJSON segment's "style" property.
 */
@Parcelize
data class TrackSegmentStyle(
    @SerializedName("color") val color: String? = null,
    @SerializedName("opacity") val opacity: Double? = null,
    @SerializedName("width") val width: Double? = null,
) : Parcelable
