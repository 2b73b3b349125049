package uk.co.norralio.cyrilor.app.feature.support.model

import androidx.annotation.StringRes

/** Where a click on the support screen leads. */
sealed interface SupportNavigation {
    data object MapLegends : SupportNavigation

    /** A web page; [url] is the string resource that holds its address. */
    data class OpenWeb(@StringRes val url: Int) : SupportNavigation

    data object Feedback : SupportNavigation

    data object About : SupportNavigation

    data object GoBack : SupportNavigation
}
