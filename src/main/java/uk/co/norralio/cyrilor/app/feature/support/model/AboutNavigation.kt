package uk.co.norralio.cyrilor.app.feature.support.model

import androidx.annotation.StringRes

/** Where a click on the about screen leads. */
sealed interface AboutNavigation {
    data class OpenWeb(@StringRes val urlRes: Int) : AboutNavigation

    data object GoBack : AboutNavigation
}
