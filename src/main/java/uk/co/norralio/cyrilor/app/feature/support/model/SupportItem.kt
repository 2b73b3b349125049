package uk.co.norralio.cyrilor.app.feature.support.model

import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R

/** An entry of the support screen's list, shown by its title. */
sealed class SupportItem(@StringRes val titleRes: Int) {
    data object MapLegends : SupportItem(R.string.support_map_legends)

    data object FAQ : SupportItem(R.string.support_faq)

    data object ContactUs : SupportItem(R.string.support_contact_us)

    data object Feedback : SupportItem(R.string.support_feedback)

    data object About : SupportItem(R.string.title_about)
}
