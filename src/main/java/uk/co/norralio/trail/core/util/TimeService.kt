package uk.co.norralio.trail.core.util

/**
 * The current time, behind a class so that it can be replaced.
 */
open class TimeService {
    open fun getCurrentTimestampInMillis(): Long = System.currentTimeMillis()
}
