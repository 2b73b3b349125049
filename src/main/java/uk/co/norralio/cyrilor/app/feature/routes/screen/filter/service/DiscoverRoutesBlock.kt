package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import timber.log.Timber
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.model.route.SortOption
import uk.co.norralio.cyrilor.app.feature.routes.domain.discovery.DiscoverRoutesUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.extension.SearchFilterExtensions
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterMode

/**
 * The block launched by [DiscoveryFlowBlock] that calls the discover routes use case
 * and sends the loading, loaded or error state to the producer scope.
 */
internal class DiscoverRoutesBlock(
    val producerScope: ProducerScope<FindRoutesState>,
    val manager: RouteDiscoveryManager,
    val filter: SearchFilter,
    val mode: FilterMode,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is sent before any work, so it is seen even when the unit lookup fails.
        producerScope.send(FindRoutesState.Loading)

        runCatching {
            // One unit is read and applied to both bounds. A null bound stays null through the ?.
            // chain, and 2.5 km becomes 2500.0 m.
            val distanceUnit = manager.unitPreferenceProvider.getUnitBlocking()

            // Distances are converted from the user's unit to metres
            val filterInMetres = filter.copy(
                minDistance = SearchFilterExtensions.toKilometres(filter.minDistance, distanceUnit)?.times(1000.0),
                maxDistance = SearchFilterExtensions.toKilometres(filter.maxDistance, distanceUnit)?.times(1000.0),
            )

            val clearedFilter = when (mode) {
                FilterMode.Distance -> {
                    // Distance mode drops sort (back to the default order) and near point, so only
                    // the distance range filters.
                    filterInMetres.copy(sortOption = SortOption.PopularDesc, nearPoint = null)
                }
                else -> {
                    // Every other mode drops the distance range instead.
                    filterInMetres.copy(minDistance = null, maxDistance = null)
                }
            }

            // Loaded reports sortOption and nearPoint from the original filter, not this cleared
            // one.
            val param =
                DiscoverRoutesUseCase.Params(
                    filter = clearedFilter.copy(
                        bounds = if (clearedFilter.nearPoint != null) {
                            // A near point wins: bounds are cleared whenever one is set.
                            null
                        } else {
                            clearedFilter.bounds
                        }
                    )
                )

            // Anything thrown from here up, except cancellation, becomes an Error state rather than failing the
            // producer.
            manager.discoverRoutesUseCase.execute(param)
        }.onSuccess { routes ->
            producerScope.send(
                FindRoutesState.Loaded(
                    routes = routes,
                    sortOption = filter.sortOption,
                    hasNearPoint = filter.nearPoint != null,
                ),
            )
        }.onFailure { error ->
            if (error is CancellationException) throw error
            Timber.e(error, "Error while discovering for routes")
            // The failure is logged and sent as a state, and the channel stays open.
            producerScope.send(FindRoutesState.Error(error))
        }
    }
}
