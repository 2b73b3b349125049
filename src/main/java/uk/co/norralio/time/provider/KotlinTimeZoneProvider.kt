package uk.co.norralio.time.provider

import kotlinx.datetime.TimeZone

/**
 * The device's time zone, read anew on each access so that a change of zone is seen.
 */
object KotlinTimeZoneProvider {
    val timezone: TimeZone
        get() = TimeZone.currentSystemDefault()
}
