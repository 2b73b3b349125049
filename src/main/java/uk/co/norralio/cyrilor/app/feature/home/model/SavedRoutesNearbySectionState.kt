/*
 * Titled list of routes for one home section; order 5 and the id are constants shared by every
 * instance.
 */
package uk.co.norralio.cyrilor.app.feature.home.model

import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails

data class SavedRoutesNearbySectionState(val title: String, val routes: List<RouteListItemDetails>) : HomeSection {
    override val priority: Int
        get() = 5
    override val id: String
        get() = "SAVED_ROUTES_NEARBY"
}
