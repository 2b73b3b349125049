package uk.co.norralio.route.exception

/**
 * Thrown when a route cannot be written.
 */
data class RouteWriterException(val reason: String? = null) : RuntimeException(reason)
