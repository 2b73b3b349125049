/*
 * One feature mapped by Gson, pairing its geometry with its properties.
 */
package uk.co.norralio.cyrilor.activities.model

import com.google.gson.annotations.SerializedName

data class ActivityFeature(
    @SerializedName("geometry") val geometry: Geometry,
    @SerializedName("properties") val properties: FeatureProperties,
)
