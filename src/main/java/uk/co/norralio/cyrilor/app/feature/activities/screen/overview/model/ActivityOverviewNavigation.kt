/*
 * Closed set of targets for the view model's goBack LiveData; GoBack carries nothing, and each
 * other case carries the id or details its screen opens on.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model

import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.CreateRouteDetails

/** Where the fragment-era activity overview goes (ActivityOverviewFragment.navigate). */
sealed class ActivityOverviewNavigation {
    /**
     * Posted by emitInitialEvent when the activity cannot be loaded.
     */
    object GoBack : ActivityOverviewNavigation()
    data class ActivityMapScreen(val activityUUID: Long) : ActivityOverviewNavigation()
    data class RouteDetailsScreen(val routeId: Long) : ActivityOverviewNavigation()
    data class SaveRouteScreen(val createRouteDetails: CreateRouteDetails) : ActivityOverviewNavigation()
}
