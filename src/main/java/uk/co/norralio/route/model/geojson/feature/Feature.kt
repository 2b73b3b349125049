package uk.co.norralio.route.model.geojson.feature

import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.model.geojson.geometry.Geometry

/**
 * The complete GeoJSON feature based on GeoJSON RFC 7946 data structure.
 */
data class Feature(
    @SerializedName("type") val type: FeatureType,
    @SerializedName("properties") val properties: FeatureProperties,
    @SerializedName("geometry") val geometry: Geometry
)
