package uk.co.norralio.time.model.mapper

import uk.co.norralio.time.model.LocalDate

/**
 * The kotlinx-datetime date as the app's own [LocalDate].
 */
fun kotlinx.datetime.LocalDate.toModelLocalDate(): LocalDate = LocalDate(
    year = year,
    month = month.ordinal + 1,
    dayOfMonth = day,
)
