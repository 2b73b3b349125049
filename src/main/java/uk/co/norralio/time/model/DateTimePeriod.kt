package uk.co.norralio.time.model

/**
 * A span of calendar and clock time, split into its components.
 */
data class DateTimePeriod(
    val years: Int = 0,
    val months: Int = 0,
    val days: Int = 0,
    val hours: Int = 0,
    val minutes: Int = 0,
    val seconds: Int = 0,
    val nanoseconds: Long = 0L,
)
