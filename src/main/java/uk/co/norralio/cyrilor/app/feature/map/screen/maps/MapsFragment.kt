/*
 * Hosts the main map screen: it builds a Compose view, and its MapContract object receives the
 * map's callbacks. When a map becomes ready, it keeps the MapManager and builds pin and
 * offline-bounds managers around it, then re-emits the view-model state so it is drawn on that
 * map. On the first style load of each view, it wires the observers that route view-model output
 * (camera follow, navigation, dropped locations, search results, map actions) to handlers that
 * take the fragment. Camera idle and gesture callbacks flow back into MapControlViewModel.
 * onDestroyView and onMapDestroy clear the map-bound references, and onDestroyView resets the
 * registration flag so the next view wires its observers again.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.mapbox.listener.GestureMoveListener
import pl.solnobex.maps.model.Camera
import pl.solnobex.maps.model.MapCoordinates
import uk.co.norralio.map.compose.contract.MapEvent
import uk.co.norralio.map.model.LocationMode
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
import uk.co.norralio.cyrilor.app.feature.map.model.MapAction
import uk.co.norralio.cyrilor.app.feature.map.model.MapNavigation
import uk.co.norralio.cyrilor.app.feature.map.model.MapsNavigation
import uk.co.norralio.cyrilor.app.feature.map.model.OfflineMapBounds
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationNavigation
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsNavigationEvent
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.offline.util.extension.BoundsExtensions
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.CompassNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsNavigation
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
     * Set in onMapReady and cleared in onMapDestroy, so every use goes through ?. or ?.let and
     * does nothing while no map exists.
     */
    var mapManager: MapManager? = null

    /**
     * Built from the current mapManager in onMapReady and dropped with it in onMapDestroy.
     */
    var pinManager: PinManager? = null

    /**
     * Created in onMapReady but cleared only in onDestroyView, not in onMapDestroy, so it can
     * outlive the mapManager it was built with until the view goes away.
     */
    internal var offlineMapsBoundsManager: OfflineMapsBoundsManagerImpl? = null

    /**
     * Guards onStyleLoaded so its observers are added once per view even if several styles load;
     * reset in onDestroyView so a recreated view registers them again.
     */
    private var styleObserversRegistered = false

    @Inject
    lateinit var screenTracker: ScreenTracker

    @Inject
    lateinit var activeStyleProvider: ActiveStyleProvider

    /**
     * The whole UI is Compose content produced by OnCreateViewContent for this fragment; no XML
     * layout is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView { OnCreateViewContent(this)() }

    override fun onDestroyView() {
        super.onDestroyView()
        offlineMapsBoundsManager = null
        // Without this reset, a recreated view would never register its observers, because the
        // flag would still read true from the previous view.
        styleObserversRegistered = false
        mapControlViewModel.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screenTracker.trackScreen(analyticsScreenProps(getString(R.string.maps_screen_name)))

        // Registered before any map may exist; until onMapReady runs, offlineMapsBoundsManager is
        // null and the show/hide calls are skipped, which is why onMapReady re-emits the current
        // value.
        mapsViewModel.mapItems.observe(viewLifecycleOwner, observeOfflineBounds())

        mainActivityViewModel.setBanner(false)
    }

    /**
     * Its callbacks route the map's events into the fragment's view models and managers, and the
     * map reads the location mode from it.
     */
    val mapContract = object : MapContract {

        override fun getLocationMode(): Flow<LocationMode> = mapControlViewModel.locationMode

        // A MutableSharedFlow built with defaults keeps no replay, so events emitted while nothing
        // collects are not delivered later.
        private val mapEventFlow = MutableSharedFlow<MapEvent>()

        override val mapEvent: MutableSharedFlow<MapEvent>
            get() = mapEventFlow

        // The order matters: the managers must exist before the values are re-emitted, or the
        // observers would find null managers and draw nothing.
        override fun onMapReady(mapManager: MapManager) {
            this@MapsFragment.mapManager = mapManager

            this@MapsFragment.pinManager = PinManager(requireContext(), mapManager)
            this@MapsFragment.offlineMapsBoundsManager = OfflineMapsBoundsManagerImpl(requireContext(), mapManager)

            // Re-emit the current values so they are drawn on the new map
            mapsViewModel.mapItems.let { mapItems ->
                mapItems.value?.let { mapItems.value = it }
            }

            // Unlike mapItems above, this reassigns even a null value, so observers of the dropped
            // location run again on every new map.
            droppedLocationViewModel.droppedLocation.let { droppedLocation ->
                droppedLocation.value = droppedLocation.value
            }

            mapManager.setOnMapTapListener { OnReadyCollapse(this@MapsFragment)() }
            // The first lambda leaves locate-me mode as soon as the user drags the map; the second
            // is deliberately empty.
            mapManager.setGestureMoveListener(
                GestureMoveListener({ mapControlViewModel.onExitLocateMe() }, {}),
            )
        }

        // Only a non-null bearing is forwarded, so a camera update with no bearing leaves the view
        // model's last bearing unchanged.
        override fun onCameraChanged(camera: Camera) {
            camera.bearing?.let { bearing ->
                mapControlViewModel.onBearingChanged(bearing)
            }
        }

        override fun updateBearings(coordinates: Coordinates): Double? =
            mapControlViewModel.calculateBearing(coordinates)

        override fun showUserLocation() {
            mapManager?.showMyLocation(LocationConfig.getLocationConfiguration(), LocationConfig.getLocationChangeProvider())
        }

        // Drops a pin: it leaves locate-me mode, reads the current camera centre, shows a
        // DroppedLocation for the pressed coordinates with ScreenType OTHER and a null last
        // argument, then logs a DropPin event. Without a map manager, nothing happens.
        override fun onMapLongClickListener(coordinates: Coordinates) {
            mapManager?.let {
                mapControlViewModel.onExitLocateMe()

                val mapCenterPoint = it.getCameraPosition().current

                droppedLocationViewModel.showLocation(
                    DroppedLocation(
                        coordinates,
                        mapCenterPoint,
                        GetLocationActionsUseCase.ScreenType.OTHER,
                        null,
                    ),
                )
                droppedLocationViewModel.analyticsHelper.trackEvent(
                    AnalyticsEvent(LegacyEventName.DropPin),
                )
            }
        }

        // The bounding-box projection is computed once and shared by three consumers, so all of
        // them see the same visible area for this idle camera. With no map manager, the call is
        // skipped.
        override fun onMapIdle(camera: Camera) {
            mapManager?.let { mapManager ->

                val boundingBoxProjection = mapManager.getCameraBoundingBoxProjection()

                mapControlViewModel.onCameraIdle(camera.zoom, camera.bearing, boundingBoxProjection)
                OnReadyBoundsListener(this@MapsFragment)(boundingBoxProjection)
                activeStyleProvider.currentStyle().let { activeStyleItem ->
                    mapControlViewModel.updateStyleCoverage(camera.zoom, activeStyleItem.type, boundingBoxProjection)
                }
            }
        }

        // offlineMapsBoundsManager is left in place here; only onDestroyView clears it.
        override fun onMapDestroy(mapManager: MapManager) {
            this@MapsFragment.mapManager = null
            this@MapsFragment.pinManager = null
        }

        // Observers are registered once per view, when a style first loads, and are bound to the
        // view lifecycle, so they are removed in onDestroyView.
        override fun onStyleLoaded() {
            // Everything inside observes with viewLifecycleOwner, so it stops with the view, and
            // the launched coroutines are cancelled when that lifecycle is destroyed.
            if (!styleObserversRegistered) {
                styleObserversRegistered = true

                // Each followed location moves the camera to that latitude and longitude only, so
                // it changes neither zoom nor bearing.
                mapControlViewModel.followedLocation.asLiveData().observe(viewLifecycleOwner) { location ->
                    mapManager?.moveCamera(Camera(coordinate = MapCoordinates(location.latitude, location.longitude)))
                }
                mapControlViewModel.navigation.observe(viewLifecycleOwner, this@MapsFragment::observeNavigation)
                mapControlViewModel.expandedState.observe(viewLifecycleOwner, this@MapsFragment::observeExpandedState)
                // Each map control event goes to a ResetBearingListener built for this fragment.
                mapControlViewModel.mapControlEvents.observe(viewLifecycleOwner) { ResetBearingListener(this@MapsFragment)(it) }

                viewLifecycleOwner.lifecycleScope.launch {
                    observeAerial3D(this@MapsFragment)
                }

                droppedLocationViewModel.viewState.observe(viewLifecycleOwner, this@MapsFragment::observeDroppedLocationViewState)
                // Null events are skipped; Kotlin picks the observeNavigation overload that
                // matches the event type.
                droppedLocationViewModel.event.observe(viewLifecycleOwner) { it?.let(this@MapsFragment::observeNavigation) }

                viewLifecycleOwner.lifecycleScope.launch {
                    observeSearchResults(searchViewModel)
                }

                mapsViewModel.navigationEvent.asLiveData().observe(viewLifecycleOwner, this@MapsFragment::observeMapsNavigation)
                mapsViewModel.mapActionFlow.filterNotNull().asLiveData().observe(viewLifecycleOwner, this@MapsFragment::observeMapAction)

                compassViewModel.navigationEvent.asLiveData().observe(viewLifecycleOwner, this@MapsFragment::observeNavigation)
                getDirectionsViewModel.navigation.observe(viewLifecycleOwner, this@MapsFragment::observeGetDirectionsNavigation)
                mapOptionsViewModel.navigationEvent.asLiveData().observe(viewLifecycleOwner, this@MapsFragment::observeMapOptionsNavigation)
                // Snackbar clicks from the activity-scoped view model are handled by this screen's
                // MapsViewModel.
                mainActivityViewModel.snackbarAction.observe(viewLifecycleOwner, mapsViewModel::onSnackbarClicked)
            }

            // This runs outside the guard, so the providers to display are refreshed on every
            // style load, not only the first.
            mapManager?.let { manager ->
                mapControlViewModel.setProvidersToDisplay(with(MapManagerExtensions) { manager.getProvidersToDisplay() })
            }
        }
    }

    /**
     * Each offline bound is converted to map bounds and handed, list or null, to
     * OfflineBoundsObserver. A non-null list, even an empty one, then asks the manager to show the
     * bounds, and null asks it to hide them. Both calls do nothing while the manager is null.
     */
    private fun observeOfflineBounds() = Observer<List<OfflineMapBounds>?> { mapProviders ->
        OfflineBoundsObserver(this)(mapProviders?.map { with(BoundsExtensions) { it.bounds.toMapBounds() } })
        mapProviders?.run {
            offlineMapsBoundsManager?.showOfflineMapBounds()
        } ?: run {
            offlineMapsBoundsManager?.hideOfflineMapBounds()
        }
    }

    /**
     * Scoped to the activity, so it is shared with the host and other fragments; the view models
     * below are scoped to this fragment.
     */
    internal val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    internal val mapControlViewModel: MapControlViewModel by viewModels()

    internal val miniCompassViewModel: MiniCompassViewModel by viewModels()

    internal val compassViewModel: CompassViewModel by viewModels()

    internal val searchViewModel: SearchViewModel by viewModels()

    internal val locationSearchViewModel: LocationSearchViewModel by viewModels()

    internal val mapOptionsViewModel: MapOptionsViewModel by viewModels()

    internal val droppedLocationViewModel: DroppedLocationViewModel by viewModels()

    internal val mapsViewModel: MapsViewModel by viewModels()

    internal val getDirectionsViewModel: GetDirectionsViewModel by viewModels()

    /**
     * Resolved lazily, on first use, rather than when the fragment is constructed.
     */
    internal val navigator: Navigator by lazyNavigator()

    internal val mapSelectorViewModel: MapSelectorViewModel by viewModels()

    // The fragment's observers; their bodies are its R8-split pieces (function references of these members).
    internal fun observeNavigation(navigation: MapNavigation) = MapNavigationHandler(this)(navigation)

    /**
     * Dropped-location navigation is handed to MapsFragmentDroppedNavigationObserver, together
     * with this fragment, the member name and its matching descriptor.
     */
    internal fun observeNavigation(navigation: DroppedLocationNavigation) =
        MapsFragmentDroppedNavigationObserver(1, this, MapsFragment::class.java, "observeNavigation", SIGNATURE_DROPPED_NAVIGATION, 0)(navigation)

    /**
     * Compass navigation follows the same pattern, through MapsFragmentCompassObserver.
     */
    internal fun observeNavigation(navigation: CompassNavigation) =
        MapsFragmentCompassObserver(1, this, MapsFragment::class.java, "observeNavigation", SIGNATURE_COMPASS_NAVIGATION, 0)(navigation)

    /**
     * Receives the expanded flag from MapControlViewModel and passes it on to
     * DroppedLocationExpandedListener.
     */
    internal fun observeExpandedState(isExpanded: Boolean) = DroppedLocationExpandedListener(this)(isExpanded)

    internal fun observeDroppedLocationViewState(viewState: DroppedLocationViewState?) =
        MapsFragmentDroppedLocationObserver(1, this, MapsFragment::class.java, "observeDroppedLocationViewState", SIGNATURE_DROPPED_LOCATION, 0)(viewState)

    /**
     * Navigation from MapsViewModel's navigationEvent flow arrives here, through asLiveData.
     */
    internal fun observeMapsNavigation(navigation: MapsNavigation) =
        MapsFragmentNavigationObserver(1, this, MapsFragment::class.java, "observeMapsNavigation", SIGNATURE_MAPS_NAVIGATION, 0)(navigation)

    /**
     * Only non-null actions reach this point, because the flow is filtered with filterNotNull
     * before it is observed.
     */
    internal fun observeMapAction(action: MapAction) =
        MapsFragmentMapActionObserver(1, this, MapsFragment::class.java, "observeMapAction", SIGNATURE_MAP_ACTION, 0)(action)

    internal fun observeGetDirectionsNavigation(navigation: GetDirectionsNavigation) = DirectionsNavigationHandler(this)(navigation)

    internal fun observeMapOptionsNavigation(navigation: MapOptionsNavigationEvent) = OfflineMapsNavigationHandler(this)(navigation)

    /**
     * Each constant is a JVM method descriptor giving the observer member's name and parameter
     * type. It is passed alongside the matching member name in the calls above, so a renamed
     * member or a changed parameter type must be updated here too.
     */
    private companion object {
        const val SIGNATURE_DROPPED_NAVIGATION =
            "observeNavigation(Luk/co/norralio/cyrilor/app/feature/map/screen/component/location/DroppedLocationNavigation;)V"
        const val SIGNATURE_COMPASS_NAVIGATION =
            "observeNavigation(Luk/co/norralio/cyrilor/app/feature/locateMe/screen/compass/model/CompassNavigation;)V"
        const val SIGNATURE_DROPPED_LOCATION =
            "observeDroppedLocationViewState(Luk/co/norralio/cyrilor/app/feature/map/screen/component/location/DroppedLocationViewState;)V"
        const val SIGNATURE_MAPS_NAVIGATION = "observeMapsNavigation(Luk/co/norralio/cyrilor/app/feature/map/model/MapsNavigation;)V"
        const val SIGNATURE_MAP_ACTION = "observeMapAction(Luk/co/norralio/cyrilor/app/feature/map/model/MapAction;)V"
    }
}
