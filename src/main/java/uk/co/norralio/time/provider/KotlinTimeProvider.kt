/*
 * Reads the system clock and copies its seconds and nanoseconds into the app's Instant, widening
 * the nanoseconds to Long.
 */
package uk.co.norralio.time.provider

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import uk.co.norralio.time.model.Instant

/**
 * The system clock.
 */
class KotlinTimeProvider : TimeProvider {
    @OptIn(ExperimentalTime::class)
    override fun now(): Instant = Clock.System.now().let { now ->
        Instant(now.epochSeconds, now.nanosecondsOfSecond.toLong())
    }
}
