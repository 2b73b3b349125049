/*
 * Holds a span of years, months and days and flattens it into one day count using fixed year and
 * month lengths.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.util

data class Period(val years: Int, val months: Int, val days: Int) {
    fun toDays(): Int {
        // Example: Period(1, 2, 3) gives 365 + 2 * 31 + 3 = 430 days.
        return years * DAYS_IN_YEAR + months * DAYS_IN_MONTH + days
    }

    private companion object {
        @Deprecated("Please set the number of days in your application rather than rely on ours.")
        const val DAYS_IN_YEAR = 365

        @Deprecated("Please set the number of days in your application rather than rely on ours.")
        const val DAYS_IN_MONTH = 31
    }
}
