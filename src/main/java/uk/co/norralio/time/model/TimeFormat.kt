package uk.co.norralio.time.model

/**
 * How KotlinTimeFormatter writes a duration: Duration as hours and minutes ("1h 10m"), Timer as a
 * clock ("01:10:05").
 */
sealed class TimeFormat {
    object Duration : TimeFormat()
    object Timer : TimeFormat()
}
