package uk.co.norralio.location.exception

/**
 * A location request that failed for no more specific reason; the cause may be unknown.
 */
class GeneralLocationException(cause: Throwable?) : Exception(cause)
