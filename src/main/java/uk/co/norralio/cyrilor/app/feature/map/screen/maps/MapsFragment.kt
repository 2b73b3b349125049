package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.mapbox.listener.GestureMoveListener
import pl.solnobex.maps.model.Camera
import uk.co.norralio.analytics.analyticsScreenProps
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.map.extension.MapManagerExtensions
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.CompassViewModel
import uk.co.norralio.cyrilor.app.feature.location.config.LocationConfig
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.manager.offline.OfflineMapsBoundsManagerImpl
import uk.co.norralio.cyrilor.app.feature.map.manager.pin.PinManager
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocation
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.GetLocationActionsUseCase
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsViewModel
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProvider
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

@AndroidEntryPoint
class MapsFragment : Hilt_MapsFragment() {

    /**
     * Set in onMapReady and cleared in onMapDestroy, so it is null before the map is ready and
     * after it goes away.
     */
    var mapManager: MapManager? = null

    var pinManager: PinManager? = null

    private var offlineMapsBoundsManager: OfflineMapsBoundsManagerImpl? = null

    @Inject
    lateinit var screenTracker: ScreenTracker

    @Inject
    lateinit var activeStyleProvider: ActiveStyleProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView { mapsContent() }

    /**
     * The bounds manager is released with the view. The map and pin managers are cleared
     * separately in onMapDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        offlineMapsBoundsManager = null
        mapControlViewModel.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screenTracker.trackScreen(analyticsScreenProps(getString(R.string.maps_screen_name)))

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        mapsViewModel.mapProviderStateLiveData.observe(viewLifecycleOwner, observeOfflineBounds())

        // The banner is hidden whenever this screen's view is created.
        mainActivityViewModel.setBanner(false)
    }

    val mapContract = object : MapContract {

        override val locationMode: Flow<Mode>
            get() = mapControlViewModel.locationMode

        // With no replay, events emitted while nothing is collecting are dropped.
        private val mapEventFlow = MutableSharedFlow<MapEvent>()

        override val mapEvent: MutableSharedFlow<MapEvent>
            get() = mapEventFlow

        override fun onMapReady(mapManager: MapManager) {
            this@MapsFragment.mapManager = mapManager

            // Both managers are rebuilt for each new map and bound to it. Any earlier instances
            // are replaced.
            this@MapsFragment.pinManager = PinManager(requireContext(), mapManager)
            this@MapsFragment.offlineMapsBoundsManager = OfflineMapsBoundsManagerImpl(requireContext(), mapManager)

            // Re-emit the current values so they are drawn on the new map
            mapsViewModel.mapItems.let { mapItems ->
                mapItems.value?.let { mapItems.value = it }
            }

            // Reassigning the same value makes LiveData notify observers again, so the pin is
            // redrawn on the new map. Unlike mapItems, this is re-emitted even when the value is
            // null.
            droppedLocationViewModel.droppedLocation.let { droppedLocation ->
                droppedLocation.value = droppedLocation.value
            }

            // Any tap is forwarded. A gesture move leaves locate-me mode, and the second callback
            // does nothing.
            mapManager.setOnMapTapListener { mapControlViewModel.onMapTap() }
            mapManager.setGestureMoveListener(
                GestureMoveListener({ mapControlViewModel.onExitLocateMe() }, {}),
            )
        }

        override fun onCameraChanged(camera: Camera) {
            // Bearing may be absent, and then no bearing change is reported.
            camera.bearing?.let { bearing ->
                mapControlViewModel.onBearingChange(bearing.toDouble())
            }
        }

        override fun updateBearings(coordinates: Coordinates): Double? =
            mapControlViewModel.updateBearings(coordinates)

        override fun showUserLocation() {
            mapManager?.showMyLocation(LocationConfig.getLocationConfiguration(), LocationConfig.getLocationChangeProvider())
        }

        // Ignored until the map is ready. Locate-me mode is left before the pin is shown.
        override fun onMapLongClickListener(coordinates: Coordinates) {
            mapManager?.let {
                mapControlViewModel.onExitLocateMe()

                // The current camera centre is passed along with the pressed point.
                val mapCenterPoint = it.getCameraPosition().current

                droppedLocationViewModel.showLocation(
                    DroppedLocation(
                        coordinates,
                        mapCenterPoint,
                        GetLocationActionsUseCase.ScreenType.OTHER,
                        null,
                    ),
                )
                droppedLocationViewModel.analyticsHelper.logEvent(
                    AnalyticsEvent(LegacyEventName.DropPin),
                )
            }
        }

        // The bounding box is read once and shared by both calls. The vector-tile update runs only
        // when a style is active.
        override fun onMapIdle(camera: Camera) {
            mapManager?.let { mapManager ->

                val boundingBoxProjection = mapManager.getCameraBoundingBoxProjection()

                mapControlViewModel.onCameraIdle(camera.zoom, camera.bearing, boundingBoxProjection)
                activeStyleProvider.currentStyle().let { activeStyleItem ->
                    mapControlViewModel.onCameraChangeMVT(camera.zoom, activeStyleItem.type, boundingBoxProjection)
                }
            }
        }

        override fun onMapDestroy(mapManager: MapManager) {
            this@MapsFragment.mapManager = null
            this@MapsFragment.pinManager = null
        }

        // Observers are registered only once a style has loaded and are bound to the view
        // lifecycle, so they are removed in onDestroyView.
        override fun onStyleLoaded() {
            mapControlViewModel.cameraUpdate.observe(viewLifecycleOwner) { camera ->
                mapManager?.moveCamera(camera)
            }
            mapControlViewModel.navigation.observe(viewLifecycleOwner, this@MapsFragment::observeNavigation)
            mapControlViewModel.expandedState.observe(viewLifecycleOwner, this@MapsFragment::observeExpandedState)

            // This collection is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                mapControlViewModel.observeMapStateChanges()
            }

            droppedLocationViewModel.viewState.observe(viewLifecycleOwner, this@MapsFragment::observeDroppedLocationViewState)
            droppedLocationViewModel.event.observe(viewLifecycleOwner, this@MapsFragment::observeNavigation)

            viewLifecycleOwner.lifecycleScope.launch {
                searchViewModel.observeSearch {
                    mapsViewModel.onSearchResultClick(it)
                }
            }

            mapsViewModel.navigation.observe(viewLifecycleOwner, this@MapsFragment::observeMapsNavigation)
            mapsViewModel.mapAction.observe(viewLifecycleOwner, this@MapsFragment::observeMapAction)

            compassViewModel.navigation.observe(viewLifecycleOwner, this@MapsFragment::observeNavigation)
            getDirectionsViewModel.navigation.observe(viewLifecycleOwner, this@MapsFragment::observeGetDirectionsNavigation)
            mapOptionsViewModel.navigation.observe(viewLifecycleOwner, this@MapsFragment::observeMapOptionsNavigation)
            mainActivityViewModel.snackbarAction.observe(viewLifecycleOwner, mapsViewModel::onSnackbarActionClicked)

            // Displayed providers are read from the current map and skipped if it has already been
            // destroyed.
            mapManager?.let { manager ->
                mapControlViewModel.setDisplayedProviders(with(MapManagerExtensions) { manager.getProvidersToDisplay() })
            }
        }
    }

    /**
     * Non-null providers show the offline bounds and null hides them. Before the map is ready
     * there is no bounds manager, so both branches do nothing.
     */
    private fun observeOfflineBounds() = Observer<MapProviders?> { mapProviders ->
        mapProviders?.run {
            offlineMapsBoundsManager?.showOfflineMapBounds()
        } ?: run {
            offlineMapsBoundsManager?.hideOfflineMapBounds()
        }
    }

    /**
     * Shared with the activity. The view models below are scoped to this fragment.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    private val mapControlViewModel: MapControlViewModel by viewModels()

    private val miniCompassViewModel: MiniCompassViewModel by viewModels()

    private val compassViewModel: CompassViewModel by viewModels()

    private val searchViewModel: SearchViewModel by viewModels()

    private val locationSearchViewModel: LocationSearchViewModel by viewModels()

    private val mapOptionsViewModel: MapOptionsViewModel by viewModels()

    private val droppedLocationViewModel: DroppedLocationViewModel by viewModels()

    private val mapsViewModel: MapsViewModel by viewModels()

    private val getDirectionsViewModel: GetDirectionsViewModel by viewModels()

    private val navigator: Navigator by lazyNavigator()
}
