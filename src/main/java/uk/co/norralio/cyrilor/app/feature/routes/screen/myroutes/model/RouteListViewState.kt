package uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model

import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails

/** A route list's items, newest first, while it loads and when it has none. */
data class RouteListViewState(
    val routes: List<RouteListItemDetails> = emptyList(),
    val isLoading: Boolean = true,
    val error: RouteListError? = null,
)
