package uk.co.norralio.activities.model.geojson

import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.constant.GeoJsonConstants.Sections
import uk.co.norralio.route.model.geojson.feature.Feature
import uk.co.norralio.route.model.geojson.feature.FeatureType

/**
 * An activity file as a GeoJSON FeatureCollection (RFC 7946): its track segments and track points
 * as features.
 */
data class ActivityGeoJson(
    @SerializedName(Sections.SECTION_TYPE_KEY) val type: FeatureType = FeatureType.FEATURE_COLLECTION,
    @SerializedName(Sections.SECTION_FEATURES) val features: List<Feature> = emptyList(),
)
