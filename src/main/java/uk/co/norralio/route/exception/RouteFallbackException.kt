package uk.co.norralio.route.exception

/**
 * Thrown when a route can only be imported in a reduced form.
 */
data class RouteFallbackException(val reason: String? = null) : RuntimeException(reason)
