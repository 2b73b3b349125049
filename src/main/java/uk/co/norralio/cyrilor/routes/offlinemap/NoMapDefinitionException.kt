package uk.co.norralio.cyrilor.routes.offlinemap

/**
 * Thrown by [OfflineMapService] when a route gives no offline map definition (it has no bounds).
 */
class NoMapDefinitionException(message: String) : Exception(message)
