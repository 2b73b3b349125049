package uk.co.norralio.offlinemaps.routes

/**
 * The route of an offline map is not on the server yet.
 */
class RouteNotSyncedException(message: String? = null) : RuntimeException(message)
