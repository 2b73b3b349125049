package uk.co.norralio.cyrilor.map.service.legacy

/**
 * Thrown to indicate a failure in merging an offline map file.
 */
@Suppress("DEPRECATION")
@Deprecated("should be part of offline library")
class MapMergingException(cause: String) : RuntimeException(cause)
