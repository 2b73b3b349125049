package uk.co.norralio.analytics

import java.util.concurrent.TimeUnit

object AnalyticsFormatter {
    private const val MINUTES = "minutes"

    /**
     * A duration held in seconds, as whole minutes ("90 minutes"); an unset one becomes [default].
     */
    fun formatDuration(seconds: Long?, default: String): String =
        seconds?.let { "${TimeUnit.SECONDS.toMinutes(it)} $MINUTES" } ?: default
}
