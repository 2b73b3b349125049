/*
 * Geometry mapped by Gson: the type stays a raw string, next to its list of coordinates.
 */
package uk.co.norralio.cyrilor.activities.model

import com.google.gson.annotations.SerializedName
import uk.co.norralio.model.map.Coordinates

data class Geometry(
    @SerializedName("type") val type: String,
    @SerializedName("coordinates") val coordinates: List<Coordinates>,
)
