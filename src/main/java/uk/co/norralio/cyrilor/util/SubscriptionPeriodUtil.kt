/*
 * Turns a period string parsed by PeriodParser into a CustomPeriod of months, weeks and days, and
 * then into localized plural text. Years take precedence over months, and months over days. A day
 * count is reduced either to days, to rounded weeks, or to months plus rounded weeks. A parse
 * failure returns CustomPeriod() unchanged.
 */
package uk.co.norralio.cyrilor.util

import android.content.res.Resources
import kotlin.math.roundToInt
import timber.log.Timber
import uk.co.norralio.cyrilor.launch.subscribe.SubscriptionPeriod

object SubscriptionPeriodUtil {

    fun parseToCustomPeriod(periodString: String): CustomPeriod {
        Timber.d("parsePeriodToFriendlyName $periodString")

        val period = try {
            PeriodParser.parse(periodString)
        } catch (e: Exception) {
            return CustomPeriod()
        }
        val totalDays = period.days
        var months = 0
        var weeks = 0
        var days = 0

        when {
            // Example: 1 year and 6 months gives 12 months. The months and days fields are then
            // ignored.
            period.years > 0 -> months = period.years * 12
            period.months > 0 -> months = period.months
            // This branch also takes zero or negative day counts as they are.
            totalDays < 7 -> days = totalDays
            totalDays in 7 until 30 -> {
                // Example: 10 days is 1.43, which rounds to 1 week, while 11 days is 1.57, which
                // rounds to 2 weeks.
                weeks = (totalDays / 7.0).roundToInt()
            }
            totalDays >= 30 -> {
                // Example: 45 days gives 1 month with 15 days left over. That becomes 2 weeks, and
                // any leftover days are dropped.
                months = totalDays / 30
                val remainingDays = totalDays % 30

                when {
                    months > 0 -> weeks = (remainingDays / 7.0).roundToInt()
                }
            }
        }

        return CustomPeriod(days, weeks, months)
    }

    fun parsePeriodToFriendlyName(
        periodString: String,
        resources: Resources,
        fallback: String = "",
    ): String {
        val (days, weeks, months) = parseToCustomPeriod(periodString)

        // An all-zero period returns the fallback without building any text.
        if (days == 0 && weeks == 0 && months == 0) {
            return fallback
        }

        val readableString = StringBuilder()

        // Parts are joined in the order months, weeks, days, separated by commas.
        if (months > 0) {
            val text = resources.getQuantityString(

                SubscriptionPeriod.M.stringRes,
                months,
                months,
            )

            readableString.appendWithCommaAndSpace(text)
        }

        if (weeks > 0) {
            val text = resources.getQuantityString(

                SubscriptionPeriod.W.stringRes,
                weeks,
                weeks,
            )

            readableString.appendWithCommaAndSpace(text)
        }

        if (days > 0) {
            val text = resources.getQuantityString(
                SubscriptionPeriod.D.stringRes,
                days,
                days,
            )

            readableString.appendWithCommaAndSpace(text)
        }

        // Any text that ends up blank also returns the fallback.
        return readableString.toString().trim().ifBlank { fallback }
    }

    fun isAnnual(periodString: String): Boolean {
        // True for 1 year, 12 months, or a plain day count from 360 to 389, since integer division
        // by 30 gives 12.
        return parseToCustomPeriod(periodString).months == 12
    }

    private fun StringBuilder.appendWithCommaAndSpace(text: String) {
        // The separator is added only once the builder already holds text, so the first part has
        // no leading comma.
        if (isNotBlank()) {
            append(", ")
        }
        append(text)
    }
}
