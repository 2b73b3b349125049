/*
 * Handles user actions from the home screen's popular-routes section by delegating to the
 * HomeViewModel passed in. Every action works through that model: analytics go out through its
 * analyticsHelper, screen changes through navigate, and UI changes through uiState.updateState.
 * Bookmark writes and permission handling run as coroutines in the model's viewModelScope, so they
 * stop when the view model is cleared. The permission flow turns each final permission result into
 * new popular-routes state and, when the populated list is the nearby list, new nearby section
 * state.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.viewmodel.getString
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.Carousel
import uk.co.norralio.cyrilor.app.feature.analytics.event.FindRoutesEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.HomeEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.HomeRouteCardParameter
import uk.co.norralio.cyrilor.app.feature.analytics.event.Parameter
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyParameterKey
import uk.co.norralio.cyrilor.app.feature.analytics.event.send
import uk.co.norralio.cyrilor.app.feature.analytics.event.toParameter
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.RouteSectionAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.ImageSource
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.permissions.model.PermissionState

/**
 * Keeps no state of its own; each call reads and writes the state of the HomeViewModel it wraps.
 */
internal class PopularRoutesSectionActionsImpl(private val model: HomeViewModel) :
    PopularRoutesSectionActions {
    override fun onBookmarkChanged(details: RouteListItemDetails, bookmarked: Boolean) {
        // The bookmark write runs later in a coroutine on model.dispatcher, so this method returns
        // first, and the download below starts without waiting for the write to finish.
        model.viewModelScope.launch(model.dispatcher) {
            model.updateBookmark(bookmarked, details.id)
        }

        // Only adding a bookmark starts an offline download of the route; removing a bookmark
        // triggers nothing else here.
        if (bookmarked) {
            model.routeDownloadService.startDownloadPopularRoute(details.id)
        }
    }

    override fun onRouteCardSelected(
        details: RouteListItemDetails,
        sectionName: String,
        index: Int,
        activityTab: String
    ) {
        // Legacy analytics event
        val event = AnalyticsEvent(LegacyEventName.Z0).apply {
            put(LegacyParameterKey.CarouselName, model.getString(R.string.find))
            // Title and route id are optional, so a null value leaves its key out of the legacy
            // event.
            details.title?.let { put(LegacyParameterKey.CardSelected, it) }
            put(LegacyParameterKey.CardPosition, index.toString())
            details.routeId?.let { put(LegacyParameterKey.RouteID, it) }
        }
        model.analyticsHelper.send(event)

        // One send call carries three events. The thumbnail event uses the caller's sectionName as
        // its carousel, while the home card event always uses the popular routes title string.
        model.analyticsHelper.send(
            FindRoutesEvent.FindRoutesThumbnailSelected(
                Parameter.RouteInfo(
                    carousel = sectionName,
                    routeId = details.routeId,
                    position = index,
                    hasThumbnail = details.thumbnailUrl != null,
                    activityType = details.activityType
                )
            ),
            FindRoutesEvent.RouteDetailsViewed(details.toParameter()),
            HomeEvent.HomeRouteCardSelected(
                HomeRouteCardParameter(
                    position = index,
                    carousel = model.getString(R.string.popular_routes_title),
                    filter = activityTab,
                    hasThumbnail = details.thumbnailUrl != null
                )
            )
        )

        // Navigation comes after all analytics are sent and is keyed by details.id, the same id
        // used for bookmarks, not the nullable routeId.
        model.navigate(HomeNavigation.RouteDetails(details.id))
    }

    override fun requestPermissions() {
        // The two launches run at the same time, so there is no fixed order between
        // checkPermissions and the request results updating uiState.
        model.viewModelScope.launch {
            model.checkPermissions()
        }
        model.viewModelScope.launch {
            // The spread passes the LOCATION_PERMISSIONS array as varargs, and each result is
            // collected until the flow ends or the scope is cancelled. Pending results are
            // dropped, so the when below only sees final states.
            model.permissionChecker.invoke(*HomeViewModel.LOCATION_PERMISSIONS)
                .catch {
                    // A failed request leaves the state unchanged.
                }
                .filterNot { it is PermissionState.Pending }
                .collect { permissionState ->
                    when (permissionState) {
                        is PermissionState.Denied -> {
                            // First update for Denied: the section no longer asks for device
                            // location, and its route list is marked as denied.
                            model.uiState.updateState {
                                copy(
                                    popularRoutesSectionState =
                                    popularRoutesSectionState.copy(
                                        permissionsRequiredForDeviceLocation = false,
                                        routeListScreenState =
                                        popularRoutesSectionState.routeListScreenState.copy(
                                            permissionDenied = true
                                        )
                                    )
                                )
                            }

                            // This reads uiState.value after the first update. When the nearby
                            // list is shown, a second update rebuilds the nearby section, replaces
                            // the whole route list state with a new one built for the current
                            // filterByDeviceLocation, and also sets the section-level
                            // permissionDenied flag.
                            if (model.uiState.value.composition.populatedList.isNearbyList()) {
                                model.uiState.updateState {
                                    copy(
                                        nearbySectionState = model.createNearbySectionState(),
                                        popularRoutesSectionState =
                                        popularRoutesSectionState.copy(
                                            permissionsRequiredForDeviceLocation = false,
                                            routeListScreenState =
                                            model.routeListScreenState(
                                                filterByDeviceLocation =
                                                model.uiState.value.composition.populatedList.filterByDeviceLocation,
                                                permissionDenied = true
                                            ),
                                            permissionDenied = true
                                        )
                                    )
                                }
                            }
                        }

                        PermissionState.Granted -> {
                            // For Granted, only the section-level flags change;
                            // routeListScreenState keeps whatever permissionDenied value it
                            // already had.
                            model.uiState.updateState {
                                copy(
                                    popularRoutesSectionState =
                                    popularRoutesSectionState.copy(
                                        permissionsRequiredForDeviceLocation = true,
                                        permissionDenied = false
                                    )
                                )
                            }

                            // This is the same check as the Denied branch: here the nearby
                            // section is rebuilt only when the populated list is the nearby list.
                            if (model.uiState.value.composition.populatedList.isNearbyList()) {
                                // Only nearbySectionState is replaced here; the popular-routes
                                // changes from the update above stay in place.
                                model.uiState.updateState {
                                    copy(
                                        nearbySectionState = model.createNearbySectionState()
                                    )
                                }
                            }
                        }
                        else -> {
                            // Other states need no update.
                        }
                    }
                }
        }
    }

    override fun openSystemSettings() {
        model.navigate(HomeNavigation.SystemSettings)
    }

    /**
     * The see-all event is tagged with the action's analyticsScreenId, and Discovery opens with
     * the action's own searchOptions.
     */
    override fun onSeeAllSelected(action: RouteSectionAction.Search) {
        model.analyticsHelper.send(
            FindRoutesEvent.FindRoutesSeeAll(carousel = Carousel(action.analyticsScreenId))
        )
        model.navigate(HomeNavigation.Discovery(action.searchOptions))
    }

    override fun onRouteInsetSelected(
        details: RouteListItemDetails,
        sectionName: String,
        imageSource: ImageSource
    ) {
        // Only analytics are sent for an inset tap; there is no navigation. Because the inner when
        // is used as an expression with no else branch, every ImageSource subtype must be handled
        // here, or the code fails to compile.
        model.analyticsHelper.send(
            FindRoutesEvent.RouteInsetSelected(
                Parameter.RouteInsetInfo(
                    insetType = when (imageSource) {
                        is ImageSource.Photo -> {
                            Parameter.RouteInsetInfo.InsetType.Photo
                        }

                        is ImageSource.Thumbnail -> {
                            Parameter.RouteInsetInfo.InsetType.Route
                        }
                    },
                    carousel = sectionName,
                    route = details.toParameter()
                )
            )
        )
    }
}
