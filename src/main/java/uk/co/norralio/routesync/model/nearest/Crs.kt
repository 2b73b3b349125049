package uk.co.norralio.routesync.model.nearest

import com.google.gson.annotations.SerializedName

/**
 * The coordinate reference system a routing response is given in, e.g. {"type": "name", "properties": {"name": "EPSG:4326"}}.
 */
data class Crs(
    @SerializedName("type") val type: String?,
    @SerializedName("properties") val properties: Map<String, String>?,
)
