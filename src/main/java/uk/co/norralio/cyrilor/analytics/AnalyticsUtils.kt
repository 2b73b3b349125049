/*
 * Formats a duration in seconds and a distance in kilometres as English text for analytics events.
 * The value -1 in either method returns the caller's not-set text instead.
 */
package uk.co.norralio.cyrilor.analytics

import java.util.concurrent.TimeUnit

abstract class AnalyticsUtils {

    companion object {
        @JvmStatic
        fun formatTimeForAnalytics(seconds: Long, notSetText: String): String {
            val formattedTime: String
            if (seconds == -1L) {
                formattedTime = notSetText
            } else {
                // Example: 3725 seconds gives hours 1, minutesLeft 125 and minutes 2, so the
                // result is "1 hours, 2 minutes". Leftover seconds are dropped, and the hours part
                // is left out below one hour.
                val hours = TimeUnit.SECONDS.toHours(seconds)
                val minutesLeft = seconds - TimeUnit.HOURS.toSeconds(hours)
                val minutes = TimeUnit.SECONDS.toMinutes(minutesLeft)
                formattedTime = if (hours == 0L) {
                    "$minutes minutes"
                } else {
                    "$hours hours, $minutes minutes"
                }
            }
            return formattedTime
        }

        @JvmStatic
        fun formatDistanceForAnalytics(distance: Double, notSetText: String): String {
            // The Double is printed as it stands, so 5 km becomes "5.0 kilometers".
            return if (distance == -1.0) notSetText else "$distance kilometers"
        }
    }
}
