package uk.co.norralio.route.api.usage

import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.model.api.v1.routes.RouteResponse

/**
 * A route the user opened, as the routes API lists it: its metadata, when it was last opened
 * (epoch seconds on the wire) and how often it was viewed.
 */
data class LastOpenedRoute(
    @SerializedName("route") val route: RouteResponse,
    @SerializedName("lastOpenedAt") private val lastOpenedAtSeconds: Long? = null,
    @SerializedName("viewCount") val viewCount: Int? = null,
) {
    /** In epoch milliseconds, as the route database keeps it. */
    val lastOpenedAt: Long? get() = lastOpenedAtSeconds?.times(1000L)
}
