/*
 * Runs the route-recording screen. It binds the layout, reads its RecordRouteKey from the
 * navigator, wires the map and button listeners, and passes decisions to RecordRoutePresenter,
 * which calls back through the RecordRouteView methods such as setRecordingState, displayRoute and
 * the display*Alert family. Start, pause, stop and discard commands go to RecorderAndroidService
 * through its static request calls. Map-bound work waits for onMapReady, which creates the
 * DisplayRouteManager and the camera and gesture listeners. The open-alert flags and the tracking
 * flag are kept in the instance-state bundle across recreation, and onDestroyView persists
 * recording state and releases the route manager.
 */
package uk.co.norralio.cyrilor.routes.recorder.app

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat

import com.google.android.gms.common.api.ResolvableApiException

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pl.solnobex.maps.LocationManager
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.location.CameraMode
import pl.solnobex.maps.mapbox.listener.CameraMoveListener
import pl.solnobex.maps.mapbox.listener.GestureMoveListener
import pl.solnobex.maps.model.Camera

import uk.co.norralio.CurrentStyleMapProviderHandler
import uk.co.norralio.ext.gone
import uk.co.norralio.ext.visible
import uk.co.norralio.ext.visibleElseGone
import uk.co.norralio.map.model.MapConfiguration
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.Activity
import uk.co.norralio.model.route.TrackPoint
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.alerts.AlertOverlayCallback
import uk.co.norralio.cyrilor.app.alerts.AlertService
import uk.co.norralio.cyrilor.app.alerts.AlertService.AlertType
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget
import uk.co.norralio.cyrilor.di.EventuallyCallsService
import uk.co.norralio.cyrilor.extensions.getActivity
import uk.co.norralio.cyrilor.extensions.showSnackBar
import uk.co.norralio.cyrilor.flow.BackHandler
import uk.co.norralio.cyrilor.flow.FlowViewBinder
import uk.co.norralio.cyrilor.home.app.MapActionButton
import uk.co.norralio.cyrilor.home.menu.Navigator
import uk.co.norralio.cyrilor.home.menu.Place
import uk.co.norralio.cyrilor.location.config.LocationConfig
import uk.co.norralio.cyrilor.map.bearing.BearingFactory
import uk.co.norralio.cyrilor.map.legacy.model.CoordinatesConverter
import uk.co.norralio.cyrilor.map.route.DisplayRouteManager
import uk.co.norralio.cyrilor.map.route.RouteManager
import uk.co.norralio.cyrilor.map.route.RouteStyle
import uk.co.norralio.cyrilor.map.route.marker.RouteMarkerProvider
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider
import uk.co.norralio.cyrilor.map.style.theme.Theme
import uk.co.norralio.cyrilor.mapselector.MapSelectorKeys.MapSelectorKey
import uk.co.norralio.cyrilor.routes.RouteKeys.RecordRouteAddActivityKey
import uk.co.norralio.cyrilor.routes.RouteKeys.RecordRouteKey
import uk.co.norralio.cyrilor.routes.recorder.RecordingState
import uk.co.norralio.cyrilor.util.PermissionsUtil
import uk.co.norralio.cyrilor.widgets.MapActions
import uk.co.norralio.cyrilor.widgets.OsImageButton
import uk.co.norralio.cyrilor.widgets.PermissionWidget
import uk.co.norralio.cyrilor.widgets.compass.CompassService

/**
 * The [RecordRouteFragment] is responsible for binding the view, performing any low-level view behaviour, and
 * adapting presenter data. Any state or business behaviour must be deligated to the presenter.
 */
@AndroidEntryPoint
class RecordRouteFragment : Hilt_RecordRouteFragment(R.layout.route_record_fragment), BackHandler, RecordRouteView {

    /**
     * Holds a default key until onViewCreated replaces it with the navigator's screen; the
     * activity, recovery flag and blocked-intent flag are all read from it.
     */
    private var key: RecordRouteKey = RecordRouteKey()

