package uk.co.norralio.cyrilor.app.feature.subscription.util

/**
 * A subscription period as shown to the user, in whole years, months and days.
 */
data class CustomPeriod(val years: Int = 0, val months: Int = 0, val days: Int = 0) {
    operator fun times(multiplier: Int) = CustomPeriod(years * multiplier, months * multiplier, days * multiplier)
}
