/*
 * Builds the route discovery screen as one composable lambda. It takes its view models from Hilt:
 * the main activity and map view models come from the hosting activity, and the rest come from the
 * default owner. It collects their flows and LiveData into Compose state and feeds that state into
 * the top bar, sheet, map controls, map content and overlay slots of OsMapScaffold. Report, pin
 * and map-selector content arrive through one closable-sheet flow, and safe casts decide which
 * kind is showing. Launched effects keep a selected route apart from pin and path-condition
 * details, and two disposable effects set the bottom navigation and filters on entry and exit.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import pl.solnobex.maps.compose.animation.rememberMapViewportState
import pl.solnobex.maps.compose.rememberMapState
import pl.solnobex.maps.extensions.MapboxExtensions
import pl.solnobex.maps.mapbox.MapBoxMapManager
import uk.co.norralio.map.compose.OsMapScaffold
import uk.co.norralio.map.screen.MapViewModel
import uk.co.norralio.material.adaptive.safePaddings
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.compose.sheet.BottomSheetDefaults
import uk.co.norralio.material.compose.sheet.OsMaterialModalBottomSheet
import uk.co.norralio.material.compose.sheet.rememberActiveClosableSheet
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.OsMaterialScaffoldDefaults
import uk.co.norralio.material.scaffold.rememberIsSheetExpanded
import uk.co.norralio.material.scaffold.rememberOsMaterialBottomSheetState
import uk.co.norralio.material.scaffold.rememberOsMaterialScaffoldState
import uk.co.norralio.material.utils.toDp
import uk.co.norralio.material.utils.toPx
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.extension.view.findComponentActivity
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.navigationBarSafeInsets
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.selectByCompactWidth
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackAnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportBottomSheet
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.extension.LocationCameraHandler
import uk.co.norralio.cyrilor.app.feature.map.screen.component.MapControls
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model.MapSelectorViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.extension.MapOptionsNavigation
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.extension.rememberMapManagerDelegate
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.navigation.AddPinDetailsSuccessAction
import uk.co.norralio.cyrilor.app.feature.pois.map.POIMapViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.extension.RoutePlanning
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.extension.DiscoveryNavigationEffect
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.extension.rememberMapContractState
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.DiscoveryAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.toast.RouteDiscoveryAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.extension.ShareMapRoute
import uk.co.norralio.cyrilor.app.feature.routes.screen.providers.ProvidersViewModel
import uk.co.norralio.cyrilor.app.feature.search.model.SearchMode
import uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.RouteSearchViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchDialog
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel
import uk.co.norralio.search.model.result.RouteSearchResult
import uk.co.norralio.search.provider.ProviderType

/**
 * Compose content for the route discovery screen: the map scaffold with its bottom sheets,
 * the search dialog and the effects that keep the view models in sync.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val DiscoveryScreenContent: @Composable () -> Unit = {
    val mainActivity = requireNotNull(LocalContext.current.findComponentActivity())
    val mainActivityViewModel: MainActivityViewModel =
        hiltViewModel(mainActivity)
    val activity = requireNotNull(LocalContext.current.findComponentActivity())
    val mapViewModel: MapViewModel = hiltViewModel(activity)
    val mapControlViewModel: MapControlViewModel = hiltViewModel()
    val discoveryViewModel: DiscoveryViewModel = hiltViewModel()
    val filterViewModel: FindRoutesFilterViewModel = hiltViewModel()
    val mapOptionsViewModel: MapOptionsViewModel = hiltViewModel()
    val searchViewModel: SearchViewModel = hiltViewModel()
    val miniCompassViewModel: MiniCompassViewModel = hiltViewModel()
    val pinDetailViewModel: PinDetailsViewModel = hiltViewModel()
    val locationSearchViewModel: LocationSearchViewModel = hiltViewModel()
    val providerViewModel: ProvidersViewModel = hiltViewModel()
    val getDirectionsViewModel: GetDirectionsViewModel = hiltViewModel()
    val routeSearchViewModel: RouteSearchViewModel = hiltViewModel()
    val createReportViewModel: CreateReportViewModel = hiltViewModel()
    val reportViewModel: PathConditionsViewModel = hiltViewModel()
    val poiMapViewModel: POIMapViewModel = hiltViewModel()
    val mapSelectorViewModel: MapSelectorViewModel = hiltViewModel()
    val navigator by rememberNavigator()
    val mapContractState = rememberMapContractState()

    val mapManagerDelegate by rememberMapManagerDelegate(
        mainActivityViewModel,
        mapViewModel,
        mapControlViewModel,
        discoveryViewModel,
        miniCompassViewModel,
        mapOptionsViewModel,
        pinDetailViewModel,
        searchViewModel,
        locationSearchViewModel,
        reportViewModel,
        createReportViewModel,
        filterViewModel,
        poiMapViewModel,
        mapSelectorViewModel,
        navigator,
        mapContractState,
        discoveryViewModel.initialState.searchFilter
    )
    val layoutCoroutineScope = rememberCoroutineScope()
    var mapSearchViaHereWeAreScreenVisible by rememberSaveable { mutableStateOf(false) }

    val mapControlState by mapControlViewModel.controlState.collectAsStateWithLifecycle()
    val mapControlBottomSheet by mapControlViewModel.bottomSheet.collectAsStateWithLifecycle()
    val selectedRoute by discoveryViewModel.selectedRoute.collectAsStateWithLifecycle()
    val discoveredRoutes by discoveryViewModel.discoveredRoutes.collectAsStateWithLifecycle()
    val isLoading by discoveryViewModel.isLoading.observeAsState(false)
    val toasts by discoveryViewModel.toasts.collectAsStateWithLifecycle(emptyList())
    val pins by pinDetailViewModel.pins.collectAsStateWithLifecycle(emptyList())
    val routesBottomSheet by discoveryViewModel.routesBottomSheet.collectAsStateWithLifecycle()
    val locationMode by remember { derivedStateOf { mapControlState.locationMode } }
    val isNavigating by remember { derivedStateOf { mapControlState.isNavigating } }
    val isRecording by remember { derivedStateOf { mapControlState.isRecording } }
    val bearing = remember { derivedStateOf { mapControlState.bearing } }
    val filterState by filterViewModel.state.collectAsStateWithLifecycle()
    val mapOptionsState by mapOptionsViewModel.mapOptionsViewState.collectAsStateWithLifecycle()
    val closableSheetState by rememberActiveClosableSheet(
        reportViewModel.sheetContent,
        pinDetailViewModel.pinDetails,
        mapSelectorViewModel.mapSelectorFlow
    ).collectAsStateWithLifecycle()
    val pinDetailsViewState by remember { derivedStateOf { closableSheetState as? PinDetailsViewState } }
    val pathConditionDetails by remember { derivedStateOf { closableSheetState as? PathConditionDetails } }
    val mapSelectorViewState by remember { derivedStateOf { closableSheetState as? MapSelectorViewState } }
    val isReportVisible by createReportViewModel.isCreatingReport.collectAsStateWithLifecycle()

    val sheetState = rememberOsMaterialBottomSheetState(
        initialValue = BottomSheetValue.Collapsed,
        false,
        key = "Routes"
    )
    val scaffoldState = rememberOsMaterialScaffoldState(sheetState)

    val bottomSheetState = rememberIsSheetExpanded(sheetState)

    val isSelectedRouteActive = selectedRoute?.isActive == true
    val hasNoRoutes = selectedRoute?.routes.isNullOrEmpty()
    val isSelectedRouteEmpty = isSelectedRouteActive && hasNoRoutes
    val activeFilterCount = filterState.activeFilterCount
    val isCompassEnabled = mapOptionsState.showCompass

    val searchState by searchViewModel.searchState.collectAsStateWithLifecycle()
    val isNearbySearch by remember {
        // Derived so readers recompose only when the comparison flips. It is true only when a
        // selected result exists and its provider is NEARBY_SEARCH. A null selectedResult gives
        // null, which never equals NEARBY_SEARCH, so the value is false.
        derivedStateOf { searchState.selectedResult?.provider == ProviderType.NEARBY_SEARCH }
    }
    val searchText = searchState.selectedResult?.name ?: ""

    val mapState = rememberMapState()
    val mapViewportState = rememberMapViewportState()
    val defaultInitialBottomSheetHeightPx =
        dimensionResource(id = R.dimen.pin_details_default_half_expanded_height).toPx()
    val routesBottomSheetHeightPx = selectByCompactWidth(
        dimensionResource(id = R.dimen.pin_details_default_half_expanded_height),
        dimensionResource(id = R.dimen.discovery_routes_default_half_expanded_height)
    ).toPx()
    var bottomSheetHeightPx by remember { mutableFloatStateOf(defaultInitialBottomSheetHeightPx) }

    TrackAnalyticsScreen(AnalyticsScreen.FindRoutes)

    ShareMapRoute(mapControlViewModel.shouldShowShareMap, mainActivityViewModel, navigator)
    // The map options' legends open the support graph's map legends, as on the Maps tab.
    MapOptionsNavigation(mapOptionsViewModel.navigationEvent, navigator)
    DiscoveryNavigationEffect(discoveryViewModel.navigationEvents, navigator)
    RoutePlanning(getDirectionsViewModel.navigationEvent, discoveryViewModel::onBottomSheetDismissed)
    AddPinDetailsSuccessAction(
        pinDetailViewModel.navigationEvent,
        navigator,
        createReportViewModel,
        discoveryViewModel::onPinDetailsAction
    )

    DisposableEffect(Unit) {
        // The bottom navigation is hidden as this screen enters; its sheet content shows it while no closable sheet is open.
        mainActivityViewModel.setBottomNavigationVisible(false)
        // The Unit key sets this effect up once when the screen enters composition. Recomposition
        // leaves it alone, so the visibility calls run once on entry and once on exit.
        onDispose {
            // No other tab shows it again, so it comes back when this screen leaves.
            mainActivityViewModel.setBottomNavigationVisible(true)
            // Tells the map control view model the screen has left composition, in the same
            // teardown that restores the bottom navigation.
            mapControlViewModel.onDispose()
        }
    }

    LaunchedEffect(null) {
        // The constant null key launches this once per entry into composition. Recompositions
        // don't relaunch it, but leaving and re-entering the screen calls onScreenShown again.
        discoveryViewModel.onScreenShown()
    }

    LaunchedEffect(isNavigating) {
        // Keyed on isNavigating, so it reruns on every change but acts only when the new value is
        // true, including a first composition that starts while navigating.
        if (isNavigating) {
            // Launched in the remembered layout scope instead of the effect's own coroutine. If
            // isNavigating flips back before the collapse finishes, the effect's cancellation does
            // not cut the collapse short.
            layoutCoroutineScope.launch { sheetState.collapse() }
        }
    }

    LaunchedEffect(pinDetailsViewState) {
        // Pin details and a selected route share the sheet. When pin details appear, the route
        // selection and the filter panel are cleared so only the pin content remains.
        if (pinDetailsViewState != null) {
            // Pairs with the selectedRoute effect below, which dismisses pin details when a route
            // is chosen. Together they keep at most one of the two driving the sheet.
            discoveryViewModel.clearSelection()
            // Filters close for pin details but not for path-condition details below, so opening a
            // report leaves any open filter panel as it was.
            filterViewModel.closeFilters()
        }
    }

    LaunchedEffect(pathConditionDetails) {
        // Path-condition details come through the same closable-sheet flow. A non-null value means
        // a report is being shown.
        if (pathConditionDetails != null) {
            // Only the route selection is cleared here; the filter panel is left untouched.
            discoveryViewModel.clearSelection()
        }
    }

    LaunchedEffect(selectedRoute) {
        // Runs on each change of selectedRoute and acts only when a route is chosen, not when the
        // selection is cleared.
        if (selectedRoute != null) {
            // Dismisses both closable contents from the route effect's side. Map-selector content
            // is not dismissed here, so it can stay alongside a selected route.
            pinDetailViewModel.onPinDetailsDismissed()
            reportViewModel.onPathConditionDetailsDismissed()
            // Filters close whenever a route is selected, matching the pin-details effect above.
            filterViewModel.closeFilters()
        }
    }

    LaunchedEffect(mapControlBottomSheet) {
        // When the map controls raise their own bottom sheet, the discovery sheet collapses so the
        // two don't compete for space.
        if (mapControlBottomSheet != null) {
            // Called in the effect's own coroutine. If mapControlBottomSheet changes again before
            // the collapse completes, this collapse is cancelled with the old effect.
            sheetState.collapse()
        }
    }

    DisposableEffect(Unit) {
        // The filter view model can outlive this composition, so its open state is reset
        // explicitly when the screen leaves.
        onDispose {
            // Runs on every exit, so returning to the screen starts with filters closed.
            filterViewModel.closeFilters()
        }
    }

    if (mapSearchViaHereWeAreScreenVisible) {
        // Shown only while the flag is true. The flag is held with rememberSaveable, so an open
        // dialog survives configuration changes; the top bar's onSearchClick sets it.
        SearchDialog(
            searchViewModel,
            routeSearchViewModel,
            locationSearchViewModel,
            SearchMode.All,
            { result ->
                if (result !is RouteSearchResult) {
                    // Picking a route result keeps the dialog open; any other result closes it.
                    // The second callback closes it on dismissal.
                    mapSearchViaHereWeAreScreenVisible = false
                }
            },
            { mapSearchViaHereWeAreScreenVisible = false }
        )
    }

    val onCreateReport = {
        val manager = mapContractState.mapManager
        if (manager != null) {
            // The cast expects the map manager to be a MapBoxMapManager, whose container exposes
            // the underlying mapboxMap. While no manager exists yet, the report click does
            // nothing.
            val mapboxMap = (manager as MapBoxMapManager).mapContainer.mapboxMap
            // The report is placed at the map's current centre, so the user sees it where they
            // were looking.
            val center = MapboxExtensions.center(mapboxMap)
            // The centre point is split into latitude then longitude, which is the order the
            // Coordinates constructor takes here.
            createReportViewModel.onCreateReportClick(Coordinates(center.latitude(), center.longitude()))
        }
    }

    CreateReportBottomSheet(navigator)

    val currentRoutesBottomSheet = routesBottomSheet
    if (currentRoutesBottomSheet != null) {
        // skipPartiallyExpanded = true makes the modal open straight to full height with no
        // half-expanded stop. The state is remembered inside the branch, so each new appearance of
        // the routes sheet gets fresh state.
        val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // onDismiss resets three things. It writes null to the routes sheet state, returns the
        // filter view model to the Filter screen, and empties the provider query, so the next
        // opening starts from the filter screen with no query.
        OsMaterialModalBottomSheet(
            state = modalSheetState,
            onDismiss = {
                discoveryViewModel.routesBottomSheetState.value = null
                filterViewModel.screen.value = FilterScreen.Filter
                providerViewModel.query.value = ""
            }
        ) {
            // Passes the local copy taken before the null check. A delegated property can't be
            // smart-cast, so the local val is what lets the non-null value reach
            // RoutesSheetContent.
            RoutesSheetContent(currentRoutesBottomSheet, filterViewModel, discoveryViewModel)
        }
    }

    MapControls(mapControlViewModel, null, null, null)

    LocationCameraHandler(closableSheetState, mapManagerDelegate.mapContract.value)

    val sideSheetWidth = dimensionResource(id = R.dimen.expanded_window_component_width)
    val isSheetClosed by remember {
        // True only when no closable sheet is open and no route is selected. It feeds
        // showMapControls below, where && binds tighter than ||. For example, with no map selector
        // and while navigating, the inner clause is false, so the controls show even with the
        // sheet expanded. When not navigating, with the sheet expanded and nothing open, the
        // controls hide.
        derivedStateOf { closableSheetState == null && selectedRoute == null }
    }
    var isSheetFullyExpanded by remember { mutableStateOf(false) }
    val sheetCornerRadius by animateDpAsState(
        if (isSheetFullyExpanded) 0.dp else BottomSheetDefaults.Sizes.cornerRadius
    )
    val showMapControls = !(mapSelectorViewState != null ||
        !isNavigating && bottomSheetState && (pinDetailsViewState != null || isSheetClosed))

    val onMapMoved: suspend () -> Unit = {
        if (closableSheetState == null) {
            // A map move collapses the sheet only while no closable sheet is open, so pin, report
            // or selector content keeps its position. The handler built from this is handed to
            // DiscoverySheetContent.
            sheetState.collapse()
        }
    }
    val mapSheetHandler = rememberMapSheetHandler(onMapMoved)

    val defaultSheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    val modifier = Modifier.fillMaxSize()
    val mapContract = mapManagerDelegate.mapContract.value
    val sheetElevation = dimensionResource(id = R.dimen.os_material_card_elevation)
    // The main screen's bottom navigation, while it shows, lies over this screen too: the sheet peeks above it.
    val windowInsets by mainActivityViewModel.windowInsets.collectAsStateWithLifecycle()
    val navigationBarInsets = navigationBarSafeInsets().union(windowInsets)

    val slotConfig = OsMaterialScaffoldDefaults.WindowAwareConfigs.sheetSlotConfig(safePaddings(), sideSheetWidth)

    // The peek height only applies while nothing is selected; it includes the window's inset
    val sheetPeekHeight = if (selectedRoute == null && closableSheetState == null && !isNavigating) {
        // The peek height applies only when no route is selected, no closable sheet is open and
        // navigation is off.
        val peekHeight = dimensionResource(id = R.dimen.route_discovery_bottom_sheet_peek_height)
        // The bottom inset from getBottom is in pixels and is converted to dp before adding the
        // peek dimension. For example, a 48px inset at density 2 gives 24dp, and with a 56dp peek
        // the sheet peeks 80dp.
        navigationBarInsets.getBottom(LocalDensity.current).toDp() + peekHeight
    } else {
        // While a route, a closable sheet or navigation is active, the collapsed sheet has no peek
        // height at all.
        0.dp
    }

    fun onToastClicked(toast: Toast) {
        // Only zoom-in toasts react to a click; clicks on any other toast action are ignored.
        if (toast.action is RouteDiscoveryAction.ZoomIn) {
            // Removal matches by equality with a toast freshly built by the factory, so it removes
            // the zoom-in toast only if that built toast compares equal to the one in the list.
            discoveryViewModel.activeToasts.remove(discoveryViewModel.toastFactory.zoomInToast())
            // The toast is removed before the zoom is requested, so the click both hides the
            // prompt and applies the zoom.
            discoveryViewModel.onAction(DiscoveryAction.ApplyZoom())
        }
    }

    OsMapScaffold(
        modifier = modifier,
        mapContract = mapContract,
        scaffoldState = scaffoldState,
        sheetCornerRadius = sheetCornerRadius,
        sheetElevation = sheetElevation,
        sheetPeekHeight = sheetPeekHeight,
        windowInsets = navigationBarInsets.union(safeWindowInsets()),
        sheetMaxWidth = sideSheetWidth,
        slotConfig = slotConfig,
        topBar = {
            DiscoveryTopBar(
                isCompassEnabled,
                discoveryViewModel,
                mapControlViewModel,
                searchViewModel,
                miniCompassViewModel,
                searchText,
                activeFilterCount,
                filterViewModel,
                onSearchClick = { mapSearchViaHereWeAreScreenVisible = true },
                onCreateReport = onCreateReport,
                isNavigating = isNavigating,
                isNearbySearch = isNearbySearch,
                filterState = filterState
            )
        },
        sheetDragHandle = {
            ClosableSheetHeader(closableSheetState)
        },
        mapControls = {
            DiscoveryMapControls(
                showMapControls,
                bearing.value,
                mapControlViewModel,
                mapSelectorViewModel,
                createReportViewModel,
                onCreateReport,
                locationMode,
                isNavigating,
                isRecording,
                isReportVisible
            )
        },
        sheetContent = {
            DiscoverySheetContent(
                mapSheetHandler,
                closableSheetState,
                mainActivityViewModel,
                mapControlViewModel,
                isSelectedRouteEmpty,
                isSelectedRouteActive,
                sheetState,
                pinDetailViewModel,
                reportViewModel,
                discoveryViewModel,
                filterViewModel,
                mapSelectorViewModel,
                selectedRoute,
                discoveredRoutes,
                activeFilterCount,
                routesBottomSheetHeightPx,
                onFullyExpandedChanged = { isSheetFullyExpanded = it },
                pinDetailsViewState = pinDetailsViewState,
                onSheetHeightChanged = { bottomSheetHeightPx = it },
                isNavigating = isNavigating,
                isLoading = isLoading
            )
            // The sheet's content stands above the window's bottom bars (the main bottom navigation, while it shows).
            Spacer(Modifier.windowInsetsBottomHeight(navigationBarInsets))
        },
        viewportState = mapViewportState,
        mapState = mapState,
        mapContent = {
            DiscoveryMapContent(
                pinDetailViewModel,
                mapState,
                mapViewportState,
                discoveryViewModel,
                reportViewModel,
                discoveredRoutes,
                pins,
                pinDetailsViewState
            )
        },
        overlayContent = {
            SelectedRouteCard(selectedRoute, discoveryViewModel)
            DiscoveryMapOverlay(
                isCompassEnabled,
                isNavigating,
                isNearbySearch,
                discoveryViewModel,
                toasts,
                isLoading,
                onToastClick = ::onToastClicked
            )
        }
    )
}
