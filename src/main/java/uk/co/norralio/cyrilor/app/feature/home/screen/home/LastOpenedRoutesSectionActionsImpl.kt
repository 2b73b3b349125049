/*
 * Handles the recently opened routes section. Starring a route is handed to the view model's route
 * star handler. Selecting a route navigates to that route's details, and See all opens the full
 * last-opened list.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.viewmodel.getString
import uk.co.norralio.cyrilor.app.feature.analytics.event.HomeEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.HomeRouteCardParameter
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedSectionAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails

class LastOpenedRoutesSectionActionsImpl(
    private val viewModel: HomeViewModel,
) : LastOpenedRoutesSectionActions {
    override fun setRouteStarred(
        route: RouteListItemDetails,
        starred: Boolean,
    ) {
        viewModel.routeStarHandler.setStarred(route, starred)
    }

    override fun onRouteSelected(
        route: RouteListItemDetails,
        routeDataSource: String,
        position: Int,
    ) {
        // The card parameter holds the given position, the section title read from string
        // resources, a null route source, and whether the route has accessibility data. For
        // example, position 2 with a non-null accessibility value gives position 2 and
        // routeAccessibility true.
        HomeEvent.HomeRouteCardSelected(
            routeCardParameter =
                HomeRouteCardParameter(
                    position = position,
                    sectionName = viewModel.getString(R.string.screen_recently_opened_routes),
                    routeSource = null,
                    routeAccessibility = route.accessibility != null,
                ),
        )
        viewModel.navigate(HomeNavigation.RouteDetails(route.id))
    }

    override fun onSeeAllClicked() {
        // The subject is always SeeAll, so this when always navigates to the last-opened routes
        // list.
        when (val action: LastOpenedSectionAction = LastOpenedSectionAction.SeeAll) {
            LastOpenedSectionAction.SeeAll -> {
                viewModel.navigate(HomeNavigation.LastOpenedRoutes)
            }
        }
    }
}
