/*
 * Builds the home popular-routes section as a cold flow. It reads the location (unless permission
 * is denied), fetches popular routes near it, maps them to list items and emits at most one state.
 * Each collection repeats the location read and the request. The catch logs any failure from these
 * steps and completes the flow normally, so collectors never receive the exception.
 */
package uk.co.norralio.cyrilor.app.feature.home.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.model.InfoSubsection
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesTabContent
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesTabsSubSection
import uk.co.norralio.cyrilor.app.feature.home.model.RouteSectionAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListDetailsMapper
import uk.co.norralio.location.model.mapper.toCoordinatesModel
import uk.co.norralio.location.provider.flow.FlowLocationProvider
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.trail.core.model.mapper.toRemote

/**
 * The popular routes around the device's location (anywhere without a location provider or while
 * the location permission is denied, then with a prompt for it), in one tab with all of them and
 * one tab an activity. The flow ends without a section when there are no routes or they can't be fetched.
 */
class PopularRoutesSectionUseCase(
    private val locationProvider: FlowLocationProvider?,
    private val routesService: RoutesService,
    private val routeListDetailsMapper: RouteListDetailsMapper,
) {
    /**
     * The caller's permission status decides two things: whether the location is read, and whether
     * the permission prompt is added.
     */
    data class Params(val locationPermissionDenied: Boolean)

    fun execute(params: Params): Flow<PopularRoutesSectionState> = flow {
        /**
         * A denied permission yields null without asking the provider; a missing provider also
         * yields null.
         */
        val location = if (params.locationPermissionDenied) null else locationProvider?.getCurrentLocation()
        val near = location?.toCoordinatesModel()
        /**
         * A null location is passed on as null; otherwise the coordinates are converted to the
         * remote model.
         */
        val collection = routesService.getPopularRoutes(near?.toRemote())
        val routes = routeListDetailsMapper.mapRoutes(collection.routes.toDomain())
        /**
         * With no routes nothing is emitted and the flow simply completes.
         */
        if (routes.isNotEmpty()) {
            emit(
                PopularRoutesSectionState(
                    title = collection.collectionTitle,
                    info = if (params.locationPermissionDenied) {
                        // RequestPermissions lets the section ask for the location permission that
                        // was denied.
                        InfoSubsection(R.string.popular_routes_location_info, RouteSectionAction.RequestPermissions)
                    } else {
                        null
                    },
                    tabs = PopularRoutesTabsSubSection(tabs(routes, near)),
                ),
            )
        }
    }.catch { Timber.w(it, "Popular routes not loaded") }

    /**
     * For routes A (hiking), B (cycling), C (hiking) and D (no activity), this builds an all tab
     * [A,B,C,D], then hiking [A,C], then cycling [B]. Activity tabs follow first appearance. A
     * route without an activity shows only in the all tab. Every tab's search keeps the same
     * nearPoint.
     */
    private fun tabs(routes: List<RouteListItemDetails>, near: Coordinates?): List<PopularRoutesTabContent> =
        listOf(PopularRoutesTabContent(ALL_TAB, R.string.popular_routes_all, routes, search(SearchFilter(nearPoint = near)))) +
            routes.mapNotNull { it.activity }.distinct().map { activity ->
                PopularRoutesTabContent(
                    activity.key,
                    activity.nameRes,
                    routes.filter { it.activity == activity },
                    search(SearchFilter(activityType = activity, nearPoint = near)),
                )
            }

    /**
     * Every tab's search action carries the same analytics screen id.
     */
    private fun search(filter: SearchFilter) = RouteSectionAction.Search(filter, ANALYTICS_SCREEN_ID)

    companion object {
        // The all tab's key; activity tabs use activity.key instead.
        const val ALL_TAB = "all"
        private const val ANALYTICS_SCREEN_ID = "home_popular_routes"
    }
}
