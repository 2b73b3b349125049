/*
 * Callbacks the last-opened routes section calls into.
 */
package uk.co.norralio.cyrilor.app.feature.home.model

import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails

/** The callbacks of the last-opened routes section. */
interface LastOpenedRoutesSectionActions {
    fun onLastOpenedSectionAction(action: LastOpenedSectionAction)

    /**
     * Receives the clicked route together with its bookmarked flag.
     */
    fun onBookmarkClick(route: RouteListItemDetails, bookmarked: Boolean)
}
