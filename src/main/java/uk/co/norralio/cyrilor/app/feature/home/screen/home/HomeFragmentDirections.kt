/*
 * Builds the NavDirections that HomeFragment navigates with. Each companion function only wraps
 * its arguments in the matching action object.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import androidx.navigation.NavDirections
import uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.model.TutorialScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigationReason
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RoutesScreenKey

/** HomeFragment's actions (safe-args Directions, written by hand) over the first commit's action classes. */
class HomeFragmentDirections private constructor() {
    /**
     * The private constructor leaves the companion functions as the only entry points.
     */
    companion object {
        /**
         * The tutorial key is handed to the action unchanged.
         */
        fun actionNavigationHomeToLearnDetailsFragment(key: TutorialScreenKey): NavDirections = ActionNavigationHomeToLearnDetailsFragment(key)

        /**
         * The arguments go to NavigateToRouteDetails positionally in this same order, so the two
         * Long ids must not be swapped.
         */
        fun navigateToRouteDetails(
            routeId: Long,
            serverId: String?,
            activityId: Long,
            showRating: Boolean,
            navigationReason: RouteDetailsNavigationReason,
        ): NavDirections = NavigateToRouteDetails(routeId, serverId, activityId, showRating, navigationReason)

        /**
         * The key may be null, and it is passed on as is.
         */
        fun navigateToRouteDiscovery(key: RoutesScreenKey?): NavDirections = NavigateToRouteDiscovery(key)
    }
}
