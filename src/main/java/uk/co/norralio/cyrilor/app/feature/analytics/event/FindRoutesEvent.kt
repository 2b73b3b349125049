package uk.co.norralio.cyrilor.app.feature.analytics.event

import kotlinx.parcelize.Parcelize

/**
 * Analytics events of route discovery.
 */
sealed class FindRoutesEvent(name: String) : OsEvent(name) {
    /** The user shows the routes that match the filter. */
    @Parcelize
    data object FindRoutesFiltersShowRoute : FindRoutesEvent("find_routes_filters_show_route")
}
