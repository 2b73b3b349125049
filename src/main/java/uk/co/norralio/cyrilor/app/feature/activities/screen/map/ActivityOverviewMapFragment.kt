/*
 * Connects a Compose map screen to an activity overview and its map controls, acting as the map's
 * callback contract and handing events back to it through a shared flow. onCreateView builds the
 * screen and passes it mapContract. The map then calls onMapReady to hand over its manager and
 * onStyleLoaded to start the observers that draw trails, select points and move the camera.
 * mapManager and detailsManager are set in onMapReady and cleared in onMapDestroy, so every use is
 * null-safe and does nothing outside that window.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.mapbox.MapBoxMapManager
import pl.solnobex.maps.mapbox.listener.GestureMoveListener
import pl.solnobex.maps.model.Camera
import uk.co.norralio.analytics.analyticsScreenProps
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.map.compose.contract.MapEvent
import uk.co.norralio.map.extension.MapManagerExtensions.getProvidersToDisplay
import uk.co.norralio.map.extension.MapManagerExtensions.moveCameraToBounds
import uk.co.norralio.map.model.LocationMode
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewViewModel
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewNavigation
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.DrawViewState
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker
import uk.co.norralio.cyrilor.app.feature.location.config.LocationConfig
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.extension.emitInsetsEvent
import uk.co.norralio.cyrilor.app.feature.map.extension.emitResetBearingEvent
import uk.co.norralio.cyrilor.app.feature.map.manager.details.DetailsManager
import uk.co.norralio.cyrilor.app.feature.map.manager.details.DetailsManagerImpl
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailConfig
import uk.co.norralio.cyrilor.app.feature.map.model.MapNavigation
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel

@AndroidEntryPoint
class ActivityOverviewMapFragment : Hilt_ActivityOverviewMapFragment() {

    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    private val navigator by lazyNavigator()
    private val mapControlViewModel: MapControlViewModel by viewModels()
    /**
     * Scoped to the activity_overview_nav_graph back stack entry, so other destinations in that
     * graph share this instance and its state.
     */
    private val activityOverviewViewModel: ActivityOverviewViewModel by hiltNavGraphViewModels(R.id.activity_overview_nav_graph)
    /**
     * Created in onMapReady and nulled in onMapDestroy; calls made while it is null are skipped.
     */
    private var detailsManager: DetailsManager? = null
    private var mapManager: MapManager? = null

    @Inject
    lateinit var screenTracker: ScreenTracker

    /**
     * Callbacks the map screen invokes; mapEvent carries events such as reset-bearing, 3D and
     * inset changes from this fragment back to the map.
     */
    private val mapContract: MapContract = object : MapContract {
        // A SharedFlow with no replay, so events emitted while nothing is collecting are lost.
        override val mapEvent = MutableSharedFlow<MapEvent>()

        override fun onStyleLoaded() {
            with(activityOverviewViewModel) {
                // Observers are tied to viewLifecycleOwner, so they stop when the view is
                // destroyed, even if the fragment instance lives on.
                goBack.observe(viewLifecycleOwner) { navigation ->
                    if (navigation == ActivityOverviewNavigation.GoBack) {
                        navigator.navigateUp()
                    }
                }
                drawViewState.observe(viewLifecycleOwner) { drawViewState ->
                    when (drawViewState) {
                        is DrawViewState.Success.ActivityWithFollowedRoute -> {
                            drawTrail(drawViewState.trail)
                            drawTrail(drawViewState.followedTrail)
                        }
                        is DrawViewState.Success.Trail -> {
                            drawTrail(drawViewState)
                        }
                        else -> Unit
                    }
                }
                // Only a non-null point collapses the bottom bar, but null is still passed on to
                // the details manager.
                selectedPoint.observe(viewLifecycleOwner) { point ->
                    if (point != null) {
                        mapControlViewModel.collapseBottomNavBar()
                    }

                    detailsManager?.selectPoint(point)
                }

                bounds.observe(viewLifecycleOwner) { bounds ->
                    if (bounds != null) {
                        // Fits the camera to the bounds, passing the half-expanded bottom sheet
                        // and toolbar heights so the framing can leave room for both.
                        mapManager?.moveCameraToBounds(
                            view = requireView(),
                            bounds = bounds,
                            bottomSheetHeightRes = R.dimen.bottom_sheet_half_expanded_height,
                            appBarHeightRes = R.dimen.toolbar_total_height,
                        )
                    }
                }
            }

            with(mapControlViewModel) {
                // The event value is ignored; any control event produces a reset-bearing event.
                mapControlEvents.observe(viewLifecycleOwner) {
                    emitResetBearingEvent(mapContract.mapEvent)
                }

                mapNavigation.observe(viewLifecycleOwner) { mapNavigation ->
                    when (mapNavigation) {
                        MapNavigation.Settings -> {
                            navigator.navigateToSettings()
                        }
                    }
                }

                viewLifecycleOwner.lifecycleScope.launch {
                    // Collection starts once the view lifecycle reaches CREATED and is cancelled
                    // when it falls below that state, forwarding each aerial 3D state as a
                    // MapEvent.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        this@with.aerial3DState.collect {
                            mapContract.mapEvent.emit(MapEvent.Aerial3D(it))
                        }
                    }
                }

                // Runs only if onMapReady has already stored a manager.
                mapManager?.let { manager -> setProvidersToDisplay(manager.getProvidersToDisplay()) }
            }
        }

        override fun onCameraChanged(camera: Camera) {
            // A camera without a bearing leaves the stored bearing unchanged.
            camera.bearing?.let { mapControlViewModel.onBearingChanged(it) }
        }

        override fun onMapIdle(camera: Camera) {
            mapManager?.let { manager ->
                (manager as MapBoxMapManager).let {
                    mapControlViewModel.updateCameraState(camera.zoom, camera.bearing, it.cameraHelper.bounds)
                }
            }
        }

        override fun showUserLocation() {
            mapManager?.let { manager ->
                (manager as MapBoxMapManager).locateMe(
                    locationConfiguration = LocationConfig.makeLocationConfiguration(),
                    locationChangeProvider = LocationConfig.makeLocationChangeProvider(),
                )
            }
        }

        // Stores the manager first, because the details manager and the initial event need it in
        // place. The details manager is registered on the view lifecycle so it follows the view's
        // lifetime.
        override fun onMapReady(manager: MapManager) = with(manager) {
            mapManager = this
            detailsManager = DetailsManagerImpl(requireContext(), this).also {
                viewLifecycleOwner.lifecycle.addObserver(it)
            }
            activityOverviewViewModel.emitInitialEvent()
            val moveListener = GestureMoveListener(
                onMove = { mapControlViewModel.collapseBottomNavBar() },
                onMoveBegin = { _, _ -> false }, // do nothing
            )
            (this as MapBoxMapManager).addGestureMoveListener(moveListener)
        }

        // Clears drawn details before dropping the references, so later callbacks become no-ops.
        override fun onMapDestroy(manager: MapManager) {
            detailsManager?.clear()
            detailsManager = null
            mapManager = null
        }

        // The map reads the location mode directly from the control view model's flow.
        override fun getLocationMode(): Flow<LocationMode> {
            return mapControlViewModel.locationMode
        }

        // May return null, as calculateBearing's return type allows.
        override fun updateBearings(coordinates: Coordinates): Double? {
            return mapControlViewModel.calculateBearing(coordinates)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        AppTheme {
            ActivityOverviewMapScreen(
                mapControlViewModel = mapControlViewModel,
                activityOverviewViewModel = activityOverviewViewModel,
                mapContract = mapContract,
                onClickLocationFab = {
                    mapManager?.let { manager ->
                        val cameraHelper = (manager as MapBoxMapManager).cameraHelper
                        mapControlViewModel.handleLocationFabClick(
                            cameraHelper.bounds,
                            cameraHelper.camera.zoom,
                        )
                    }
                },
                emitMapInsetsEvent = { emitInsetsEvent(mapContract.mapEvent, it) },
            )
        }
    }

    /**
     * Lets the control view model react to the view going away, since it can outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mapControlViewModel.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen is tracked each time the view is created, so returning from the back stack
        // tracks it again.
        val screenName = getString(R.string.screen_name_activity_map)
        screenTracker.trackScreen(analyticsScreenProps(screenName))
        // Starts with the bar collapsed, while the main activity is still told to show it.
        mapControlViewModel.collapseBottomNavBar()
        mainActivityViewModel.apply { showBottomNavBar(true) }
    }

    /**
     * Converts the draw state to a TrailConfig, then adds or removes it by its show flag. For
     * example, show = false removes the trail matching trailConfig.key. If the details manager is
     * null, nothing is drawn and the refresh is skipped.
     */
    private fun drawTrail(trail: DrawViewState.Success.Trail) {
        val details = trail.toDrawTrailDetails()
        val show = trail.show
        val trailConfig: TrailConfig = details.asConfig()
        detailsManager?.apply {
            if (show) {
                addTrail(trailConfig)
                // re-set the current value so its observers run again
                activityOverviewViewModel.refreshLiveData.apply { value = value }
            } else {
                removeTrail(trailConfig.key)
            }
        }
    }
}
