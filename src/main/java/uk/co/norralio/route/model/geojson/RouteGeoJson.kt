package uk.co.norralio.route.model.geojson

import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.constant.GeoJsonConstants.Sections
import uk.co.norralio.route.model.geojson.feature.Feature
import uk.co.norralio.route.model.geojson.feature.FeatureType
import uk.co.norralio.route.model.route.characteristics.Characteristics
import uk.co.norralio.route.model.route.metadata.Metadata
import uk.co.norralio.trail.core.model.map.Bounds

/**
 * A route as a GeoJSON FeatureCollection (RFC 7946) with the route's id, bbox, metadata and
 * characteristics beside its features.
 */
data class RouteGeoJson(
    @SerializedName(Sections.SECTION_TYPE_KEY) val type: FeatureType = FeatureType.FEATURE_COLLECTION,
    @SerializedName(Sections.SECTION_ID_KEY) val id: String? = null,
    @SerializedName(Sections.SECTION_BOUNDS_KEY) val bounds: Bounds? = null,
    @SerializedName(Sections.SECTION_FEATURES) val features: List<Feature> = emptyList(),
    @SerializedName(Sections.SECTION_METADATA) val metadata: Metadata = Metadata(),
    @SerializedName(Sections.SECTION_CHARACTERISTICS) val characteristics: Characteristics = Characteristics(),
)
