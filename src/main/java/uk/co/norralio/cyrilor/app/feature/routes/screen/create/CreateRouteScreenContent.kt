/*
 * Builds the plot-route screen: it gets the screen's view models from Hilt, with the main activity
 * view model scoped to the activity, collects their flows into Compose state and hands that state
 * to a map scaffold's top bar, map, controls, bottom bar and sheet. Three sheet sources shut each
 * other out: the view model's modal sheet, the map control task sheet and the activity's bottom
 * sheet request. Opening any of them pauses the tooltips, which resume once all three are null.
 * The camera first goes to the view model's start point, and later follows each DrawRoute action,
 * once the map manager exists.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterIsInstance
import pl.solnobex.maps.compose.animation.rememberMapViewportState
import pl.solnobex.maps.compose.rememberMapState
import pl.solnobex.maps.extensions.MapboxExtensions
import pl.solnobex.maps.mapbox.MapBoxMapManager
import uk.co.norralio.map.compose.OsMapScaffold
import uk.co.norralio.map.compose.rememberMapManagerState
import uk.co.norralio.map.extension.MapManagerExtensions
import uk.co.norralio.map.screen.MapViewModel
import uk.co.norralio.material.adaptive.safePaddings
import uk.co.norralio.material.component.OsSnackbarHostState
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.tooltip.OsTooltipHost
import uk.co.norralio.material.component.tooltip.rememberOsTooltipHostState
import uk.co.norralio.material.component.tooltip.rememberOsTooltipState
import uk.co.norralio.material.compose.dialog.DialogComponent
import uk.co.norralio.material.compose.loading.LoadingOverlay
import uk.co.norralio.material.compose.sheet.BottomSheetDefaults
import uk.co.norralio.material.compose.sheet.OsMaterialModalBottomSheet
import uk.co.norralio.material.compose.sheet.rememberActiveClosableSheet
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.OsMaterialScaffoldDefaults
import uk.co.norralio.material.scaffold.rememberOsMaterialBottomSheetState
import uk.co.norralio.material.scaffold.rememberOsMaterialScaffoldState
import uk.co.norralio.material.theme.StatusBarIconsColors
import uk.co.norralio.material.utils.observeEffect
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.extension.view.findComponentActivity
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.navigationBarSafeInsets
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.selectByCompactWidth
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityLifecycleEventObserver
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackAnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportBottomSheet
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.MapControls
import uk.co.norralio.cyrilor.app.feature.map.model.converter.BoundsConverter
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model.MapSelectorViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.MapLegendsViewState
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.pois.map.POIMapViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.extension.MapContractState
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.extension.MapManagerDelegate
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.extension.NavigationEffect
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteMapAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteTooltipMode
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.QuickAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.toast.CreateRouteAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.CreateRouteTooltip
import uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.RouteSearchViewModel
import uk.co.norralio.cyrilor.app.feature.search.model.SearchMode
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchDialog
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel
import uk.co.norralio.model.map.Coordinates

/**
 * Takes no parameters; every dependency comes from hiltViewModel or composition locals. The
 * effects and observers below are set up in composition, so their order here is the order they
 * first start in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateRouteScreenContent() {

    // Captured once by the remembered MapManagerDelegate below, so the delegate keeps the owner
    // seen in the first composition.
    val lifecycleOwner = LocalLifecycleOwner.current
    StatusBarIconsColors(true)

    // requireNotNull throws IllegalStateException if the context does not resolve to a
    // ComponentActivity. The activity is the store owner passed to hiltViewModel on the next line,
    // so this screen shares that view model with the activity.
    val activity = requireNotNull(LocalContext.current.findComponentActivity())
    val mainActivityViewModel: MainActivityViewModel = hiltViewModel(activity)
    // These use the default LocalViewModelStoreOwner, so they live as long as that owner, not just
    // this composition.
    val viewModel: CreateRouteViewModel = hiltViewModel()
    val mapViewModel: MapViewModel = hiltViewModel()
    val mapControlViewModel: MapControlViewModel = hiltViewModel()
    val mapOptionsViewModel: MapOptionsViewModel = hiltViewModel()
    val searchViewModel: SearchViewModel = hiltViewModel()
    val pinDetailsViewModel: PinDetailsViewModel = hiltViewModel()
    val createReportViewModel: CreateReportViewModel = hiltViewModel()
    val pathConditionViewModel: PathConditionsViewModel = hiltViewModel()
    val locationSearchViewModel: LocationSearchViewModel = hiltViewModel()
    val routeSearchViewModel: RouteSearchViewModel = hiltViewModel()
    val poiMapViewModel: POIMapViewModel = hiltViewModel()
    val mapSelectorViewModel: MapSelectorViewModel = hiltViewModel()
    val mapLegendsViewModel: MapLegendsViewModel = hiltViewModel()

    // Shared by the delegate and this screen: the camera effect and updateCamera both read its
    // mapManager, which stays null until the map provides one.
    val mapContractState = remember { MapContractState() }

    // Init the Maps
    val mapState = rememberMapState()
    // Both states go to OsMapScaffold; viewportState also goes to CreateRouteMapContent and
    // mapState to the sheet and map content.
    val viewportState = rememberMapViewportState()
    // Given to the scaffold and also to dragCoordinatesGesture, which needs the same manager state
    // to turn touches into map positions.
    val mapManagerState = rememberMapManagerState()
    val context = LocalContext.current

    // Built on first read of `manager`, which is the `manager.contract` argument passed to
    // OsMapScaffold below; remembered, so the map keeps the one contract it was made with.
    val manager by remember { lazy {
        MapManagerDelegate(
            viewModel,
            mapViewModel,
            mapControlViewModel,
            locationSearchViewModel,
            searchViewModel,
            pathConditionViewModel,
            createReportViewModel,
            poiMapViewModel,
            mapSelectorViewModel,
            context,
            lifecycleOwner,
            mapContractState
        )
    } }

    // Used by NavigationEffect, SetupObservers and CreateReportBottomSheet.
    val navigator by rememberNavigator()

    // Collect view state
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val selectedWaypoint by viewModel.selectedWaypoint.collectAsStateWithLifecycle()
    val dialogState by viewModel.showDialog.collectAsStateWithLifecycle()
    val viewStateBottomSheet by viewModel.viewStateBottomSheet.collectAsStateWithLifecycle()
    // The initial emptyList means no toasts are shown before the flow's first emission.
    val activityErrorMessages by viewModel.activityErrorMessages.collectAsStateWithLifecycle(emptyList())
    val pins by pinDetailsViewModel.pins.collectAsStateWithLifecycle()
    val selectedLocation by viewModel.selectedLocation.collectAsStateWithLifecycle()
    val quickActions by viewModel.quickActions.collectAsStateWithLifecycle()
    val searchViewState by searchViewModel.searchState.collectAsStateWithLifecycle()
    val alternativePaths by viewModel.alternativePaths.collectAsStateWithLifecycle()
    val mapControlViewState by mapControlViewModel.controlState.collectAsStateWithLifecycle()
    val cameraPosition by mapControlViewModel.cameraPosition.collectAsStateWithLifecycle()
    val mapControlTaskState by mapControlViewModel.bottomSheet.collectAsStateWithLifecycle()
    // derivedStateOf in an unkeyed remember still updates, because it reads the delegated State
    // values. It only triggers recomposition when the derived value itself changes.
    val locationMode by remember { derivedStateOf { mapControlViewState.locationMode } }
    // A null cameraPosition gives zoom 0.0. A position whose second value is 14.5 gives 14.5.
    val zoom by remember { derivedStateOf { cameraPosition?.second ?: 0.0 } }
    // Map controls are disabled while navigating: isNavigating true gives isEnabled false.
    val isMapControlEnabled by remember { derivedStateOf { !mapControlViewState.isNavigating } }
    val createReportViewState by createReportViewModel.reportState.collectAsStateWithLifecycle()
    val pathConditionsViewState by pathConditionViewModel.sheetContent.collectAsStateWithLifecycle()
    // Merges four sheet flows into one nullable value. That value drives the sheet animation, the
    // map overlay and the sheet content.
    val openSheetIfAny by rememberActiveClosableSheet(
        pathConditionViewModel.sheetContent,
        pinDetailsViewModel.pinDetails,
        mapSelectorViewModel.mapSelectorFlow,
        mapLegendsViewModel.mapLegendsFlow
    ).collectAsStateWithLifecycle()

    // Narrowed by type. When the merged value is a MapSelectorViewState, mapSelectorState holds it
    // and mapLegendsState stays null; when it is path conditions content, both stay null.
    val mapSelectorState by remember { derivedStateOf { openSheetIfAny as? MapSelectorViewState } }
    val mapLegendsState by remember { derivedStateOf { openSheetIfAny as? MapLegendsViewState } }

    MainActivityLifecycleEventObserver(mainActivityViewModel)

    TrackAnalyticsScreen(AnalyticsScreen.PlotRoute)

    // Routing from the ViewModel
    BackHandler(onBack = viewModel::onBackClicked)
    // Consumes viewModel.navigateTo and carries each destination out through the navigator.
    NavigationEffect(viewModel.navigateTo, navigator, mainActivityViewModel, viewModel)

    // The activity's sheet request is the third sheet source that the effects further down keep
    // exclusive.
    val bottomSheetItem by mainActivityViewModel.bottomSheetRequest.collectAsStateWithLifecycle()

    // Shared with the sheet content and reset to the top whenever the sheet is hidden.
    val scrollableState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the search dialog open across configuration changes.
    var showSearch by rememberSaveable { mutableStateOf(false) }

    // The sheet starts Hidden. The effect is keyed on the sheet state object, so it restarts only
    // if a new state object is returned.
    val bottomSheetState =
        rememberOsMaterialBottomSheetState(BottomSheetValue.Hidden, false, "Create Route").also { sheetState ->
            LaunchedEffect(sheetState) {
                // snapshotFlow emits the current value first and then each change, so the view
                // model also receives the initial Hidden.
                snapshotFlow { sheetState.currentValue }.collect {
                    viewModel.onBottomSheetValueChanged(it)
                }
            }
        }
    val trailSelectedPoint by viewModel.trailSelectedPoint.collectAsStateWithLifecycle()
    // A trail point is only shown while the sheet is visible and no path conditions are open
    val selectedTrailPoint by remember {
        derivedStateOf {
            val point = trailSelectedPoint
            // Reads isVisible from the sheet state, so hiding the sheet clears the shown point
            // even while trailSelectedPoint is still set.
            if (bottomSheetState.isVisible && pathConditionsViewState == null) point else null
        }
    }

    // Re-runs each time the sheet settles. Scrolling to 0 on hide makes the next opening start at
    // the top.
    LaunchedEffect(bottomSheetState.currentValue) {
        if (!bottomSheetState.isVisible) {
            scrollableState.scrollTo(0)
        }
    }
    // A map control task hides the screen's own sheet. The effect further down, with the same key,
    // also closes the other two sheet sources; both run.
    LaunchedEffect(mapControlTaskState) {
        if (mapControlTaskState != null) {
            bottomSheetState.hide()
        }
    }
    // A map sheet opened (selector, legends, path conditions) moves the sheet to where its state opens, none hides it.
    LaunchedEffect(openSheetIfAny) { bottomSheetState.swipeableState.animateTo(openSheetIfAny.toBottomSheetValue()) }

    // Remembered once and shared by the scaffold state and ErrorHandlerEffect, so errors appear in
    // the scaffold's snackbar host.
    val snackbarHostState = remember { OsSnackbarHostState() }
    val scaffoldState = rememberOsMaterialScaffoldState(
        bottomSheetState = bottomSheetState,
        snackbarHostState = snackbarHostState
    )

    SetupObservers(
        mainActivityViewModel,
        viewModel,
        mapControlViewModel,
        navigator
    )

    // Keyed on Unit, so onDispose runs once, when the screen leaves composition, not on
    // recomposition.
    DisposableEffect(Unit) {
        onDispose { viewModel.onScreenDisposed() }
    }

    // skipPartiallyExpanded = true makes the view model's modal sheet open fully expanded.
    val mapSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val expandedComponentWidth = dimensionResource(R.dimen.expanded_window_component_width)
    // Dimension resources are turned into pixels because the peek height states hold float pixels;
    // they are turned back into dp for sheetPeekHeight.
    val defaultPeekHeight = with(LocalDensity.current) {
        dimensionResource(R.dimen.route_statistics_default_peek_height).toPx()
    }
    val halfExpandedHeight = with(LocalDensity.current) {
        dimensionResource(R.dimen.route_plot_half_expanded_height).toPx()
    }
    // remember has no key, so this starts from the first computed value and then changes only
    // through writes. CreateRouteSheetContent receives this state as bottomSheetPeekHeight and may
    // write to it.
    val peekHeightState = remember { mutableFloatStateOf(defaultPeekHeight) }
    // Handed to the sheet content as bottomSheetHalfExpandedHeight, and used as the scaffold's
    // peek height while a selector or legends sheet is open.
    val minimumVisibleHeightState = remember { mutableFloatStateOf(halfExpandedHeight) }
    val peekHeight by peekHeightState

    // isMapControlOpen is true only when both the selector and legends states are null; the next
    // line is its exact negation. With legends open, the map controls are hidden; with path
    // conditions open, they stay visible.
    val isMapControlOpen = mapSelectorState == null && mapLegendsState == null
    val isNotMapControlOpen = mapSelectorState != null || mapLegendsState != null
    // Each tooltip's alignment is picked by selectByCompactWidth from the two alignments given.
    val drawTooltip = rememberOsTooltipState(
        CreateRouteTooltip.Draw,
        selectByCompactWidth(Alignment.TopCenter, Alignment.TopStart)
    )
    val snapTooltip = rememberOsTooltipState(
        CreateRouteTooltip.Snap,
        selectByCompactWidth(Alignment.TopEnd, Alignment.TopStart)
    )
    val snapLearnMoreTooltip = rememberOsTooltipState(
        CreateRouteTooltip.SnapLearnMore,
        selectByCompactWidth(Alignment.TopEnd, Alignment.TopStart)
    )
    // Erase uses TopStart at every width.
    val eraseTooltip = rememberOsTooltipState(CreateRouteTooltip.Erase, Alignment.TopStart)

    // The host sequences Draw, Snap and Erase. SnapLearnMore is not in that list and reaches
    // showTooltipForMode separately. The trailing lambda is the host's callback into
    // onDismissTooltip.
    val tooltipState = rememberOsTooltipHostState(listOf(drawTooltip, snapTooltip, eraseTooltip)) {
        viewModel.onDismissTooltip()
    }

    // The dismiss suspends first, so the view model hears of the closed step only after the
    // tooltip has gone.
    fun closeTooltip(step: Int, totalSteps: Int) {
        coroutineScope.launch {
            tooltipState.dismiss()
            viewModel.onTooltipClosed(step, totalSteps)
        }
    }

    // Unlike closeTooltip, this puts the view model's tooltip mode back to Idle rather than
    // reporting a step.
    fun dismissTooltip() {
        coroutineScope.launch {
            tooltipState.dismiss()
            viewModel.updateTooltipMode(CreateRouteTooltipMode.Idle.instance)
        }
    }

    // pause suspends, so it runs in a coroutine. resume below is called directly.
    fun pauseTooltip() {
        coroutineScope.launch {
            tooltipState.pause()
        }
    }

    // With no current tooltip this does nothing, so the all-sheets-closed effect cannot start a
    // tooltip that was never shown.
    fun resumeTooltip() {
        if (tooltipState.currentTooltip != null) {
            tooltipState.resume()
        }
    }

    // The view model is told only after showNext has finished.
    fun showNextTooltip() {
        coroutineScope.launch {
            tooltipState.showNext()
            viewModel.onNextTooltipShown()
        }
    }

    // Only toasts whose action is ZoomIn react to a click; any other toast click is ignored.
    fun onToastClicked(toast: Toast) {
        if (toast.action is CreateRouteAction.ZoomIn) {
            viewModel.onZoomInClicked()
        }
    }

    // The view model's errors show one at a time; each is dismissed through the view model.
    ErrorHandlerEffect(
        snackbarHostState,
        viewState.errors,
        viewModel::onErrorDismissed
    )

    // Confirm, action and dismiss are routed to the view model; dialogState decides whether and
    // what is shown.
    DialogComponent(
        dialogState,
        viewModel::onDialogConfirmed,
        viewModel::onDialogAction,
        viewModel::onDialogDismissed
    )

    // Screen display effects
    viewModel.sheetEvents.observeEffect {
        // expand suspends, so each sheet event launches it in the screen's scope.
        coroutineScope.launch { bottomSheetState.expand() }
    }
    // The map options' Reverse route reverses the route as its quick action does.
    mapOptionsViewModel.reverseRouteSignal.observeEffect {
        viewModel.onQuickActionClicked(QuickAction.Reverse.instance)
    }
    // The options the screen carries out itself: Route styling opens its sheet.
    mapOptionsViewModel.mapOptionActions.observeEffect { action ->
        coroutineScope.launch { handleMapOptionAction(viewModel, action) }
    }
    // The map opens on the route's given point, else on the user's location, once it is known; a
    // stored route (Edit, Duplicate) then in view, clear of the bottom card, as DrawRouteCameraMove frames it.
    val mapManager = mapContractState.mapManager
    // Passed to moveCameraToBoundsWithBottomCard so it can measure against this view when framing
    // the route.
    val view = LocalView.current
    // Keyed on the manager read during composition. A new manager cancels the previous collection;
    // a null one starts nothing.
    LaunchedEffect(mapManager) {
        if (mapManager != null) {
            // Launched as a child job so a DrawRoute can cancel it. A null startCamera result
            // leaves the camera where it is.
            val start = launch { viewModel.startCamera()?.let(mapManager::moveCamera) }
            // Only DrawRoute actions are taken from mapActions. Each one cancels the start move (a
            // no-op once that move is done), so a drawn route wins over a pending start position.
            viewModel.mapActions.filterIsInstance<CreateRouteMapAction.DrawRoute>().collect { action ->
                start.cancel()
                // A DrawRoute with null bounds leaves the camera unchanged; otherwise the bounds
                // are converted and framed above the bottom_sheet_peek dimension.
                action.bounds?.let { with(MapManagerExtensions) { mapManager.moveCameraToBoundsWithBottomCard(view, BoundsConverter.convert(it), R.dimen.bottom_sheet_peek) } }
            }
        }
    }

    // The modal sheet exists only while the view model's sheet state is non-null. Dismissing it
    // reports to the view model, and the sheet goes away only when that state becomes null.
    viewStateBottomSheet?.let { bottomSheet ->
        fun handleDismiss() {
            viewModel.onBottomSheetDismissed()
        }
        OsMaterialModalBottomSheet(
            state = mapSheetState,
            containerColor = BottomSheetDefaults.Colors.containerColor,
            onDismiss = ::handleDismiss
        ) {
            // The content gets the same dismiss handler, so closing from inside reaches the view
            // model the same way as a swipe.
            CreateRouteBottomSheetContent(bottomSheet, viewModel, onDismiss = ::handleDismiss)
        }
    }

    // Both a selected result and back close the dialog; the selection itself is left to the view
    // models passed in.
    if (showSearch) {
        SearchDialog(
            searchViewModel,
            routeSearchViewModel,
            locationSearchViewModel,
            SearchMode.All,
            onResultSelected = {
                showSearch = false
            },
            onBack = {
                showSearch = false
            }
        )
    }

    MapControls(mapControlViewModel, null, null, null)

    // Each new mode shows its tooltip. showTooltipForMode receives the scope and the SnapLearnMore
    // state, which the host list does not hold.
    viewModel.tooltipMode.observeEffect { mode ->
        coroutineScope.launch { showTooltipForMode(mode, coroutineScope, tooltipState, snapLearnMoreTooltip) }
    }

    // Reads the manager when called, not when composed. With no manager it does nothing; otherwise
    // it reports the Mapbox map's center and zoom to the control view model.
    val updateCamera: () -> Unit = {
        val mapManager = mapContractState.mapManager
        if (mapManager != null) {
            val mapboxMap = (mapManager as MapBoxMapManager).mapView.mapboxMap
            mapControlViewModel.onCameraPositionChanged(
                MapboxExtensions.center(mapboxMap),
                MapboxExtensions.cameraState(mapboxMap).zoom
            )
        }
    }

    // Pause the tooltips while any bottom sheet is open and resume them once all are closed
    LaunchedEffect(viewStateBottomSheet) {
        // If the view model's sheet opens, the control task and activity sheets close. The two
        // effects after this one apply the same rule to their own sources, so the newest sheet
        // closes the other two.
        if (viewStateBottomSheet != null) {
            mapControlViewModel.dismissBottomSheet()
            mainActivityViewModel.closeBottomSheet()
            pauseTooltip()
        }
    }
    LaunchedEffect(mapControlTaskState) {
        if (mapControlTaskState != null) {
            viewModel.closeBottomSheet()
            mainActivityViewModel.closeBottomSheet()
            pauseTooltip()
        }
    }
    LaunchedEffect(bottomSheetItem) {
        if (bottomSheetItem != null) {
            viewModel.closeBottomSheet()
            mapControlViewModel.dismissBottomSheet()
            pauseTooltip()
        }
    }
    // Runs after any of the three sources changes, but resumes only when all three are null. For
    // example, the activity sheet closing while a control task is open leaves the tooltips paused.
    LaunchedEffect(viewStateBottomSheet, mapControlTaskState, bottomSheetItem) {
        if (viewStateBottomSheet == null && mapControlTaskState == null && bottomSheetItem == null) {
            resumeTooltip()
        }
    }

    // The tooltip content's next, close and dismiss callbacks are the local functions above, so
    // each reaches both the host state and the view model.
    OsTooltipHost(tooltipState, null, null) {
        CreateRouteTooltips(
            tooltipHostState = tooltipState,
            viewState = viewState,
            mainActivityViewModel = mainActivityViewModel,
            onNext = ::showNextTooltip,
            onClose = ::closeTooltip,
            onDismiss = ::dismissTooltip
        )
    }

    // Shared by the drag gesture and CreateRouteMapContent. Drag start passes the waypoint to the
    // view model and drag end reports completion.
    val touchBlocker = rememberTouchBlocker(
        { waypoint -> viewModel.onWaypointDragStarted(waypoint) },
        { viewModel.onWaypointDragFinished() }
    )

    // Shown alongside the scaffold and given the navigator for its own navigation.
    CreateReportBottomSheet(navigator)

    // The drag callbacks turn the map point into Coordinates from its latitude() and longitude();
    // a null position is passed on as null. The top bar and map controls both get updateCamera so
    // they can push the current center and zoom.
    OsMapScaffold(
        modifier = Modifier.fillMaxSize(),
        mapContract = manager.contract,
        // with a map sheet open (the first commit's isClosableSheetOpen) the sheet rests at its half-expanded height
        sheetPeekHeight = with(LocalDensity.current) { (if (isNotMapControlOpen) minimumVisibleHeightState.floatValue else peekHeight).toDp() },
        windowInsets = navigationBarSafeInsets(),
        slotConfig = OsMaterialScaffoldDefaults.WindowAwareConfigs.sheetSlotConfig(
            safePaddings(),
            expandedComponentWidth
        ),
        mapModifier = Modifier.fillMaxSize().dragCoordinatesGesture(
            touchBlocker,
            mapManagerState,
            { position ->
                viewModel.onWaypointDragged(
                    position?.let { Coordinates(latitude = it.latitude(), longitude = it.longitude()) }
                )
            },
            { waypointItem, position ->
                viewModel.onWaypointMoved(
                    waypointItem,
                    position?.let { Coordinates(latitude = it.latitude(), longitude = it.longitude()) }
                )
            }
        ),
        scaffoldState = scaffoldState,
        mapManagerState = mapManagerState,
        sheetMaxWidth = expandedComponentWidth,
        viewportState = viewportState,
        mapState = mapState,
        topBar = {
            CreateRouteSearchBar(
                viewModel = viewModel,
                searchViewModel = searchViewModel,
                mapControlViewModel = mapControlViewModel,
                searchViewState = searchViewState,
                onSearchClicked = { showSearch = true },
                onUpdateCamera = updateCamera
            )
        },
        overlayContent = {
            CreateRouteToasts(
                toasts = activityErrorMessages,
                onToastClicked = ::onToastClicked
            )
            CreateRouteMapOverlay(
                closableSheetState = openSheetIfAny,
                drawTooltip = drawTooltip,
                snapTooltip = snapTooltip,
                eraseTooltip = eraseTooltip,
                snapLearnMoreTooltip = snapLearnMoreTooltip,
                viewModel = viewModel,
                viewState = viewState
            )
        },
        mapControls = {
            CreateRouteMapControls(
                isVisible = isMapControlOpen,
                mapControlViewModel = mapControlViewModel,
                mapSelectorViewModel = mapSelectorViewModel,
                createReportViewModel = createReportViewModel,
                zoom = zoom,
                onUpdateCamera = updateCamera,
                isEnabled = isMapControlEnabled,
                createReportViewState = createReportViewState,
                locationMode = locationMode
            )
        },
        bottomBar = {
            CreateRouteBottomBar(
                viewModel = viewModel,
                selectedWaypoint = selectedWaypoint,
                coroutineScope = coroutineScope,
                scaffoldState = scaffoldState,
                quickActions = quickActions,
                selectedLocation = selectedLocation,
                viewState = viewState
            )
        },
        sheetContent = {
            CreateRouteSheetContent(
                bottomSheetState = bottomSheetState,
                pathConditionsViewModel = pathConditionViewModel,
                mapSelectorViewModel = mapSelectorViewModel,
                mapLegendsViewModel = mapLegendsViewModel,
                mapSheetState = rememberUpdatedState(openSheetIfAny),
                peek = defaultPeekHeight,
                viewModel = viewModel,
                sheetScrollState = scrollableState,
                bottomSheetPeekHeight = peekHeightState,
                viewState = rememberUpdatedState(viewState),
                selectedTrailPoint = rememberUpdatedState(selectedTrailPoint),
                selectedWaypoint = rememberUpdatedState(selectedWaypoint),
                bottomSheetHalfExpandedHeight = minimumVisibleHeightState,
                mainActivityViewModel = mainActivityViewModel,
                mapState = mapState
            )
        },
        mapContent = {
            CreateRouteMapContent(
                pathConditionsViewModel = pathConditionViewModel,
                viewModel = viewModel,
                mapState = mapState,
                mapViewportState = viewportState,
                coroutineScope = coroutineScope,
                scaffoldState = scaffoldState,
                touchBlocker = touchBlocker,
                selectedLocation = selectedLocation,
                pins = pins,
                alternativePaths = alternativePaths,
                viewState = viewState,
                selectedWaypoint = selectedWaypoint,
                selectedTrailPoint = selectedTrailPoint
            )
        }
    )

    // While loading (a GPX file being read) the overlay covers the screen; back still reaches the
    // BackHandler above.
    if (viewState.isLoading) {
        // Drawn after the scaffold, so it sits above all of it.
        LoadingOverlay()
    }
}
