package uk.co.norralio.model.route

import kotlinx.serialization.Serializable

/**
 * A group of routes a search can be narrowed to; RECOMMENDED holds the trusted routes.
 */
@Serializable
enum class RouteCategory {
    RECOMMENDED,
}
