package uk.co.norralio.time.provider

import uk.co.norralio.time.model.Instant

/**
 * The current time, read through an interface so that callers can be given a fixed clock.
 */
interface TimeProvider {
    fun now(): Instant
}
