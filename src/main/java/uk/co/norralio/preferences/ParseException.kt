package uk.co.norralio.preferences

/**
 * Thrown by a [Parser] that cannot read or write the given data.
 */
class ParseException(message: String?) : RuntimeException(message)
