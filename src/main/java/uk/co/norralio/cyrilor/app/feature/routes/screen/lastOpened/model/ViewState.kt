package uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.model

import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails

/** What the last-opened routes screen shows: loading, an error, no routes, or the routes. */
sealed class ViewState {
    data object Loading : ViewState()

    data object Error : ViewState()

    data object Empty : ViewState()

    data class Success(val routes: List<RouteListItemDetails>) : ViewState()
}
