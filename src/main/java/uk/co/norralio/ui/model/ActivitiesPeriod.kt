/*
 * Lists the period choices offered in an activities dropdown. Each choice carries a label string
 * resource, a highlight flag and a string key, and is parcelled through Parcelize. YearRecap is
 * the only choice that holds data: an optional year.
 */
package uk.co.norralio.ui.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import uk.co.norralio.cyrilor.R
import uk.co.norralio.ui.widgets.dropdown.DropdownItem

sealed class ActivitiesPeriod(
    private val highlighted: Boolean,
    @StringRes override val nameRes: Int,
    val key: String
) : DropdownItem, Parcelable {

    /**
     * Among these choices, only Last7Days passes true here.
     */
    override fun isHighlighted() = highlighted

    @Parcelize
    object Today : ActivitiesPeriod(
        false,
        R.string.activities_period_today,
        "today"
    )

    @Parcelize
    object Last7Days : ActivitiesPeriod(
        true,
        R.string.activities_period_last_7_days,
        "last_7_days"
    )

    @Parcelize
    object Last4Weeks : ActivitiesPeriod(
        false,
        R.string.activities_period_last_4_weeks,
        "last_4_weeks"
    )

    @Parcelize
    object Last3Months : ActivitiesPeriod(
        false,
        R.string.activities_period_last_3_months,
        "last_3_months"
    )

    @Parcelize
    object Last6Months : ActivitiesPeriod(
        false,
        R.string.activities_period_last_6_months,
        "last_6_months"
    )

    /**
     * Every YearRecap has the key "year_recap" whatever its year, and year defaults to null. As a
     * data class, two recaps are equal only when their years match.
     */
    @Parcelize
    data class YearRecap(
        val year: Int? = null
    ) : ActivitiesPeriod(
        false,
        R.string.activities_period_year_recap,
        "year_recap"
    )
}
