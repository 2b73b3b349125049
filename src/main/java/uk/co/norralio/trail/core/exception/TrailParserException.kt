package uk.co.norralio.trail.core.exception

/**
 * Thrown when a trail cannot be read; it carries only the message of the failure.
 */
class TrailParserException(message: String?) : Exception(message)
