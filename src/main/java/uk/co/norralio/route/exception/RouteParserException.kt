package uk.co.norralio.route.exception

/**
 * Thrown when a route cannot be parsed.
 */
data class RouteParserException(val reason: String? = null) : RuntimeException(reason)
