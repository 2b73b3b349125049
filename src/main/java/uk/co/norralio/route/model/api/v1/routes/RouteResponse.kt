/*
 * Gson model of a route search result. Start and end points are read through GeoJsonPointAdapter
 * into Coordinates, bookmarkedAt through ISO8601DateAdapter into a nullable Long, and media
 * through MediaAdapter. LastOpenedRoute wraps this type and adds when the route was opened and its
 * view count.
 */
package uk.co.norralio.route.model.api.v1.routes

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.adapter.GeoJsonPointAdapter
import uk.co.norralio.route.adapter.MediaAdapter
import uk.co.norralio.route.model.route.characteristics.Characteristics
import uk.co.norralio.route.model.route.metadata.MediaSummary
import uk.co.norralio.route.model.route.metadata.Metadata
import uk.co.norralio.trail.core.adapter.ISO8601DateAdapter
import uk.co.norralio.trail.core.model.map.Bounds
import uk.co.norralio.trail.core.model.map.Coordinates

/**
 * A route as the route search returns it.
 */
data class RouteResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("version") val version: Int,
    @SerializedName("bbox") val bounds: Bounds? = null,
    @SerializedName("characteristics") val characteristics: Characteristics = Characteristics(),
    @SerializedName("metadata") val metadata: Metadata = Metadata(),
    @JsonAdapter(GeoJsonPointAdapter::class) @SerializedName("startPoint") val startPoint: Coordinates,
    @JsonAdapter(GeoJsonPointAdapter::class) @SerializedName("endPoint") val endPoint: Coordinates,
    @JsonAdapter(ISO8601DateAdapter::class) @SerializedName("bookmarkedAt") val bookmarkedAt: Long? = null,
    @JsonAdapter(MediaAdapter::class) @SerializedName("media") val media: MediaSummary? = null,
) {
    /**
     * Exposes id under the serverId name that Route and RouteMetadata also use.
     */
    val serverId: String? get() = id
}
