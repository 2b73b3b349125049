package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details

import uk.co.norralio.cyrilor.app.core.feature.navigation.NavigatorOptions

/** Navigator options used when opening the tracking screen to follow a route. */
val FollowRouteOptions: NavigatorOptions.() -> Unit = {
    removePreviousDestinationOnPopBackStack = false
    isPopUpTo = false
}
