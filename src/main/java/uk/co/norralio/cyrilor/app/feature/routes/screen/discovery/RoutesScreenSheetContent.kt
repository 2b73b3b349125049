/*
 * Chooses and draws the bottom-sheet content for route discovery on the map screen, and provides a
 * cleanup hook for map gesture listeners. RoutesScreenSheetContent is built with the sheet state,
 * view models and shared Compose state holders, then called as a composable with the current sheet
 * state, whose runtime type picks the sheet to draw. Some branches write back into shared holders:
 * isSheetRectangle on every composition, and bottomSheetHalfExpandedHeight from the pin, map
 * selector and discovered-routes branches. Filter clearing and route taps are forwarded to
 * DiscoveryViewModel and FindRoutesFilterViewModel. DisposeMapListeners is a
 * DisposableEffectResult, so its cleanup runs when the effect that returns it is disposed.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.mapbox.maps.plugin.gestures.removeOnMoveListener
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.mapbox.MapBoxMapManager
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.WindowAware
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.navigationBarSafeInsets
import uk.co.norralio.cyrilor.app.feature.analytics.event.FindRoutesEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.Parameter
import uk.co.norralio.cyrilor.app.feature.analytics.event.logEvents
import uk.co.norralio.cyrilor.app.feature.analytics.event.toRouteParameter
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionDetailsSheet
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorBottomSheet
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model.MapSelectorViewState
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsBottomSheet
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.DiscoveredRoutesState
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.DiscoveryNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.SelectedRouteState
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.DiscoveredRoutesScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model.DiscoveryViewMode
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model.RouteScreen
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.Benefit

/**
 * Removes the map gesture listeners when disposed
 */
class DisposeMapListeners(
    private val mapManager: MapManager?,
) : DisposableEffectResult {
    /**
     * Does nothing when mapManager is null; otherwise the cast requires a MapBoxMapManager,
     * because the listener manager is only reached through that type.
     */
    override fun dispose() {
        mapManager?.let { manager ->
            val listenerManager = (manager as MapBoxMapManager).listenerManager
            // Detaches the stored gesture listener from the map view's move events, then empties
            // the listeners collection, so neither the view nor the manager keeps the callbacks.
            listenerManager.mapView.removeOnMoveListener(listenerManager.gestureListener)
            listenerManager.listeners.clear()
        }
    }
}

/**
 * Each constructor value is fixed for the instance, but the MutableState holders are written
 * during composition, so the half-expanded height is shared by whichever sheet set it last.
 */
