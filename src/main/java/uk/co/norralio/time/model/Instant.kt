/*
 * Holds a moment as epoch seconds plus nanoseconds and converts it to and from milliseconds. Floor
 * arithmetic keeps the nanoseconds between 0 and 999,999,999.
 */
package uk.co.norralio.time.model

import kotlin.time.Duration

/**
 * A moment on the UTC time line: whole seconds since the epoch plus the nanoseconds into that second.
 */
data class Instant(
    val epochSeconds: Long,
    val nanosecondsOfSecond: Long,
) {
    val epochMillis: Long
        get() = epochSeconds * MILLIS_IN_SECOND + nanosecondsOfSecond / NANOS_IN_MILLI

    operator fun plus(duration: Duration): Instant =
        duration.toComponents { seconds, nanoseconds ->
            val nanos = nanosecondsOfSecond + nanoseconds
            // Carries overflowing nanoseconds into the seconds; e.g. 800,000,000 plus 300,000,000
            // ns gives one more second and 100,000,000 ns.
            Instant(
                epochSeconds + seconds + Math.floorDiv(nanos, NANOS_IN_SECOND),
                Math.floorMod(nanos, NANOS_IN_SECOND),
            )
        }

    companion object {
        private const val MILLIS_IN_SECOND = 1_000L
        private const val NANOS_IN_MILLI = 1_000_000L
        private const val NANOS_IN_SECOND = 1_000_000_000L

        /**
         * Floor arithmetic keeps times before the epoch correct; e.g. -1 ms gives -1 s and
         * 999,000,000 ns.
         */
        fun fromEpochMilliseconds(epochMillis: Long): Instant = Instant(
            Math.floorDiv(epochMillis, MILLIS_IN_SECOND),
            Math.floorMod(epochMillis, MILLIS_IN_SECOND) * NANOS_IN_MILLI,
        )
    }
}
