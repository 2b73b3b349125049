package uk.co.norralio.time.service

import kotlinx.datetime.TimeZone
import uk.co.norralio.time.provider.KotlinTimeProvider
import uk.co.norralio.time.provider.KotlinTimeZoneProvider

/**
 * The clock and the zone that calendar calculations are made in.
 */
class KotlinTimeCalculator(
    val timeProvider: KotlinTimeProvider,
    val timeZone: TimeZone = KotlinTimeZoneProvider.timezone,
)
