package uk.co.norralio.route.exception.worker

/**
 * Thrown when an illegal key is used.
 */
class IllegalKeyException (val reason: String? = null) : RuntimeException(reason)