    /**
     * Derived on each read, so before onViewCreated it reports the default key's activity rather
     * than the navigated one.
     */
    override val activity: Activity
        get() = key.activity

    /**
     * Assigned in setupMapConfiguration during onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var configuration: MapConfiguration

    @Inject lateinit var activeStyleProvider: ActiveStyleProvider
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var bearingFactory: BearingFactory
    @Inject lateinit var currentStyleMapProviderHandler: CurrentStyleMapProviderHandler

    @Inject lateinit var alertService: AlertService

    /**
     * Kept so showDenyDialog can see whether a deny dialog is already up; hidden and cleared in
     * onDestroyView.
     */
    private var permissionWidget: PermissionWidget? = null

    /**
     * Starts true, is restored from the bundle, and is changed only through
     * setLocationTrackingMode, which also pushes it to the presenter and the my-location button.
     */
    private var trackingModeEnabled: Boolean = true
    /**
     * Built in setupCallbacks and dropped in clearCallbacks; when run it switches camera tracking
     * back on.
     */
    private var cameraTrackingRunnable: Runnable? = null
    /**
     * Non-null only between onMapReady and onDestroyView; outside that window displayRoute draws
     * nothing.
     */
    private var routeManager: DisplayRouteManager? = null

    @Inject lateinit var presenter: RecordRoutePresenter
    @Inject lateinit var compassService: CompassService

