package uk.co.norralio.cyrilor.app.feature.home.model

import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails

/**
 * The routes the user opened last, newest first; order 3 and the id are the same for every
 * instance.
 */
data class LastOpenedRoutesSectionState(val routes: List<RouteListItemDetails>) : HomeSection {
    override val priority: Int
        get() = 3

    override val id: String
        get() = Id

    companion object {
        const val Id = "LAST_OPENED_ROUTES"
    }
}
