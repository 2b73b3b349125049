/*
 * Builds the main map screen. It obtains the screen's view models through Hilt, connects their
 * navigation event sources to the navigator, collects their states, and works out which sheet,
 * controls and record button to show before handing slot content to OsMapScaffold. Whether the
 * bottom sheet is hidden is computed from the pin details, map selector, legends, path-condition
 * and dropped-location states. Effects keyed on that flag drive the sheet state and the activity's
 * bottom bar. A lazily built MapManagerDelegate supplies the map contract shared by the scaffold
 * and LocationCameraHandler, and its MapContractState also feeds the camera-position callback
 * passed to the top bar and controls.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import pl.solnobex.maps.compose.annotation.MapScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.solnobex.maps.compose.animation.rememberMapViewportState
import pl.solnobex.maps.compose.rememberMapState
import pl.solnobex.maps.extensions.MapboxExtensions
import pl.solnobex.maps.mapbox.MapBoxMapManager
import uk.co.norralio.map.compose.OsMapScaffold
import uk.co.norralio.map.screen.MapViewModel
import uk.co.norralio.material.adaptive.safePaddings
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.compose.dialog.DialogComponent
import uk.co.norralio.material.compose.sheet.OsMaterialModalBottomSheet
import uk.co.norralio.material.compose.sheet.rememberActiveClosableSheet
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.OsMaterialScaffoldDefaults
import uk.co.norralio.material.scaffold.isBottomSheetVisible
import uk.co.norralio.material.scaffold.rememberOsMaterialBottomSheetState
import uk.co.norralio.material.scaffold.rememberOsMaterialScaffoldState
import uk.co.norralio.material.theme.StatusBarIconsColors
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.extension.view.findComponentActivity
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.util.intent.IntentUtils
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.navigationBarSafeInsets
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackAnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportBottomSheet
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.CompassViewModel
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.extension.LocationCameraHandler
import uk.co.norralio.cyrilor.app.feature.map.screen.component.MapControls
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationNavigation
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.LocationBottomSheet
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model.MapSelectorViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.MapLegendsViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.extension.LocationPermissionsPage
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.extension.MapContractState
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.extension.MapManagerDelegate
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.extension.MapOptionsNavigation
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.extension.MapsNavigation
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.navigation.AddPinDetailsSuccessAction
import uk.co.norralio.cyrilor.app.feature.pois.map.POIMapViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.extension.RoutePlanning
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.extension.ShareMapRoute
import uk.co.norralio.cyrilor.app.feature.search.model.SearchMode
import uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.RouteSearchViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchDialog
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel
import uk.co.norralio.search.model.result.RouteSearchResult
import uk.co.norralio.search.provider.ProviderType

/**
 * Takes no parameters: every dependency comes from composition locals, Hilt view models or
 * remembered state, so the screen can be dropped into a navigation destination as is.
 */
