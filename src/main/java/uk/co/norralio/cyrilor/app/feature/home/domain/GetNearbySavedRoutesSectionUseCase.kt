/*
 * Produces the state of a nearby saved-routes section as a flow. It reads the current location
 * once, fetches a titled collection of nearby saved routes and maps them into list items. It then
 * switches to a live query of those route IDs, re-mapping each result and merging it into the
 * original list. A missing location yields null, and any failure is replaced by a null emission.
 */
package uk.co.norralio.cyrilor.app.feature.home.domain

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import uk.co.norralio.location.model.mapper.toCoordinatesModel
import uk.co.norralio.location.provider.flow.FlowLocationProvider
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.home.model.SavedRoutesNearbySectionState
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListDetailsMapper
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository
import uk.co.norralio.trail.core.model.mapper.toRemote

class GetNearbySavedRoutesSectionUseCase(
    private val locationProvider: FlowLocationProvider,
    private val routeService: RoutesService,
    private val routeListDetailsMapper: RouteListDetailsMapper,
    private val flowRouteMetadataRepository: FlowRouteMetadataRepository
) : UseCase<Flow<SavedRoutesNearbySectionState?>> {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun execute(): Flow<SavedRoutesNearbySectionState?> {
        return flow {
            // Without a current location, null is emitted, and the next stage turns it into
            // flowOf(null).
            locationProvider.getCurrentLocation()?.let {
                val collection =
                    routeService.getNearbySavedRoutes(it.toCoordinatesModel().toRemote())
                emit(
                    SavedRoutesNearbySectionState(
                        collection.collectionTitle,
                        routeListDetailsMapper.mapRoutes(collection.routes.toDomain())
                    )
                )
            } ?: emit(null)
        }.flatMapLatest {
            // The watched IDs are fixed by the first fetch, so a collection with routes A and B
            // only ever observes A and B, even as the location changes.
            it?.let { routesNearbySectionState ->
                val routes = flowRouteMetadataRepository
                    .routesByIds(
                        ids = routesNearbySectionState.routes.map { route -> route.id }
                    )
                routes.map { routeList ->
                    val domain = routeList.toDomain()
                    val detailsMap = routeListDetailsMapper
                        .mapRoutes(domain)
                    // The title and item order come from the nearby collection, and a route absent
                    // from the repository result keeps its earlier details but with hasTile false.
                    return@map SavedRoutesNearbySectionState(
                        routesNearbySectionState.title,
                        routesNearbySectionState.routes
                            .toMutableList()
                            .apply {
                                // Refresh each route from the saved copy, or mark it as not saved
                                replaceAll { routeListItemDetails: RouteListItemDetails ->
                                    detailsMap.find { routeListItemDetails.id == it.id }
                                        ?: routeListItemDetails.copy(hasTile = false)
                                }
                            }
                    )
                }
            } ?: flowOf(null)
        }.catch {
            // An exception from the location, the nearby fetch or the ID query ends the flow with
            // a single null.
            emit(null)
        }
    }
}
