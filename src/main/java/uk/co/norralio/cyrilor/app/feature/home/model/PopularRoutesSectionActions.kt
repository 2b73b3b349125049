package uk.co.norralio.cyrilor.app.feature.home.model

import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails

/** What the popular-routes section's cards, links and prompt ask of the home screen. */
interface PopularRoutesSectionActions {
    fun onRouteCardSelected(details: RouteListItemDetails, sectionName: String, index: Int, activityTab: String)

    fun onSeeAllSelected(action: RouteSectionAction.Search)

    fun requestPermissions()

    fun openSystemSettings()
}
