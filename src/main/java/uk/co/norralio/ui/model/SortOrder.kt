/*
 * Lists four sort choices for a dropdown. Each choice is a parcelable singleton that carries only
 * its label string resource and has no key.
 */
package uk.co.norralio.ui.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import uk.co.norralio.cyrilor.R
import uk.co.norralio.ui.widgets.dropdown.DropdownItem

sealed class SortOrder(
    @StringRes override val nameRes: Int
) : DropdownItem, Parcelable {

    /**
     * No sort order is ever highlighted, unlike ActivitiesPeriod, where Last7Days is.
     */
    override fun isHighlighted() = false

    @Parcelize
    object HighestRated : SortOrder(R.string.sort_order_highest_rated)

    @Parcelize
    object LowestRated : SortOrder(R.string.sort_order_lowest_rated)

    @Parcelize
    object Newest : SortOrder(R.string.sort_order_newest)

    @Parcelize
    object Oldest : SortOrder(R.string.sort_order_oldest)
}
