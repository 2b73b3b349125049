/*
 * Turns a period string into user-facing text: either a renew-frequency label or a comma-separated
 * length. Each public function relies on parseToCustomPeriod, which parses the string with
 * PeriodParser and keeps only the largest nonzero unit. It also splits a day count of 30 or more
 * into 30-day months plus leftover days. parsePeriodToLength scales the parsed result by a
 * multiplier and builds the text from plural string resources. It returns the fallback when
 * nothing was appended. Parse failures are caught and yield an argument-less CustomPeriod instead
 * of throwing.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.util

import android.content.res.Resources

import kotlin.math.roundToInt

import timber.log.Timber

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionPeriod

object SubscriptionPeriodUtil {

    /**
     * The string is parsed once per check. One year or twelve months counts as annual, but two
     * years or 24 months does not.
     */
    fun isAnnual(periodString: String): Boolean {
        return (periodString.parseToCustomPeriod().years == 1) ||
                (periodString.parseToCustomPeriod().months == 12)
    }

    fun parsePeriodToRenewFrequency(periodString: String, resources: Resources): String {
        return if (isAnnual(periodString))
            resources.getString(R.string.upsell_annual_subscription)
        else
            resources.getString(R.string.upsell_monthly_subscription)
    }

    fun parsePeriodToLength(
        periodString: String,
        resources: Resources,
        multiplier: Int = 1,
        includeWeeks: Boolean = false,
        fallback: String = ""
    ): String {
        // The multiplier is applied to the parsed period before any zero check or formatting.
        val myCustomPeriod = periodString.parseToCustomPeriod() * multiplier

        return if (myCustomPeriod.days == 0 && myCustomPeriod.months == 0 && myCustomPeriod.years == 0) {

            return fallback

        } else {

            with(StringBuilder()) {
                // year
                if (myCustomPeriod.years > 0) {
                    appendWithCommaAndSpace(
                        resources.getQuantityString(
                            SubscriptionPeriod.Y.getStringRes(),
                            myCustomPeriod.years,
                            myCustomPeriod.years
                        )
                    )
                }

                // month
                if (myCustomPeriod.months > 0) {
                    appendWithCommaAndSpace(
                        resources.getQuantityString(
                            SubscriptionPeriod.M.getStringRes(),
                            myCustomPeriod.months,
                            myCustomPeriod.months
                        )
                    )
                }

                // day or week
                if (includeWeeks && myCustomPeriod.days >= 7) {
                    // Days are rounded to the nearest week, and any remainder is dropped. For
                    // example, 10 days is about 1.43 weeks, giving one week, while 11 days is
                    // about 1.57, giving two.
                    val numberOfWeeks =
                        (myCustomPeriod.days.toDouble() / 7).roundToInt()
                    appendWithCommaAndSpace(
                        resources.getQuantityString(
                            SubscriptionPeriod.W.getStringRes(),
                            numberOfWeeks,
                            numberOfWeeks
                        )
                    )
                } else if (myCustomPeriod.days > 0) {
                    appendWithCommaAndSpace(
                        resources.getQuantityString(
                            SubscriptionPeriod.D.getStringRes(),
                            myCustomPeriod.days,
                            myCustomPeriod.days
                        )
                    )
                }

                // The builder is blank only if no unit was positive, so the fallback is returned.
                if (toString().trim().isNotBlank()) {
                    this.toString().trim()
                } else {
                    fallback
                }
            }
        }
    }

    private fun StringBuilder.appendWithCommaAndSpace(string: String) {
        // A separator is added only after an earlier unit, so the first unit never gets a leading
        // comma.
        if (isNotBlank()) {
            append(", ")
        }
        append(string)
    }

    fun String.parseToCustomPeriod(): CustomPeriod {
        Timber.d("parsePeriodToFriendlyName $this")
        val period = try {
            PeriodParser.parse(this)
        } catch (e: Exception) {
            return CustomPeriod()
        }
        val totalDays = period.days
        val totalMonths = period.months
        val totalYears = period.years
        // Only the biggest nonzero unit is kept, so a period of one year and six months becomes
        // just one year.
        return if (totalYears > 0) {
            CustomPeriod(
                years = totalYears
            )
        } else if (totalMonths > 0) {
            CustomPeriod(
                months = totalMonths
            )
        } else if (totalDays in 0..29) {
            CustomPeriod(
                days = totalDays
            )
        } else {
            // For example, 45 days gives 45 / 30 = 1 month and 45 % 30 = 15 days. Negative day
            // counts reach here too, and because months is not positive they end in the
            // argument-less branch.
            val months = totalDays / 30
            val days = totalDays % 30

            return if (months > 0) {
                CustomPeriod(
                    days = days,
                    months = months
                )
            } else {
                CustomPeriod()
            }
        }
    }
}
