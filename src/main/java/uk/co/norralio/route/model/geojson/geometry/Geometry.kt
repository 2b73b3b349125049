/*
 * Holds one GeoJSON geometry read by Gson: its type plus the raw, unparsed coordinates array.
 */
package uk.co.norralio.route.model.geojson.geometry

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class Geometry(@SerializedName("type") val type: GeometryType,
                    @SerializedName("coordinates") val coordinates: JsonArray)
