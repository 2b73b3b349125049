/*
 * Hosts the activity-recording map screen in a Compose view, connecting map callbacks to view
 * models and turning tracking actions into requests to the tracking service. The map host drives
 * mapContract: onMapReady builds the details and pin managers, onStyleLoaded reruns
 * setupObservers, and onMapDestroy drops them. setupObservers runs from onViewCreated and again on
 * each style load, registering LiveData observers once per view and restarting trail drawing every
 * time. Location-settings resolutions return through intentSenderLauncher to retry the start or
 * report the cancel, and the back button asks TrackingViewModel to stop.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.mapbox.MapBoxMapManager
import pl.solnobex.maps.mapbox.listener.GestureMoveListener
import pl.solnobex.maps.model.Camera
import uk.co.norralio.analytics.screenProps
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.map.compose.contract.MapEvent
import uk.co.norralio.map.extension.MapManagerExtensions
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.createComposeView
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker
import uk.co.norralio.cyrilor.app.feature.location.config.LocationConfig
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.manager.details.DetailsManager
import uk.co.norralio.cyrilor.app.feature.map.manager.details.DetailsManagerImpl
import uk.co.norralio.cyrilor.app.feature.map.manager.pin.PinManager
import uk.co.norralio.cyrilor.app.feature.map.model.MapNavigation
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocation
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationNavigation
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.GetLocationActionsUseCase
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProvider
import uk.co.norralio.cyrilor.app.feature.rateMyApp.screen.RateAppViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingNavigation
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingAndroidService

@AndroidEntryPoint
class TrackingFragment : Hilt_TrackingFragment() {
    /**
     * Models from activityViewModels() are shared with the host activity and its other fragments,
     * while those from viewModels() live and die with this fragment.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    val mapControlViewModel: LocalScopedLocationMapControlViewModel by viewModels()
    private val trackingControlViewModel: TrackingControlViewModel by activityViewModels()
    internal val rateAppViewModel: RateAppViewModel by activityViewModels()
    internal val trackingViewModel: TrackingViewModel by viewModels()
    /**
     * These two are kept as Lazy holders rather than delegates, so every caller reads .value,
     * which creates the view model on first access.
     */
    internal val searchViewModel = viewModels<SearchViewModel>()
    internal val locationSearchViewModel = viewModels<LocationSearchViewModel>()
    internal val droppedLocationViewModel: DroppedLocationViewModel by viewModels()
    internal val navigator by lazyNavigator()

    @Inject
    lateinit var activeStyleProvider: ActiveStyleProvider

    @Inject
    lateinit var screenTracker: ScreenTracker

    /**
     * The three map objects are set in onMapReady and nulled in onMapDestroy; every use goes
     * through ?. so a call made while no map exists does nothing.
     */
    internal var pinManager: PinManager? = null
    internal var detailsManager: DetailsManager? = null
    internal var mapManager: MapManager? = null
    /**
     * drawingJob holds the current trail collector so the next call can cancel it;
     * observedViewOwner remembers which view lifecycle already has observers attached.
     */
    private var drawingJob: Job? = null
    private var observedViewOwner: LifecycleOwner? = null

    /**
     * Callbacks from the Compose map host; mapEvent is a shared flow the host can read map events
     * from.
     */
    internal val mapContract: MapContract = object : MapContract {
        override val mapEvent = MutableSharedFlow<MapEvent>()

        override fun onMapReady(map: MapManager) {
            mapManager = map
            with(map) {
                // The details manager observes the view lifecycle, so onMapReady must run while
                // the fragment has a view, or viewLifecycleOwner throws.
                detailsManager =
                    DetailsManagerImpl(
                        requireContext(),
                        this,
                    ).apply { viewLifecycleOwner.lifecycle.addObserver(this) }
                pinManager = PinManager(requireContext(), map)
                // Writes the current dropped location back into its holder now that pinManager
                // exists.
                droppedLocationViewModel.droppedLocation.run {
                    value = value
                }
                // The first lambda reports camera moves by gesture to the control view model; the
                // second callback is left empty.
                GestureMoveListener({ mapControlViewModel.onMapMoved() }, {}).also { gestureListener ->
                    (this as MapBoxMapManager).addGestureMoveListener(
                        listener = gestureListener,
                    )
                }
                // Waypoint taps, style loads and idle camera events are each forwarded to
                // TrackingViewModel.
                detailsManager?.setOnWaypointSelectedListener(trackingViewModel::onWaypointSelected)
                (this as MapBoxMapManager).addOnStyleLoadedListener { trackingViewModel.onStyleLoaded() }
                this.addOnMapIdleListener { trackingViewModel.onMapIdle() }
            }
        }

        // Rerunning setupObservers restarts the trail collector, so a freshly loaded style gets
        // the current trail drawn again before the provider list is refreshed.
        override fun onStyleLoaded() {
            setupObservers()
            mapManager?.let {
                mapControlViewModel.setProvidersToDisplay(with(MapManagerExtensions) { it.getProvidersToDisplay() })
            }
        }

        // Trail points and pins are cleared while the managers still exist, then all three
        // references are dropped so later callbacks fall through their null checks.
        override fun onMapDestroy(map: MapManager) {
            detailsManager?.clearTrailPoints()
            pinManager?.clear()
            pinManager = null
            detailsManager = null
            mapManager = null
        }

        override fun onCameraChanged(cameraState: Camera) {
            // A camera state without a bearing leaves the control view model's bearing unchanged.
            cameraState.bearing?.let { bearing ->
                mapControlViewModel.onBearingChanged(bearing)
            }
        }

        // The visible bounds are read once and passed with the same zoom to both the camera-state
        // update and the coverage check for the active style's type.
        override fun onMapIdle(cameraState: Camera) {
            mapManager?.let {
                (it as MapBoxMapManager).mapState.visibleBounds().run {
                    mapControlViewModel.updateCameraState(
                        cameraState.zoom,
                        cameraState.bearing,
                        this,
                    )
                    activeStyleProvider.currentStyle().let { style ->
                        mapControlViewModel.updateStyleCoverage(
                            cameraState.zoom,
                            style.type,
                            this,
                        )
                    }
                }
            }
        }

        // Uses the shared LocationConfig configuration and change provider for the user-location
        // display.
        override fun showUserLocation() {
            mapManager?.let {
                (it as MapBoxMapManager).showUserLocation(
                    LocationConfig.locationConfiguration(),
                    LocationConfig.locationChangeProvider(),
                )
            }
        }

        override fun getLocationMode() = mapControlViewModel.locationMode

        override fun updateBearings(mapCenter: Coordinates) = mapControlViewModel.calculateBearing(mapCenter)

        // Ignored until a map exists; otherwise it tells the control view model, shows a dropped
        // location for the tapped point together with the user's current location for the tracking
        // screen, and records a DropPin analytics event.
        override fun onMapLongClickListener(point: Coordinates) {
            mapManager?.let {
                mapControlViewModel.onMapLongClick()
                droppedLocationViewModel
                    .showLocation(
                        DroppedLocation(
                            point,
                            (it as MapBoxMapManager).mapState.userLocation().current,
                            GetLocationActionsUseCase.ScreenType.TRACKING,
                            null,
                        ),
                    )
                droppedLocationViewModel.analyticsHelper.trackEvent(AnalyticsEvent(LegacyEventName.DropPin))
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. RESULT_OK retries the start with the current tracking
     * state, RESULT_CANCELED is reported to the activity model, and any other code is ignored.
     */
    private val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                trackingViewModel.requestStart(trackingViewModel.trackingState.value)
            }

            Activity.RESULT_CANCELED -> {
                mainActivityViewModel.onLocationSettingsCanceled()
            }
        }
    }

    /** The launcher of the location settings' resolution, as the navigation handler names it. */
    internal val resolutionLauncher: ActivityResultLauncher<IntentSenderRequest> get() = intentSenderLauncher

    /**
     * The back callback is tied to viewLifecycleOwner, so it goes away with the view; while
     * present it takes every back press and only asks TrackingViewModel to stop instead of leaving
     * the screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screenName = getString(R.string.screen_name_activity_recording)
        screenTracker.trackScreen(screenProps(screenName))

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    trackingViewModel.onStopRequest()
                }
            },
        )

        // Marks the screen as shown in the activity-scoped model before the observers start.
        mainActivityViewModel.setTrackingScreenShown(true)
        setupObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The Compose host gets mapContract for map callbacks; onAppResume sends a discard request
        // to the tracking service, and the flyout callback passes its visibility flag to the
        // control view model.
        return createComposeView {
            MapComposeHostWithLocationControlInjected(
                mapContract,
                buildContent = {
                    TrackingRoute(
                        mainActivityViewModel,
                        trackingViewModel,
                        mapControlViewModel,
                        searchViewModel.value,
                        locationSearchViewModel.value,
                        trackingControlViewModel,
                        onAppResume = { requestDiscard() },
                        doOnDropFlyout = { mapControlViewModel.setLocationFlyoutVisible(displayLocationFlyout = it) },
                    )
                },
            )
        }
    }

    /**
     * Each helper hands one request to TrackingAndroidService with this fragment's context;
     * requireContext throws if the fragment is detached.
     */
    private fun requestStart() = TrackingAndroidService.requestStart(requireContext())

    private fun requestDiscard() = TrackingAndroidService.requestDiscard(requireContext())

    private fun requestPause() = TrackingAndroidService.requestPause(requireContext())

    private fun requestStop() = TrackingAndroidService.requestStop(requireContext())

    private fun requestIdleAfterError() = TrackingAndroidService.requestIdleAfterError(requireContext())

    private fun requestIdle() = TrackingAndroidService.requestIdle(requireContext())

    /**
     * Maps each handled action to one service request; any other value falls to else and does
     * nothing.
     */
    private fun observeTrackingAction(action: TrackingAction) {
        when (action) {
            TrackingAction.Start -> requestStart()
            TrackingAction.Pause -> requestPause()
            TrackingAction.Stop -> requestStop()
            TrackingAction.Discard -> requestDiscard()
            TrackingAction.IdleAfterError -> requestIdleAfterError()
            TrackingAction.Idle -> requestIdle()
            else -> Unit
        }
    }

    /** An action of the screen, sent to the tracking service as [observeTrackingAction] does. */
    internal fun dispatchAction(action: TrackingAction) = observeTrackingAction(action)

    /**
     * Lets code that holds only a fragment reference send an action the same way.
     */
    companion object {
        fun dispatchAction(fragment: TrackingFragment, action: TrackingAction) = fragment.dispatchAction(action)
    }

    /**
     * The two overloads let setupObservers pass this::navigate to navigation streams of different
     * types.
     */
    private fun navigate(navigation: TrackingNavigation) {
        navigator.navigate(navigation)
    }

    private fun navigate(navigation: MapNavigation) {
        navigator.navigate(navigation)
    }

    /**
     * A null key is passed on to the details manager; nothing happens while no map exists.
     */
    private fun observeSelectedWaypoint(key: WaypointItem.Key?) {
        detailsManager?.selectWaypoint(key)
    }

    /**
     * Pin updates arriving before onMapReady or after onMapDestroy are dropped.
     */
    private fun observeDroppedLocationViewState(viewState: DroppedLocationViewState) {
        pinManager?.update(viewState)
    }

    private fun observeNavigation(navigation: DroppedLocationNavigation) {
        navigator.navigate(navigation)
    }

    // Restarts trail drawing, cancelling a previous drawing job that is still running
    private fun observeDrawing(viewModel: TrackingViewModel) {
        // The collector runs in the fragment's lifecycleScope, not the view's; detailsManager is
        // read on each emission, so trails emitted while no map exists are skipped.
        drawingJob?.run {
            if (isActive) {
                cancel()
            }
        }
        drawingJob = lifecycleScope.launch {
            viewModel.trail.collect { trail -> detailsManager?.drawTrail(trail) }
        }
    }

    /**
     * Runs from onViewCreated and again on every style load; observers and collectors are added
     * only once for each view. The trail's collector restarts on each call, so a new style gets
     * the current trail drawn again.
     */
    private fun setupObservers() {
        observeDrawing(trackingViewModel)
        // A recreated view has a new lifecycle owner, so this identity check lets observers be
        // attached once per view; repeat calls for the same view stop here after redrawing.
        if (observedViewOwner === viewLifecycleOwner) return
        observedViewOwner = viewLifecycleOwner
        with(trackingViewModel) {
            trackingAction.observe(viewLifecycleOwner, this@TrackingFragment::observeTrackingAction)
            navigation.observe(viewLifecycleOwner, this@TrackingFragment::navigate)
            selectedWaypoint
                .observe(viewLifecycleOwner, ::observeSelectedWaypoint)
        }

        with(mapControlViewModel) {
            locationSettingsRequest
                .observe(viewLifecycleOwner) { request -> intentSenderLauncher.launch(request) }
            navigation.observe(viewLifecycleOwner, this@TrackingFragment::navigate)
        }

        with(searchViewModel.value) {
            // Collected in the view's scope, so it ends when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                selectedResults.collect { result -> mapControlViewModel.onSearchResultSelected(result) }
            }
        }

        with(droppedLocationViewModel) {
            viewState.observe(viewLifecycleOwner, ::observeDroppedLocationViewState)
            // Null events are skipped before navigation.
            event.observe(viewLifecycleOwner) { it?.let(this@TrackingFragment::observeNavigation) }
        }

        // Actions from the activity-scoped control model reach the same service handler as those
        // from TrackingViewModel.
        trackingControlViewModel.trackingAction.observe(viewLifecycleOwner, ::observeTrackingAction)
        // Copies each recording state into the activity-scoped control model for as long as the
        // view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            trackingViewModel.recordingState.collect { state ->
                trackingControlViewModel.onRecordingStateChanged(state)
            }
        }
    }
}