class RoutesScreenSheetContent(
    private val bottomSheetState: OsMaterialBottomSheetState,
    private val filtersCount: Int,
    private val discoveryViewModel: DiscoveryViewModel,
    private val filterViewModel: FindRoutesFilterViewModel,
    private val discoveryHalfExpanded: Float,
    private val mainActivityViewModel: MainActivityViewModel,
    private val isSheetRectangle: MutableState<Boolean>,
    private val pinDetailsState: State<PinDetailsViewState?>,
    private val bottomSheetHalfExpandedHeight: MutableFloatState,
    private val isExpanded: State<Boolean>,
    private val isLoading: State<Boolean>,
) {
    /**
     * Calling the instance like a function renders the sheet for the given state; a state type
     * with no matching branch renders nothing.
     */
    @Composable
    operator fun invoke(state: MapClosableSheetState) {
        val isBottomState = bottomSheetState.isVisible
        // The sheet is rectangular only while it is visible and the state asks for it; for
        // example, a hidden sheet gives false even if shouldBeRectangle returns true.
        isSheetRectangle.value = isBottomState && state.shouldBeRectangle()

        // Reading the value here makes this composable recompose when pin details change, and
        // using it as a key restarts the effect below.
        val pinState = pinDetailsState.value
        // Sync the bottom sheet with the current sheet content
        LaunchedEffect(state, pinState) {
            // The check reads pinDetailsState again at the moment the effect runs, so the sheet is
            // hidden only when pin content is still showing but its details have been cleared.
            if (state is PinDetailsViewState && pinDetailsState.value == null) {
                bottomSheetState.hide()
            }
        }

        // Render appropriate screen based on current state
        when (state) {
            is SelectedRouteState ->
                NearPointBottomSheet(
                    state = state,
                    bottomSheetState = bottomSheetState,
                    isFiltered = filtersCount > 0,
                    onClearFilter = remember(discoveryViewModel, filterViewModel) {
                        {
                            // Clears discovery filters before filter-screen filters; unlike the
                            // list version further down, this one leaves the sheet open.
                            discoveryViewModel.clearFilters()
                            filterViewModel.clearFilters()
                        }
                    },
                    onFilterClick = remember(filterViewModel) {
                        // A method reference, remembered so the same callback is kept across
                        // recompositions while filterViewModel stays the same.
                        filterViewModel::openFilters
                    },
                )

            is PinDetailsViewState ->
                PinDetailsBottomSheet(
                    viewState = state,
                    bottomSheetState = bottomSheetState,
                    setMinimumHeight = remember {
                        { height: Float -> bottomSheetHalfExpandedHeight.floatValue = height }
                    },
                )

            is PathConditionDetails ->
                PathConditionDetailsSheet(pathConditionDetails = state, null)

            is DiscoveredRoutesState -> {
                // Only show discovered routes when not expanded
                if (!isExpanded.value) {
                    // Apply the discovery half-expanded height
                    LaunchedEffect(Unit) {
                        // Keyed on Unit, this runs once each time the branch enters composition;
                        // expanding and then collapsing the sheet removes and re-adds it, so the
                        // height is applied again.
                        bottomSheetHalfExpandedHeight.floatValue = discoveryHalfExpanded
                    }

                    // Routes with a null localId are dropped, so the list can be shorter than
                    // state.routes.
                    DiscoveredRoutesScreen(
                        contentPadding = navigationBarSafeInsets().asPaddingValues(),
                        listState = RouteScreen.Discovered(
                            routes = state.routes.mapNotNull { it.localId },
                        ),
                        scaffoldState = when (bottomSheetState.currentValue) {
                            // A fully expanded sheet shows the full discovery list.
                            BottomSheetValue.Expanded ->
                                DiscoveryViewMode.Expanded

                            // When hidden, only the header is shown.
                            BottomSheetValue.Hidden ->
                                DiscoveryViewMode.HeaderOnly

                            // When collapsed, compact windows show just the header while expanded
                            // windows show the collapsed list.
                            BottomSheetValue.Collapsed ->
                                WindowAware(
                                    compact = DiscoveryViewMode.HeaderOnly,
                                    expanded = DiscoveryViewMode.Collapsed,
                                )
                        },
                        isFiltered = filtersCount > 0,
                        isLoading = isLoading.value,
                        onItemClick = remember(discoveryViewModel) {
                            { details: RouteListItemDetails, index: Int ->
                                onItemSelected(discoveryViewModel, details, index)
                            }
                        },
                        onFilterClick = remember(filterViewModel) {
                            // Opening filters goes straight to the filter view model; the
                            // discovery view model is not involved.
                            filterViewModel::openFilters
                        },
                        onClearFilter = remember(bottomSheetState, discoveryViewModel, filterViewModel) {
                            // Clearing filters from the discovered list clears both view models,
                            // discovery first, and then hides the sheet.
                            suspend {
                                // Inside a suspend lambda these run in order, so both clears
                                // return before the suspending hide is called.
                                discoveryViewModel.clearFilters()
                                filterViewModel.clearFilters()
                                bottomSheetState.hide()
                            }
                        },
                    )
                }
            }

            is MapSelectorViewState ->
                MapSelectorBottomSheet(
                    null,
                    state = state,
                    selectMap = remember(mainActivityViewModel) {
                        { benefit: Benefit -> mainActivityViewModel.showUpsell(benefit) }
                    },
                    onHalfExpandedHeight = remember {
                        { height: Float -> bottomSheetHalfExpandedHeight.floatValue = height }
                    },
                )

            else -> {}
        }
    }

    /**
     * Kept outside the instance so the remembered item-click lambda only needs the view model
     * passed in.
     */
    companion object {
        private fun onItemSelected(
            discoveryViewModel: DiscoveryViewModel,
            details: RouteListItemDetails,
            index: Int,
        ) {
            // Both events go out in one call: the thumbnail tap, with the list index and no
            // distance, and the details view, built from the same details.
            discoveryViewModel.analytics.logEvents(
                FindRoutesEvent.FindRoutesThumbnailSelected(
                    routeInfo = Parameter.RouteInfo(
                        distanceMeters = null,
                        name = details.title,
                        index = index,
                        hasDescription = details.description != null,
                        activityType = details.activity,
                    ),
                ),
                FindRoutesEvent.RouteDetailsViewed(details.toRouteParameter()),
            )
            // Navigation happens after logging and carries only the route id to the details
            // screen.
            discoveryViewModel.navigate(DiscoveryNavigation.RouteDetails(details.id))
        }
    }
}
