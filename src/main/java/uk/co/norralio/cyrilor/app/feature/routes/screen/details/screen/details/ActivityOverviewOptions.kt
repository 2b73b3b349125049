package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details

import uk.co.norralio.cyrilor.app.core.feature.navigation.NavigatorOptions

/** Navigator options used when opening the activities graph for the activity overview. */
val ActivityOverviewOptions: NavigatorOptions.() -> Unit = {
    removePreviousDestinationOnPopBackStack = true
    isPopUpTo = true
}
