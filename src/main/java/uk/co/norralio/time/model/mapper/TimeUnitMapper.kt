@file:JvmName("TimeUnitMapperKt")

package uk.co.norralio.time.model.mapper

import kotlin.time.Duration
import uk.co.norralio.time.model.DateTimePeriod

/**
 * The kotlinx-datetime period as the app's own [DateTimePeriod], component by component.
 */
fun kotlinx.datetime.DateTimePeriod.toDateTimePeriod(): DateTimePeriod = DateTimePeriod(
    years = years,
    months = months,
    days = days,
    hours = hours,
    minutes = minutes,
    seconds = seconds,
    nanoseconds = nanoseconds.toLong(),
)

/**
 * [Duration.inWholeNanoseconds] under a name that Java code can call.
 */
@JvmName("inWholeNanoseconds")
fun inWholeNanoseconds(duration: Duration): Long = duration.inWholeNanoseconds
