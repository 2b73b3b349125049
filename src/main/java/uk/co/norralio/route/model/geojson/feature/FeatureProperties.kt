package uk.co.norralio.route.model.geojson.feature

import com.google.gson.JsonObject
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.adapter.DateConverterAdapter

/**
 * The GeoJSON feature properties based on GeoJSON RFC 7946 data structure.
 *
 * @property kind the feature kind of the geometry.
 * @property name arbitrary name of the point or line.
 * @property time timestamp of the feature.
 * @property description arbitrary description of the geometry.
 * @property elevation elevation of the point.
 * @property indexOfSegment index of the segment the point belongs to.
 * @property positionInSegment order of the current point in the segment specified in tracksegment feature type.
 * @property style styling options of the geometry.
 * @property extensions custom properties and associated data to a feature.
 */
data class FeatureProperties(
    @SerializedName("kind") val kind: FeatureKind,
    @SerializedName("name") val name: String? = null,
    @SerializedName("time") @JsonAdapter(DateConverterAdapter::class) val time: Long? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("elevation") val elevation: Double? = null,
    @SerializedName("segment") val indexOfSegment: Int? = null,
    @SerializedName("positionInSegment") val positionInSegment: Int? = null,
    @SerializedName("style") val style: JsonObject? = null,
    @SerializedName("extensions") val extensions: JsonObject? = null
)
