/*
 * Starts loading the popular routes section by registering its placeholder first, then returns the
 * use case's flow for the caller to collect.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.cyrilor.app.feature.home.domain.PopularRoutesSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesSectionState

internal suspend fun HomeViewModel.loadPopularRoutesSection(): Flow<PopularRoutesSectionState> {
    addPlaceholder("POPULAR_ROUTES_PLACEHOLDER")
    // The flag is true only for DENIED; any other permission value passes false.
    val params = PopularRoutesSectionUseCase.Params(locationPermission.value == HomeViewModel.LocationPermission.DENIED)

    return popularRoutesSectionUseCase.execute(params)
}
