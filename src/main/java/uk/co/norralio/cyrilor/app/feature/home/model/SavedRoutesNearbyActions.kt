/*
 * Declares the callbacks a nearby saved-routes carousel raises: a tap on a route, carrying the
 * carousel name and the route's index, and a change to the route's saved flag.
 */
package uk.co.norralio.cyrilor.app.feature.home.model

import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails

interface SavedRoutesNearbyActions {
    fun onRouteCarouselClick(
        route: RouteListItemDetails,
        carouselName: String,
        index: Int,
    )

    fun onRouteSaveChanged(
        route: RouteListItemDetails,
        isSaved: Boolean,
    )

    companion object {
        // Shared stateless instance whose methods ignore every call, for callers that must pass an
        // implementation but want no reaction.
        val NoOp =
            object : SavedRoutesNearbyActions {
                override fun onRouteCarouselClick(
                    route: RouteListItemDetails,
                    carouselName: String,
                    index: Int,
                ) {
                    // No-op
                }

                override fun onRouteSaveChanged(
                    route: RouteListItemDetails,
                    isSaved: Boolean,
                ) {
                    // No-op
                }
            }
    }
}
