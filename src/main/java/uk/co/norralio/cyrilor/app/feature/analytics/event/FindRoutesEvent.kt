package uk.co.norralio.cyrilor.app.feature.analytics.event

import kotlinx.parcelize.Parcelize

/**
 * Analytics events of route discovery.
 */
sealed class FindRoutesEvent(name: String) : OsEvent(name) {
    /** The user shows the routes that match the filter. */
    @Parcelize
    data object FindRoutesFiltersShowRoute : FindRoutesEvent("find_routes_filters_show_route")

    /** A found route's card was picked from the list. */
    @Parcelize
    data class FindRoutesThumbnailSelected(val routeInfo: Parameter.RouteInfo) : FindRoutesEvent("find_routes_thumbnail_selected") {
        override fun params(): Map<AnalyticsParameterKey, Any?> = routeInfo.params()
    }

    /** A found route's pin was picked on the map. */
    @Parcelize
    data class FindRoutesPinSelected(val routeInfo: Parameter.RouteInfo) : FindRoutesEvent("find_routes_pin_selected") {
        override fun params(): Map<AnalyticsParameterKey, Any?> = routeInfo.params()
    }

    /** A route's details were opened. */
    @Parcelize
    data class RouteDetailsViewed(val routeInfo: Parameter.RouteInfo) : FindRoutesEvent("route_details_viewed") {
        override fun params(): Map<AnalyticsParameterKey, Any?> = routeInfo.params()
    }
}
