/*
 * Carries a merge failure's error text as the exception message.
 */
package uk.co.norralio.cyrilor.offline.legacy.map

@Deprecated(
    "should be part of offline library",
)
class MapMergingException(cause: String) : RuntimeException(cause)
