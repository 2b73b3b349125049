package uk.co.norralio.cyrilor.app.feature.subscription.util

/**
 * Reads an ISO 8601 period as the stores give billing periods ("P1Y", "P6M", "P1W", "P3D",
 * "P1Y2M10D"); weeks count as seven days. Anything else throws IllegalArgumentException.
 */
object PeriodParser {
    private val pattern = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?", RegexOption.IGNORE_CASE)

    fun parse(text: String): Period {
        val match = pattern.matchEntire(text.trim())
        require(match != null && text.trim().length > 1) { "Not an ISO 8601 period: $text" }
        val (years, months, weeks, days) = match.destructured
        return Period(years.toIntOrZero(), months.toIntOrZero(), weeks.toIntOrZero() * 7 + days.toIntOrZero())
    }

    private fun String.toIntOrZero() = if (isEmpty()) 0 else toInt()
}
