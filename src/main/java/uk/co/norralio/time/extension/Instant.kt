@file:JvmName("InstantKt")

package uk.co.norralio.time.extension

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.ExperimentalTime
import uk.co.norralio.time.model.Instant

/**
 * Seconds since the epoch as an [Instant].
 */
fun Long.toInstant(): Instant = Instant(this, 0L)

/**
 * The date and clock time that [timeZone] shows at this moment.
 */
@OptIn(ExperimentalTime::class)
fun Instant.toLocalDateTime(timeZone: TimeZone): LocalDateTime =
    kotlin.time.Instant.fromEpochSeconds(epochSeconds, nanosecondsOfSecond).toLocalDateTime(timeZone)
