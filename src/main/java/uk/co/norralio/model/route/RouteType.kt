package uk.co.norralio.model.route

import kotlinx.serialization.Serializable

/**
 * The route shapes a search can ask for: ending where it starts, or ending elsewhere.
 */
@Serializable
enum class RouteType {
    CIRCULAR,
    POINT_TO_POINT,
}
