package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import uk.co.norralio.model.route.SortOption
import uk.co.norralio.route.model.route.metadata.RouteMetadata

/**
 * State of one route discovery: started, finished with the routes found, or failed.
 */
sealed class FindRoutesState {
    data object Loading : FindRoutesState()

    data class Loaded(
        val routes: List<RouteMetadata>,
        val sortOption: SortOption,
        val hasNearPoint: Boolean,
    ) : FindRoutesState()

    data class Error(val error: Throwable) : FindRoutesState()
}