@Composable
fun MapsScreen() {
    // Scoped to the hosting ComponentActivity rather than to this destination, so this instance is
    // the one the activity also sees. requireNotNull throws IllegalArgumentException when the
    // context chain has no ComponentActivity.
    val mainActivityViewModel: MainActivityViewModel =
        hiltViewModel(requireNotNull(LocalContext.current.findComponentActivity()))
    // These use the default owner from LocalViewModelStoreOwner, so each lives as long as the
    // current destination or activity that provides that owner, not as long as this composition.
    val model: MapsViewModel = hiltViewModel()
    val mapViewModel: MapViewModel = hiltViewModel()
    val mapControlViewModel: MapControlViewModel = hiltViewModel()
    val compassViewModel: CompassViewModel = hiltViewModel()
    val miniCompassViewModel: MiniCompassViewModel = hiltViewModel()
    val searchModel: SearchViewModel = hiltViewModel()
    val nearbySearchModel: RouteSearchViewModel = hiltViewModel()
    val mapOptionsViewModel: MapOptionsViewModel = hiltViewModel()
    val pinDetailsViewModel: PinDetailsViewModel = hiltViewModel()
    val locationSearchModel: LocationSearchViewModel = hiltViewModel()
    val directionsModel: GetDirectionsViewModel = hiltViewModel()
    val createReportViewModel: CreateReportViewModel = hiltViewModel()
    val pathConditionsViewModel: PathConditionsViewModel = hiltViewModel()
    val pointOfInterestViewModel: POIMapViewModel = hiltViewModel()
    val mapSelectorViewModel: MapSelectorViewModel = hiltViewModel()
    val mapLegendsViewModel: MapLegendsViewModel = hiltViewModel()
    val droppedLocationViewModel: DroppedLocationViewModel = hiltViewModel()
    // Remembered once without keys. The same instance is given to the delegate and read back by
    // updateCameraPosition, which is how the camera callback reaches the map manager that the
    // delegate sets up.
    val mapContractState = remember { MapContractState() }
    val navigator by rememberNavigator()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on every dependency: if any key changes, a new Lazy is remembered and the delegate is
    // rebuilt on its next read. Reading through `by` calls Lazy.value, so the first read in
    // composition order (LocationCameraHandler) is the one that constructs it.
    val mapManagerDelegate by remember(
        mainActivityViewModel,
        model, mapViewModel, mapControlViewModel, miniCompassViewModel, mapOptionsViewModel,
        pinDetailsViewModel, searchModel, locationSearchModel, pathConditionsViewModel,
        createReportViewModel, pointOfInterestViewModel, mapSelectorViewModel, mapLegendsViewModel,
        navigator, context, lifecycleOwner, mapContractState, droppedLocationViewModel
    ) {
        // lazy defers construction until the contract is first needed. The default synchronized
        // mode guarantees at most one instance per remembered Lazy.
        lazy {
            MapManagerDelegate(
                mainActivityViewModel = mainActivityViewModel,
                mapsViewModel = model,
                mapViewModel = mapViewModel,
                mapControlViewModel = mapControlViewModel,
                miniCompassViewModel = miniCompassViewModel,
                mapOptionsViewModel = mapOptionsViewModel,
                pinDetailsViewModel = pinDetailsViewModel,
                searchViewModel = searchModel,
                locationSearchViewModel = locationSearchModel,
                pathConditionsViewModel = pathConditionsViewModel,
                createReport = createReportViewModel,
                pointOfInterestViewModel = pointOfInterestViewModel,
                mapSelectorViewModel = mapSelectorViewModel,
                mapLegendsViewModel = mapLegendsViewModel,
                navigator = navigator,
                context = context,
                lifecycleOwner = lifecycleOwner,
                mapContractState = mapContractState,
                droppedLocationViewModel = droppedLocationViewModel
            )
        }
    }

    // Each of these consumes one view model's event source and routes it to the navigator or to a
    // MapsViewModel callback. Passing bound references such as model::setResult keeps
    // MapsViewModel as the receiver of results.
    AddPinDetailsSuccessAction(
        pinDetailsViewModel.navigationEvent,
        navigator,
        createReportViewModel,
        model::setResult
    )
    // Directions events are handled here, with MapsViewModel's back handling passed in as the
    // callback.
    RoutePlanning(
        directionsModel.navigationEvent,
        model::onBackPressed
    )
    ShareMapRoute(
        mapControlViewModel.shouldShowShareMap,
        mainActivityViewModel,
        navigator
    )
    // Compass events that call for location permissions are routed through the navigator.
    LocationPermissionsPage(
        compassViewModel.navigationEvent,
        navigator
    )
    MapOptionsNavigation(
        mapOptionsViewModel.navigationEvent,
        navigator
    )
    // MapsViewModel's own navigation events also get the activity, control and selector view
    // models, so handling them can update those as well as navigate.
    MapsNavigation(
        model.navigationEvent,
        navigator,
        mainActivityViewModel,
        mapControlViewModel,
        mapSelectorViewModel
    )
    // The dropped-location sheet's actions, as the first commit's MapsFragmentDroppedNavigationObserver takes them.
    DisposableEffect(droppedLocationViewModel, lifecycleOwner, navigator) {
        // Maps each event case to one action: CreateRoute opens route creation seeded with the
        // pressed coordinates, GetDirections is forwarded to MapsViewModel, and Share starts a
        // share intent with a localized title. A null event or any other case does nothing.
        val observer = Observer<DroppedLocationNavigation?> { event ->
            when (event) {
                is DroppedLocationNavigation.CreateRoute ->
                    navigator.navigate(SingleRouteDestination.Create(CreateRouteScreenKey.Create(event.coordinates)))
                is DroppedLocationNavigation.GetDirections -> model.onGetDirectionsClicked(event.coordinates)
                is DroppedLocationNavigation.Share ->
                    IntentUtils.share(context, event.url, context.getString(R.string.location_bottom_sheet_share_location))
                else -> Unit
            }
        }
        // LiveData delivers only while lifecycleOwner is at least STARTED. The explicit removal in
        // onDispose detaches this observer whenever a key changes or the screen leaves
        // composition, so re-keying never leaves two observers attached.
        droppedLocationViewModel.event.observe(lifecycleOwner, observer)
        onDispose { droppedLocationViewModel.event.removeObserver(observer) }
    }

    // rememberSaveable keeps the dialog flag across configuration changes. The MutableState
    // itself, not just its value, is also handed to MapsTopBarContent so the top bar can open the
    // dialog.
    val searchVisible = rememberSaveable { mutableStateOf(false) }
    var isSearchVisible by searchVisible
    val controlState by mapControlViewModel.controlState.collectAsStateWithLifecycle()
    val controlBottomSheet by mapControlViewModel.bottomSheet.collectAsStateWithLifecycle()
    // Kept as State objects as well as delegated values, so child composables that receive the
    // State read it themselves and only those readers recompose on change.
    val searchViewState = searchModel.searchState.collectAsStateWithLifecycle()
    val searchState by searchViewState
    val optionsViewState = mapOptionsViewModel.mapOptionsViewState.collectAsStateWithLifecycle()
    val mapOptionsViewState by optionsViewState
    // emptyList is the value shown until the pins flow first emits.
    val pinsState = pinDetailsViewModel.pins.collectAsStateWithLifecycle(emptyList())
    val pins by pinsState
    val toasts by model.toasts.collectAsStateWithLifecycle(emptyList())
    // MapsViewModel's modal sheet, distinct from the control view model's controlBottomSheet and
    // the combined mapBottomSheet below.
    val bottomSheet by model.bottomSheet.collectAsStateWithLifecycle()
    val mapsDialog by model.mapsDialog.collectAsStateWithLifecycle()
    val recordButtonState = model.recordButtonState.collectAsStateWithLifecycle()
    // A press on the map shows the pressed point's sheet while its state is expanded.
    val droppedLocation by droppedLocationViewModel.viewState.observeAsState()
    // Combines the four sheet sources into one value. The code below treats null as no map sheet
    // and uses the value's runtime type to tell which sheet is active.
    val mapBottomSheet by rememberActiveClosableSheet(
        pathConditionsViewModel.sheetContent,
        pinDetailsViewModel.pinDetails,
        mapSelectorViewModel.mapSelectorFlow,
        mapLegendsViewModel.mapLegendsFlow
    ).collectAsStateWithLifecycle()

    // Each cast yields the typed state only when the active sheet is that type, and null
    // otherwise. derivedStateOf tracks the read of mapBottomSheet, so the remember needs no keys.
    val pinDetailsState = remember { derivedStateOf { mapBottomSheet as? PinDetailsViewState } }
    val pinDetailsViewState by pinDetailsState
    val mapSelectorViewState by remember { derivedStateOf { mapBottomSheet as? MapSelectorViewState } }
    val mapLegendsViewState by remember { derivedStateOf { mapBottomSheet as? MapLegendsViewState } }

    // The sheet starts Hidden. The isSheetHidden effect below is what first shows it.
    val bottomSheetState = rememberOsMaterialBottomSheetState(BottomSheetValue.Hidden, false, "Maps")
    val scaffoldState = rememberOsMaterialScaffoldState(bottomSheetState)
    val isSheetVisible = isBottomSheetVisible(bottomSheetState)

    val mapState = rememberMapState()
    val mapViewportState = rememberMapViewportState()

    val expandedWindowComponentWidth = dimensionResource(R.dimen.expanded_window_component_width)
    // The dimension is turned into pixels for a float state. For example, 300dp at density 2.75
    // gives 825f, and the scaffold's toDp turns 825f back into 300dp for the peek height.
    val pinDetailsScreenHalfExpandHeight = Dp(
        value = dimensionResource(id = R.dimen.pin_details_default_half_expanded_height)
            .value
    )
    val pinDetailsSheetExpandHeight =
        with(LocalDensity.current) { pinDetailsScreenHalfExpandHeight.toPx() }
    // Remembered without a key, so only the first composition's dimension and density seed it. The
    // state is passed to BottomSheetContentLambda, and the scaffold reads its current value as the
    // peek height.
    val pinDetailsSheetHeightState = remember { mutableFloatStateOf(pinDetailsSheetExpandHeight) }
    var pinDetailsSheetHeight by pinDetailsSheetHeightState

    // Each field gets its own derivedStateOf, so readers recompose only when that field changes,
    // not on every controlState emission.
    val locationMode by remember { derivedStateOf { controlState.locationMode } }
    val isCompassVisible by remember { derivedStateOf { controlState.isCompassVisible } }
    val isLocationTracking by remember { derivedStateOf { controlState.isLocationTracking } }
    // Kept as State and read through .value inside the mapControls slot, so bearing changes
    // recompose that slot's reader rather than this whole function.
    val bearing = remember { derivedStateOf { controlState.bearing } }
    val isMapOptionsVisible by remember { derivedStateOf { mapOptionsViewState.isVisible } }
    val isCreatingReport by createReportViewModel.isCreatingReport.collectAsStateWithLifecycle()
    // False when there is no selected result, because a null provider never equals NEARBY_SEARCH.
    val isNearbySearch by remember {
        derivedStateOf { searchState.selectedResult?.provider == ProviderType.NEARBY_SEARCH }
    }

    // The bottom sheet hides when no pin details, path condition, map selector or map legends need it
    val pinDetails = pinDetailsViewState
    // An expanded dropped location also keeps the sheet shown. Because && binds tighter than ||,
    // pin details count only while not dismissed: pin details with isDismissed true and every
    // other source absent gives isSheetHidden true.
    val isSheetHidden = !(pinDetails != null && !pinDetails.isDismissed ||
            mapSelectorViewState != null || mapLegendsViewState != null || mapBottomSheet is PathConditionDetails ||
            droppedLocation is DroppedLocationViewState.Expanded)
    // Controls and record button share one rule: both are hidden while the selector or legends are
    // active, or while pin details are active and the sheet is visible. For example, pin details
    // set but the sheet hidden leaves them shown.
    val areMapControlsVisible = (pinDetailsViewState == null || !isSheetVisible) &&
            mapSelectorViewState == null && mapLegendsViewState == null
    val isRecordButtonVisible = (pinDetailsViewState == null || !isSheetVisible) &&
            mapSelectorViewState == null && mapLegendsViewState == null
    // The selector and legends are the sheets passed as persistent to the scaffold.
    val hasPersistentSheet = mapSelectorViewState != null || mapLegendsViewState != null

    StatusBarIconsColors(true)
    TrackAnalyticsScreen(AnalyticsScreen.Map)
    // Runs once per entry into composition. The block's last expression is the
    // DisposableEffectResult, so MapControlDisposable's cleanup runs when the screen leaves
    // composition.
    DisposableEffect(Unit) {
        mainActivityViewModel.setHandlerForBackButton(false)
        MapControlDisposable(mapControlViewModel)
    }
    // Runs once per entry into composition, not on recomposition, so returning to a recreated
    // composition calls onStart again.
    LaunchedEffect(Unit) {
        model.onStart()
    }
    // Runs with the initial value on first composition and again on each change.
    LaunchedEffect(isCompassVisible) {
        model.onCompassVisibilityChanged(isCompassVisible)
    }
    // Each change of the key cancels the running show or hide and starts the other one.
    // The pressed point's sheet opens whole at once (LocationBottomSheet's delayed expand() did not take hold the first time).
    LaunchedEffect(isSheetHidden) {
        // droppedLocation is read at launch and is not a key. A change in it that leaves
        // isSheetHidden unchanged does not rerun this block.
        if (isSheetHidden) bottomSheetState.hide()
        else if (droppedLocation is DroppedLocationViewState.Expanded) bottomSheetState.expand() else bottomSheetState.show()
    }
    // as the first commit's MapsFragmentDroppedLocationObserver: the bottom bar gives way to a shown sheet and comes back
    // when it goes, or the screen does (paused as soon as another destination opens, before that one sets the bar)
    LifecycleResumeEffect(isSheetHidden) {
        mainActivityViewModel.setBottomSheetShown(!isSheetHidden)
        // Each effect instance captures its own isSheetHidden. On a change from shown to hidden,
        // the old instance's dispose sends false before the new one sets false again, and each
        // resume re-sends the current flag.
        onPauseOrDispose { if (!isSheetHidden) mainActivityViewModel.setBottomSheetShown(false) }
    }
    LaunchedEffect(controlBottomSheet) {
        // Only shows the sheet: a null value leaves it as it is, and hiding stays with the
        // isSheetHidden effect.
        if (controlBottomSheet != null) bottomSheetState.show()
    }

    // The dialog exists only while the flag is true. Clearing the flag removes it from
    // composition.
    if (isSearchVisible) {
        SearchDialog(
            searchViewModel = searchModel,
            nearbySearchViewModel = nearbySearchModel,
            locationSearchViewModel = locationSearchModel,
            searchMode = SearchMode.All,
            onResultSelected = { result ->
                // route search results keep the dialog open
                if (result !is RouteSearchResult) {
                    isSearchVisible = false
                }
            },
            onBack = {
                isSearchVisible = false
            }
        )
    }
    MapControls(mapControlViewModel, null, null, null)

    // Shown while MapsViewModel exposes a sheet. GetDirectionsSheetLambda returns a content lambda
    // that is invoked with this sheet's scope as receiver.
    bottomSheet?.let { sheet ->
        OsMaterialModalBottomSheet(onDismissRequest = BottomSheetDismissedReference(model)) {
            GetDirectionsSheetLambda(sheet)(this)
        }
    }

    // Does nothing until a map manager has been set on MapContractState, so calls made before the
    // map is ready are dropped.
    val updateCameraPosition: () -> Unit = {
        val mapManager = mapContractState.mapManager.value
        if (mapManager != null) {
            // The stored manager must be a MapBoxMapManager; any other type makes this cast throw
            // ClassCastException.
            val mapboxMap = (mapManager as MapBoxMapManager).mapContainer.mapboxMap
            // Reports the current center and zoom, read from the Mapbox map at call time rather
            // than cached.
            mapControlViewModel.onCameraPositionChanged(
                MapboxExtensions.center(mapboxMap),
                MapboxExtensions.cameraState(mapboxMap).zoom
            )
        }
    }

    CreateReportBottomSheet(navigator)
    // The first read of mapManagerDelegate in composition order, so the delegate is created here
    // and the scaffold below gets the same contract.
    LocationCameraHandler(mapBottomSheet, mapManagerDelegate.contract)
    // Each dialog outcome goes to its own MapsViewModel callback, so confirm, cancel and dismiss
    // can be handled differently.
    DialogComponent(
        mapsDialog,
        model::onDialogConfirm,
        model::onDialogCancel,
        model::onDialogDismiss
    )

    // The peek height is converted back from the pixel state on each composition, the insets join
    // navigation-bar and safe-window insets, and the sheet is capped at the expanded component
    // width.
    OsMapScaffold(
        modifier = Modifier.fillMaxSize(),
        mapContract = mapManagerDelegate.contract,
        scaffoldState = scaffoldState,
        isSheetPersistent = hasPersistentSheet,
        onSheetStateChanged = mapControlViewModel::onSheetStateChanged,
        sheetElevation = dimensionResource(R.dimen.os_material_card_elevation),
        sheetCornerRadius = 0.dp,
        sheetPeekHeight = with(LocalDensity.current) { pinDetailsSheetHeight.toDp() },
        windowInsets = navigationBarSafeInsets().union(safeWindowInsets()),
        sheetMaxWidth = expandedWindowComponentWidth,
        slotConfig = OsMaterialScaffoldDefaults.WindowAwareConfigs.sheetSlotConfig(
            safePaddings(),
            expandedWindowComponentWidth
        ),
        sheetDragHandle = if (mapBottomSheet == null) null else ({ MapsSheetHandle() }),
        topBar = {
            // the first commit's top bar slot; the mini compass shows while the map is turned or its option is on
            MapsTopBarContent(
                searchModel,
                model,
                miniCompassViewModel,
                mapControlViewModel,
                searchVisible,
                updateCameraPosition,
                remember { derivedStateOf { controlState.isExpanded } },
                remember { derivedStateOf { isCompassVisible || mapOptionsViewState.showCompass } },
                searchViewState,
                remember { derivedStateOf { isNearbySearch } },
                optionsViewState
            )()
        },
        mapControls = {
            MapsControlsOverlay(
                areMapControlsVisible,
                bearing.value,
                mapControlViewModel,
                mapSelectorViewModel,
                createReportViewModel,
                updateCameraPosition,
                locationMode,
                isCompassVisible,
                isLocationTracking,
                isCreatingReport
            )
        },
        recordButton = {
            RecordButtonVisibilityLambda(isRecordButtonVisible, model, recordButtonState)(0.dp)
        },
        sheetContent = {
            val pressedPoint = droppedLocation
            if (mapBottomSheet == null && pressedPoint is DroppedLocationViewState.Expanded) {
                // Any active map sheet takes precedence over the pressed point. The local copy
                // pressedPoint is needed because a delegated property like droppedLocation cannot
                // be smart cast.
                LocationBottomSheet(pressedPoint, bottomSheetState, droppedLocationViewModel)
            } else mapBottomSheet?.let { sheet ->
                // the first commit's sheet body: pin details, path condition details, the map selector or the legends
                BottomSheetContentLambda(
                    bottomSheetState,
                    mainActivityViewModel,
                    mapState,
                    mapLegendsViewModel,
                    pinDetailsSheetHeightState
                )(sheet)
            }
        },
        viewportState = mapViewportState,
        mapState = mapState,
        mapContent = {
            // the first commit's map content slot (POIs, pins, path conditions); the map stand-in draws no layers, so
            // what it lists stands at the map's start
            Box(Modifier.fillMaxSize().padding(start = 16.dp)) {
                Column(Modifier.align(Alignment.CenterStart), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // MapScope is remembered, so the content lambda receives the same scope
                    // instance on every recomposition.
                    MapContentLambda(
                        pinDetailsViewModel,
                        mapState,
                        mapViewportState,
                        pathConditionsViewModel,
                        pinsState,
                        pinDetailsState
                    )(remember { MapScope() })
                }
            }
        },
        overlayContent = {
            MapsOverlayContent(pinDetailsViewModel, mapOptionsViewState, isNearbySearch, toasts)
        }
    )
}