    override fun showDenyDialog() {
        // Comparing with true treats a null widget and a hidden one the same, so a second dialog
        // is only created when none is showing.
        if (permissionWidget?.isShowing() != true) {
            permissionWidget = PermissionsUtil.showDenyDialog(context, navigator)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FlowViewBinder.bindFragment(this, inflater, container, R.layout.route_record_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! and the cast throw if the navigator has no screen for this fragment or holds a
        // different key type.
        key = navigator.getScreen(this)!! as RecordRouteKey

        // Restored first so the alert checks further down see the flags from before recreation.
        restoreState(savedInstanceState)
        setupMapConfiguration()
        setupCallbacks()
        setupListeners()

        // The presenter must be initialised with this view and lifecycle before any of the
        // presenter calls below.
        presenter.init(this, lifecycle)
        presenter.monitorRecordingStateChange()
        alertService.subscribe(context?.getActivity())

        // The flag on this key object is cleared before recovery is requested, so the request is
        // not repeated from the same key.
        if (key.isRecoveryNeeded) {
            disableRecovery()
            presenter.requestRecovery()
        }

        presenter.restoreRecordingState()

        // The cancel alert wins when both flags survive; otherwise a restored time, for example
        // one saved while the recovery alert was open before a rotation, reopens the recovery
        // alert with that same time text.
        if (cancelRecordingAlertShow) {
            displayCancelRecordingAlert()
        } else if (recoverTime != null) {
            displayRecoverAlert(recoverTime!!)
        }

        if (key.showIntentActionBlocked) {
            val message = getString(R.string.intent_action_blocked_while_recording)
            showSnackBar(message)
        }
    }

    /**
     * State is persisted before teardown, then the route manager is shut down and nulled so later
     * presenter calls cannot draw on a destroyed map.
     */
    override fun onDestroyView() {
        presenter.persistRecordingState()
        alertService.unsubscribe()
        routeManager?.shutdown()
        routeManager = null
        clearCallbacks()
        permissionWidget?.hide()
        permissionWidget = null
        super.onDestroyView()
    }

    /**
     * A draft is saved on every stop, not only when the view is destroyed.
     */
    override fun onStop() {
        presenter.saveDraft()
        super.onStop()
    }

    /**
     * Always consumes the back event and hands the decision to the presenter's recovery request
     * instead of leaving the screen directly.
     */
    override fun onBackPressed(): Boolean {
        presenter.requestRecovery(true)
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // recoverTime may be null; putString accepts that, and restoreState then reads back null,
        // so no recovery alert reopens.
        outState.putString(STATE_RECOVER_ALERT_TIME_DIALOG, recoverTime)
        outState.putBoolean(STATE_CANCEL_RECORDING_DIALOG, cancelRecordingAlertShow)
        outState.putBoolean(STATE_TRACKING_MODE_ENABLED, trackingModeEnabled)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A null bundle means first creation, so the field defaults stay; getBoolean gives false for
     * any missing key.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            recoverTime = savedInstanceState.getString(STATE_RECOVER_ALERT_TIME_DIALOG)
            cancelRecordingAlertShow = savedInstanceState.getBoolean(STATE_CANCEL_RECORDING_DIALOG)
            trackingModeEnabled = savedInstanceState.getBoolean(STATE_TRACKING_MODE_ENABLED)
        }
    }

    private fun setupMapConfiguration() {
        configuration = activeStyleProvider.mapConfiguration
    }

    /**
     * The route manager is created before restoreGeometry so the restored route has something to
     * draw on.
     */
    override fun onMapReady(mapManager: MapManager) {
        super.onMapReady(mapManager)

        routeManager = DisplayRouteManager(
            RouteManager(mapManager),
            RouteMarkerProvider
        )

        presenter.restoreGeometry()
        setupMapActions()
        updateCompassVisibility()
        // The location component is shown with a camera mode matching the flag, then the flag is
        // re-sent to the presenter and the my-location button.
        showLocationComponent(trackingModeEnabled)
        setLocationTrackingMode(trackingModeEnabled)

        presenter.initCameraMode()
        // Any user gesture that moves the map turns tracking off, so the camera stops following
        // the user.
        mapManager.addOnMoveListener(
            GestureMoveListener(onMove = { _, _ ->
                setLocationTrackingMode(false)
            })
        )

        mapManager.addOnCameraMoveListener(object : CameraMoveListener {
            override fun onCameraMove(camera: Camera) {}
            override fun onCameraMoveStarted(camera: Camera, type: CameraMoveListener.ReasonType) {
                super.onCameraMoveStarted(camera, type)
            }

            // Each time the camera settles, its zoom, the active style type and the visible area
            // go to the presenter to decide on zoom-dependent actions.
            override fun onCameraIdle(camera: Camera) {
                super.onCameraIdle(camera)
                presenter.handleZoomActions(
                    camera.zoom,
                    activeStyleProvider.getActiveStyle().type,
                    mapManager.getVisibleArea())
            }
        })
    }

    /**
     * Themes the action bar and turns on the my-location and layers buttons; the AR button's state
     * is left to the presenter, which answers through displayArLaunchButton.
     */
    private fun setupMapActions() {
        val actions = requireView().findViewById<MapActions>(R.id.map_actions)
        setupTheme()
        actions.enableMyLocationButton(true)
        actions.enableLayersButton(true)
        presenter.updateArLaunchButton()
    }

    private fun setupTheme() {
        val actions = requireView().findViewById<MapActions>(R.id.map_actions)
        actions.setTheme(Theme.getTheme(activeStyleProvider.getActiveStyle()))
    }

    /**
     * Delegates to the bearing factory, which may return null when it has no bearing for the
     * coordinates.
     */
    override fun updateBearings(coordinates: Coordinates): Double? =
        bearingFactory.getBearing(coordinates)

    private fun setupCallbacks() {
        cameraTrackingRunnable = initCameraTrackingRunnable()
    }

    private fun clearCallbacks() {
        cameraTrackingRunnable = null
    }

    private fun initCameraTrackingRunnable() =
        Runnable { setLocationTrackingMode(true) }

    private fun disableRecovery() {
        key.isRecoveryNeeded = false
    }

    /**
     * Recording itself is started by the service; this view only sends the request.
     */
    @EventuallyCallsService(RecorderAndroidService::class)
    override fun startRecording() {
        RecorderAndroidService.requestRecord(context)
    }

    /**
     * Shares the route_record_alert overlay with the recovery and finish alerts, so whichever was
     * set up last owns its text and callback.
     */
    override fun displayCancelRecordingAlert() {
        val alertPopup = requireView().findViewById<OsAlertOverlayWidget>(R.id.route_record_alert)

        // Set before the overlay is shown so onSaveInstanceState can bring the alert back after
        // recreation; both buttons reset it.
        cancelRecordingAlertShow = true

        val resources = alertPopup.getResources()
        alertPopup.setTitle(resources.getString(R.string.routes_recorder_cancel_new_title))
        alertPopup.setMessage(resources.getString(R.string.routes_recorder_cancel_new_message))
        alertPopup.setNegativeText(resources.getString(R.string.routes_recorder_cancel_new_abort))
        alertPopup.setPositiveText(resources.getString(R.string.routes_recorder_cancel_new_confirm))
        alertPopup.setAlertOverlayCallback(object : AlertOverlayCallback {
            @EventuallyCallsService(RecorderAndroidService::class)
            override fun onPositive() {
                cancelRecordingAlertShow = false
                RecorderAndroidService.requestDiscard(alertPopup.getContext())
                alertPopup.gone()
            }

            override fun onNegative() {
                cancelRecordingAlertShow = false
                alertPopup.gone()
            }
        })

        alertPopup.visible()
    }

    override fun displayArLaunchButton(enable: Boolean) {
        requireView().findViewById<MapActions>(R.id.map_actions).enableArButton(enable)
    }

    override fun displayInsufficientPointsMessage() {
        Toast.makeText(context, resources.getString(R.string.routes_recorder_no_points), Toast.LENGTH_SHORT).show()
    }

    /**
     * The service is moved to idle after a location error before the location-services alert is
     * shown.
     */
    override fun displayLocationAlert() {
        RecorderAndroidService.requestIdleAfterError(context)
        alertService.showAlert(AlertType.LOCATION_SERVICES_WITHOUT_TIMER)
    }

    override fun displayPowerSaveModeAlert() {
        alertService.showAlert(AlertType.BATTERY_POWER_SAVE_MODE)
    }

    /**
     * True while the cancel-recording alert is open; saved to and restored from the bundle.
     */
    private var cancelRecordingAlertShow: Boolean = false

    /**
     * Serves both as the text shown in the recovery alert and as the marker, saved in the bundle,
     * that the alert is open.
     */
    private var recoverTime: String? = null
    private var recoverAlertShow: Boolean = false

    /**
     * The given time is passed as the format argument of the recovery message string.
     */
    override fun displayRecoverAlert(time: String) {
        val alertPopup = requireView().findViewById<OsAlertOverlayWidget>(R.id.route_record_alert)

        recoverAlertShow = true
        recoverTime = time

        val message = alertPopup.getResources()
            .getString(R.string.routes_recorder_recovery_message, time)
        alertPopup.setTitle(alertPopup.getResources().getString(R.string.routes_recorder_recovery_title))
        alertPopup.setMessage(message)
        alertPopup.setNegativeText(alertPopup.getResources().getString(R.string.routes_recorder_recovery_abort))
        alertPopup.setPositiveText(alertPopup.getResources().getString(R.string.routes_recorder_recovery_confirm))
        alertPopup.setAlertOverlayCallback(object : AlertOverlayCallback {
            // Confirming the recovery alert discards the recording, while the negative button
            // keeps it by asking the service to record again.
            override fun onPositive() {
                discardRecording()
            }

            @EventuallyCallsService(RecorderAndroidService::class)
            override fun onNegative() {
                hideRecoverAlert()
            }
        })

        alertPopup.visible()
    }

    /**
     * Clears the recovery state, asks the service to discard, and hides the shared overlay.
     */
    @EventuallyCallsService(RecorderAndroidService::class)
    private fun discardRecording() {
        recoverAlertShow = false
        recoverTime = null
        RecorderAndroidService.requestDiscard(context)
        requireView().findViewById<View>(R.id.route_record_alert).gone()
    }

    /**
     * Clears the recovery state the same way but asks the service to record instead of discard.
     */
    @EventuallyCallsService(RecorderAndroidService::class)
    private fun hideRecoverAlert() {
        recoverAlertShow = false
        recoverTime = null
        RecorderAndroidService.requestRecord(context)
        requireView().findViewById<View>(R.id.route_record_alert).gone()
    }

    /**
     * Exactly one of the good and bad location indicators is visible after each call.
     */
    override fun setQualityState(good: Boolean) {
        requireView().findViewById<View>(R.id.routes_recorder_location_good).visibleElseGone(good)
        requireView().findViewById<View>(R.id.routes_recorder_location_bad).visibleElseGone(!good)
    }

    override fun displaySaveRecordingWarning() {
        Toast.makeText(context, R.string.routes_recorder_no_recording, Toast.LENGTH_SHORT).show()
    }

    override fun goBack() = navigator.goBack(context)

    override fun requestRouteSaveScreen(distance: Double) {
        navigator.setNewScreen(context, RecordRouteAddActivityKey(distance))
    }

    /**
     * RECORDING shows pause and hides record; the four listed idle-like states do the opposite and
     * also stop quality monitoring; any other state leaves the buttons unchanged.
     */
    override fun setRecordingState(state: RecordingState) {
        when (state) {
            RecordingState.RECORDING -> {
                requireView().findViewById<View>(R.id.routes_recorder_pause).visible()
                requireView().findViewById<View>(R.id.routes_recorder_record).gone()
            }
            RecordingState.STOPPED,
            RecordingState.DISCARD,
            RecordingState.PAUSED,
            RecordingState.IDLE -> {
                requireView().findViewById<View>(R.id.routes_recorder_record).visible()
                requireView().findViewById<View>(R.id.routes_recorder_pause).gone()
                presenter.stopMonitoringQuality()
            }
            else -> {}
        }
    }

    /**
     * The track points are converted to coordinates and drawn with a style built from width,
     * opacity and colour; nothing is drawn while routeManager is null.
     */
    override fun displayRoute(points: List<TrackPoint>, opacity: Float, width: Float, colorHex: String) {
        val coordinates = CoordinatesConverter.getCoordinates(points)
        val style = RouteStyle.getStyle(width, opacity, colorHex)
        routeManager?.drawRoute(coordinates, style)
    }

    /**
     * Reuses the shared alert overlay; confirming asks the service to stop, and declining only
     * hides the overlay.
     */
    private fun displayFinishRecordingAlert() {
        val alertPopup = requireView().findViewById<OsAlertOverlayWidget>(R.id.route_record_alert)

        alertPopup.setTitle(alertPopup.getResources().getString(R.string.routes_recorder_finish_title))
        alertPopup.setMessage(alertPopup.getResources().getString(R.string.routes_recorder_finish_message))
        alertPopup.setNegativeText(alertPopup.getResources().getString(R.string.no))
        alertPopup.setPositiveText(alertPopup.getResources().getString(R.string.yes))
        alertPopup.setAlertOverlayCallback(object : AlertOverlayCallback {
            @EventuallyCallsService(RecorderAndroidService::class)
            override fun onPositive() {
                RecorderAndroidService.requestStop(alertPopup.getContext())
            }

            override fun onNegative() {
                alertPopup.gone()
            }
        })

        alertPopup.visible()
    }

    /**
     * Runs from onViewCreated, so every button gets its listener before the map is ready.
     */
    private fun setupListeners() {

        requireView().findViewById<MapActionButton>(R.id.map_action_ar).setOnClickListener {
            navigator.go(context, Place.OPEN_AR_VIEWER)
        }

        requireView().findViewById<MapActionButton>(R.id.map_action_layers).setOnClickListener {
            navigator.addNewScreen(context, MapSelectorKey)
        }

        // The attributions button does nothing until a map manager exists.
        requireView().findViewById<MapActions>(R.id.map_actions).getMapActionAttrs().setOnClickListener {
            mapManager?.let { mapManager ->
                currentStyleMapProviderHandler.showCurrentProviders(mapManager, childFragmentManager)
            }
        }

        requireView().findViewById<MapActionButton>(R.id.map_action_mylocation).setOnClickListener {
            presenter.onMyLocationRequested()
        }

        requireView().findViewById<OsImageButton>(R.id.routes_recorder_pause).setOnClickListener {
            RecorderAndroidService.requestPause(context)
        }

        requireView().findViewById<OsImageButton>(R.id.routes_recorder_stop).setOnClickListener {
            displayFinishRecordingAlert()
        }

        // The record button goes through the presenter's location request rather than calling the
        // service directly.
        requireView().findViewById<OsImageButton>(R.id.routes_recorder_record).setOnClickListener {
            presenter.requestLocation()
        }

        // Closing is left to the presenter, which decides whether to show the cancel alert or
        // leave.
        requireView().findViewById<OsImageButton>(R.id.routes_recorder_close).setOnClickListener {
            presenter.tryCloseRecording()
        }
    }

    override fun showToastOutOfBounds() {
        showToastLong(R.string.outside_gb_bounds)
    }

    private fun showToastLong(@StringRes stringResId: Int) {
        Toast.makeText(context, stringResId, Toast.LENGTH_LONG).show()
    }

    /**
     * TRACKING makes the camera follow the user and NONE leaves it still; the map manager is cast
     * to LocationManager, which throws ClassCastException if it is not one.
     */
    override fun showLocationComponent(isTracking: Boolean) {
        val cameraMode = if (isTracking) CameraMode.TRACKING else CameraMode.NONE
        val locationComponentConfig =
            LocationConfig.getLocationComponentConfig(activeStyleProvider.getActiveStyle(), cameraMode)
        mapManager?.let { mapManager ->
            (mapManager as LocationManager).showUserLocation(locationComponentConfig)
        }
    }

    /**
     * The flag and presenter are updated even without a view; the my-location button is marked
     * only while the view exists.
     */
    override fun setLocationTrackingMode(isTracking: Boolean) {
        trackingModeEnabled = isTracking
        presenter.setTrackingMode(trackingModeEnabled)
        val mapAction = view?.findViewById<MapActionButton>(R.id.map_action_mylocation)
        mapAction?.let {
            requireView().findViewById<MapActions>(R.id.map_actions)
                .setSelected(mapAction, trackingModeEnabled)
        }
    }

    /**
     * Starts the system settings resolution with RESOLUTION_REQUIRED_CODE; if the intent cannot be
     * sent the exception is swallowed and no dialog appears.
     */
    override fun displayResolutionRequiredSettingsAlert(exception: ResolvableApiException) {
        try {
            // Show the dialog by calling startResolutionForResult()
            exception.startResolutionForResult(requireActivity(), RESOLUTION_REQUIRED_CODE)
        } catch (sendEx: IntentSender.SendIntentException) {
            // Ignore the error.
        }
    }

    /**
     * Asks the hosting activity whether a rationale should be shown for the permission.
     */
    override fun shouldShowRequestPermissionRationale(permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)

    /**
     * The horizontal compass is shown or hidden to match the compass service's visibility flag.
     */
    private fun updateCompassVisibility() {
        requireView()
            .findViewById<View>(R.id.compass_horizontal)
            .visibleElseGone(compassService.isVisible)
    }

    /**
     * Each bundle key is prefixed with the class's simple name so it cannot collide with keys
     * saved by other fragments in the same bundle.
     */
    private companion object {
        @Deprecated("Consider restoring from KeyedState")
        private val STATE_RECOVER_ALERT_TIME_DIALOG = RecordRouteFragment::class.java.simpleName + "recoverAlertTime"
        @Deprecated("Consider restoring from KeyedState")
        private val STATE_CANCEL_RECORDING_DIALOG = RecordRouteFragment::class.java.simpleName + "cancelRecordingDialog"
        @Deprecated("Consider restoring from KeyedState")
        private val STATE_TRACKING_MODE_ENABLED = RecordRouteFragment::class.java.simpleName + "trackingModeEnabled"
        @Deprecated("Consider restoring from KeyedState")
        private const val RESOLUTION_REQUIRED_CODE = 6
    }

    /**
     * Names the view that holds this screen's map.
     */
    override val mapContainerId: Int
        get() = R.id.routeRecordMapView
}
