/*
 * Shows a route recording screen on a map: start, pause and stop buttons, a location quality
 * indicator, the drawn route, and alert overlays for cancelling, finishing or recovering a
 * recording. Dependencies are injected when it is built; on attach it wires itself to its
 * presenter and starts monitoring, and on detach it persists state and shuts the presenter down.
 * Start, pause, stop and discard requests go to RecorderAndroidService, while the presenter calls
 * back into the public display and state methods. A recovery flag kept on the screen's
 * RecordingKey survives process death, so an interrupted recording is offered for recovery on the
 * next attach. Which alert was showing is saved in instance state and shown again after restore.
 */
package uk.co.norralio.cyrilor.routes.recorder.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.AlertOverlayCallback;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.base.SaveStateViewInterface;
import uk.co.norralio.cyrilor.di.EventuallyCallsService;
import uk.co.norralio.cyrilor.flow.BackHandler;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.HomeKeys;
import uk.co.norralio.cyrilor.home.app.MapActionButton;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.home.menu.Place;
import uk.co.norralio.cyrilor.mapbox.BaseMapView;
import uk.co.norralio.cyrilor.mapbox.RouteLayer;
import uk.co.norralio.cyrilor.mapbox.style.OsStyle;
import uk.co.norralio.cyrilor.routes.RouteKeys;
import uk.co.norralio.cyrilor.routes.recorder.RecordingState;
import uk.co.norralio.cyrilor.widgets.compass.CompassService;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.GPXPoint;

/**
 * <p>View for {@link RecordRoutePresenter}.</p>
 * <p>One in charge of rendering route on the map as well as quality.</p>
 */
public class RecordRouteView extends BaseMapView implements BackHandler, SaveStateViewInterface {

    /**
     * Interval in milliseconds at which camera tracking is re-applied while it stays on.
     */
    private static final long     LOCATION_UPDATE_TIMER             = 2000L;
    private static final String   UNSUPPORTED_STATE                 = "unsupported state";
    /**
     * Bundle keys are prefixed with the class simple name, giving for example "RecordRouteView" +
     * "cancelRecordingDialog".
     */
    private final static String   STATE_CANCEL_RECORDING_DIALOG     =
            RecordRouteView.class.getSimpleName() + "cancelRecordingDialog";
    private final static String   STATE_RECOVER_ALERT_TIME_DIALOG   =
            RecordRouteView.class.getSimpleName() + "recoverAlertTime";

    /**
     * Bound to the child views with these ids from routes_recorder_view.
     */
    @BindView(R.id.route_record_alert) OsAlertOverlayWidget mAlertOverlayWidget;
    @BindView(R.id.routes_recorder_location_good) View      mLocationGoodView;
    @BindView(R.id.routes_recorder_location_bad) View       mLocationBadView;
    @BindView(R.id.routes_recorder_record) View             mRecord;
    @BindView(R.id.routes_recorder_pause) View              mPause;

    @BindView(R.id.map_action_compass) MapActionButton      mMapActionCompass;
    @BindView(R.id.compass_horizontal) View                 mCompass;
    @BindView(R.id.map_action_location) MapActionButton     mMapActionLocation;

    /**
     * Filled in by the application component in init(), so they are set before any lifecycle
     * callback runs.
     */
    @Inject RecordRoutePresenter                            mPresenter;
    @Inject RouteLayer                                      mRouteLayer;
    @Inject Navigator                                       mNavigator;
    @Inject AlertService                                    mAlertService;
    @Inject CompassService                                  mCompassService;

    /**
     * True while the cancel-recording alert is up; it is saved in instance state so the alert
     * reopens after a restore.
     */
    private boolean                                         mRecordingDialogShown;
    /**
     * True while the recovery alert is up; it is not saved, and onBackPressed reads it to discard
     * the recording when back is pressed over that alert.
     */
    private boolean                                         mRecoverAlertShow;
    /**
     * Recovery time shown in the recovery alert; it is non-null only while that alert is pending,
     * and a non-null value reopens the alert on attach.
     */
    private String                                          mRecoverTime;
    /**
     * Held in a field so the same instance can be passed to removeCallbacks; a new lambda each
     * time could never be cancelled.
     */
    private final Runnable                                  mCameraTrackingRunnable =
        () -> setLocationTrackingMode(true);

    public RecordRouteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordRouteView(Context context) {
        super(context);
        init();
    }

    public RecordRouteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Injection runs before the layout is bound, so injected fields exist by the time bound views
     * or their listeners can use them.
     */
    private void init() {
        CyriLorApplication.getInstance(getContext()).getAppComponent().inject(this);
        FlowViewBinder.bindView(this, R.layout.routes_recorder_view);
    }

    /**
     * Consumes back only when recovery is still needed: the presenter is asked to recover and true
     * is returned. Otherwise a pending recovery alert first discards the recording and moves the
     * state to DISCARD, then the route is discarded and false lets navigation continue.
     */
    @Override
    public boolean onBackPressed() {
        boolean handled = false;
        if(isRecoveryNeeded()) {
            mPresenter.requestRecovery();
            handled = true;
        } else {
            if(mRecoverAlertShow){
                discardRecording();
                mPresenter.setRecordingState(RecordingState.DISCARD);
            }
            mPresenter.discardRoute();
        }
        return handled;
    }

    /**
     * Wraps the parent state in a Bundle alongside the two alert fields, so onRestoreInstanceState
     * must unwrap it under the same keys.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle sis = new Bundle();
        Parcelable parcelable = super.onSaveInstanceState();
        sis.putParcelable(SUPER_SAVE_INSTANCE_STATE, parcelable);
        sis.putString(STATE_RECOVER_ALERT_TIME_DIALOG, mRecoverTime);
        sis.putBoolean(STATE_CANCEL_RECORDING_DIALOG, mRecordingDialogShown);
        return sis;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A non-Bundle state is passed to super unchanged; a Bundle is unwrapped first, so super
        // always receives the state it saved.
        if(state instanceof  Bundle){
            Bundle bundle = (Bundle) state;
            mRecoverTime = bundle.getString(STATE_RECOVER_ALERT_TIME_DIALOG);
            mRecordingDialogShown = bundle.getBoolean(STATE_CANCEL_RECORDING_DIALOG);
            state = bundle.getParcelable(SUPER_SAVE_INSTANCE_STATE);
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * Order matters: the presenter gets the view before init and monitoring start, and recovery is
     * checked before restoreRecordingState so a recovered recording is what gets restored.
     */
    @Override
    protected void onAttachedToWindow(){
        super.onAttachedToWindow();
        mPresenter.setView(this, mapView);
        mPresenter.init();
        mPresenter.monitorRecordingStateChange();
        mPresenter.monitoringRecordingQualityStream();
        // Casts the context to Activity, so this view must be created with an Activity context or
        // this throws ClassCastException.
        mAlertService.subscribe((Activity)getContext());
        //check whether recovery is required if we start the view after kill
        if(isRecoveryNeeded()) {
            //disable recovery (so recovery is not applied twice)
            disableRecovery();
            // Clearing the flag before requesting recovery keeps a second attach from recovering
            // the same recording again.
            mPresenter.requestRecovery();
        }
        //request recording state update (to support a new or in progress recording)
        mPresenter.restoreRecordingState();

        // Map-dependent work (bounding box listener, location, geometry, buttons, camera mode)
        // waits until the map reports it is ready.
        mapView.setOnMapReadyListener(() -> {
            mPresenter.initBoundingBoxChangerListener();
            mPresenter.requestLocation();
            mPresenter.restoreGeometry();
            mapActions.enableArButton(true);
            mapActions.enableMyLocationButton(true);
            mapActions.enableCompassButton(true);
            mapActions.enableLayersButton(true);
            updateCompassVisibility();
            // The location component is shown in high-contrast form only when the current basemap
            // is a high-contrast layer.
            boolean isHighContrast = basemapCatalog.isHighContrastLayer(getBasemap().getId());
            mapView.showLocationComponent(isHighContrast);
            mPresenter.initCameraMode();
        });

        //if the dialog is already displaying then launch dialog
        if(mRecordingDialogShown){
            // The cancel alert takes precedence; if both flags were restored, only it is shown,
            // and the recovery alert is not.
            displayCancelRecordingAlert();
        } else if (mRecoverTime != null) {
            displayRecoverAlert(mRecoverTime);
        }
    }

    /**
     * Clears the recovery flag stored on this screen's RecordingKey.
     */
    private void disableRecovery(){
        ((RouteKeys.RecordingKey)getKey(new RouteKeys.RecordingKey())).resetRecovery();
    }

    /** {@inheritDoc} */
    @Override
    protected void onDetachedFromWindow(){
        // Cancels any pending tracking re-apply first, so it cannot fire into a presenter that is
        // about to shut down; state is persisted before shutdown for the same reason.
        removeCallbacks(mCameraTrackingRunnable);
        //ensure state is persisted
        mPresenter.persistRecordingState();
        mAlertService.unsubscribe();
        mPresenter.stopMonitoringQuality();
        mPresenter.shutdown();
        super.onDetachedFromWindow();
    }


    @OnClick(R.id.route_recorder_close_button)
    protected void onCloseClick(){
        // Close is ignored while a cancel is in progress.
        if(!mPresenter.isCancellingRecording()) {
            goBackInHistory();
        }
    }

    @EventuallyCallsService(RecorderAndroidService.class)
    @OnClick(R.id.routes_recorder_pause)
    protected void onPauseClick(){
        // Pausing goes through the recorder service rather than the presenter.
        RecorderAndroidService.requestPause(getContext());
    }

    @OnClick(R.id.routes_recorder_stop)
    protected void onStopClick(){
        // Does not stop anything itself; the stop request is sent only from the alert's positive
        // button.
        displayFinishRecordingAlert();
    }

    @EventuallyCallsService(RecorderAndroidService.class)
    @OnClick(R.id.routes_recorder_record)
    protected void onRecordClick(){
        // Only asks the presenter for location; this click does not start the recording itself.
        mPresenter.requestLocation();
    }

    @EventuallyCallsService(RecorderAndroidService.class)
    void startRecording(){
        // The recovery flag is set before the record request, so if the process dies mid-recording
        // the next attach finds recovery needed.
        setRecovery(true);
        RecorderAndroidService.requestRecord(getContext());
    }

    /**
     * Alert shown when the user is about to cancel an existing recording
     */
    public void displayCancelRecordingAlert(){
        // Set first so that, if state is saved while the alert is up, the alert is shown again on
        // restore.
        mRecordingDialogShown = true;
        //set strings
        Resources resources = getResources();
        mAlertOverlayWidget.setTitle(resources.getString(R.string.routes_recorder_cancel_new_title));
        mAlertOverlayWidget.setMessage(resources.getString(R.string.routes_recorder_cancel_new_message));
        mAlertOverlayWidget.setNegativeText(resources.getString(R.string.routes_recorder_cancel_new_abort));
        mAlertOverlayWidget.setPositiveText(resources.getString(R.string.routes_recorder_cancel_new_confirm));

        //add callback for interaction
        mAlertOverlayWidget.setAlertOverlayCallback(new AlertOverlayCallback() {
            @EventuallyCallsService(RecorderAndroidService.class)
            @Override
            public void onPositive() {
                //positive side, cancel recording
                mRecordingDialogShown = false;
                // Both buttons clear the flag before hiding, so a saved state after dismissal does
                // not reopen the alert.
                RecorderAndroidService.requestDiscard(getContext());
                //dismiss alert
                mAlertOverlayWidget.setVisibility(View.GONE);
            }

            @Override
            public void onNegative() {
                //just hide dialog
                mRecordingDialogShown = false;
                mAlertOverlayWidget.setVisibility(View.GONE);
            }
        });
        mAlertOverlayWidget.setVisibility(View.VISIBLE);
    }

    public void displayInsufficientPointsMessage() {
        Toast.makeText(getContext(), getResources().getString(R.string.routes_recorder_no_points), Toast
                .LENGTH_SHORT)
                .show();
    }

    public void displayLocationAlert() {
        mAlertService.showAlert(AlertService.AlertType.LOCATION_SERVICES_WITHOUT_TIMER);
    }

    public void displayPowerSaveModeAlert() {
        mAlertService.showAlert(AlertService.AlertType.BATTERY_POWER_SAVE_MODE);
    }

    public void displayRecoverAlert(final String time){
        // The positive button discards the recording and the negative one resumes it.
        mRecoverAlertShow = true;
        mRecoverTime = time;
        Resources resources = getResources();
        String message = resources.getString(R.string.routes_recorder_recovery_message, time);

        mAlertOverlayWidget.setTitle(resources.getString(R.string.routes_recorder_recovery_title));
        mAlertOverlayWidget.setMessage(message);
        mAlertOverlayWidget.setNegativeText(resources.getString(R.string.routes_recorder_recovery_abort));
        mAlertOverlayWidget.setPositiveText(resources.getString(R.string.routes_recorder_recovery_confirm));

        mAlertOverlayWidget.setAlertOverlayCallback(new AlertOverlayCallback(){
            @Override
            public void onPositive() {
                //discard route
                discardRecording();
            }

            @EventuallyCallsService(RecorderAndroidService.class)
            @Override
            public void onNegative() {
                //resume recording
                hideRecoverAlert();
            }
        });

        //display if hidden
        mAlertOverlayWidget.setVisibility(View.VISIBLE);
    }

    @EventuallyCallsService(RecorderAndroidService.class)
    private void discardRecording(){
        mRecoverAlertShow = false;
        mRecoverTime = null;
        RecorderAndroidService.requestDiscard(getContext());
        mAlertOverlayWidget.setVisibility(View.GONE);
    }

    @EventuallyCallsService(RecorderAndroidService.class)
    private void hideRecoverAlert(){
        mRecoverAlertShow = false;
        mRecoverTime = null;
        RecorderAndroidService.requestRecord(getContext());
        mAlertOverlayWidget.setVisibility(View.GONE);
    }

    /**
     * Unboxes the argument, so a null value throws NullPointerException; exactly one of the two
     * indicators is visible afterwards.
     */
    public void setQualityState(Boolean isQualityGood) {
        if (isQualityGood) {
            mLocationGoodView.setVisibility(View.VISIBLE);
            mLocationBadView.setVisibility(View.GONE);
        }
        else {
            mLocationBadView.setVisibility(View.VISIBLE);
            mLocationGoodView.setVisibility(View.GONE);
        }
    }

    public void displaySaveRecordingWarning() {
        Toast.makeText(getContext(), R.string.routes_recorder_no_recording, Toast.LENGTH_SHORT).show();
    }

    public void goBackInHistory() {
        mNavigator.goBack(getContext());
    }

    public void requestRouteSaveScreen() {
        // Recovery is cleared before leaving, since the finished recording should not be offered
        // for recovery; the current distance travels in the next screen's key.
        setRecovery(false);
        setNewScreen(new RouteKeys.RecordRouteAddActivityKey(mPresenter.getDistance()));
    }

    public void setRecordingState(RecordingState recordingState) {
        // Every state except RECORDING shows the record button and stops quality monitoring;
        // RECORDING shows pause and restarts it. Any other state value throws
        // IllegalStateException.
        switch (recordingState) {
            case PAUSED:
            case STOPPED:
            case IDLE:
            case DISCARD:
                mRecord.setVisibility(View.VISIBLE);
                mPause.setVisibility(View.GONE);
                mPresenter.stopMonitoringQuality();
                break;
            case RECORDING:
                mPause.setVisibility(View.VISIBLE);
                mRecord.setVisibility(View.GONE);
                mPresenter.monitoringRecordingQualityStream();
                break;
            default:
                throw new IllegalStateException(UNSUPPORTED_STATE);
        }
    }

    public void displayRoute(List<GPXPoint> points){
        mRouteLayer.drawRoute(points);
    }

    public void setStyle(float width, float opacity, String color){
        mRouteLayer.setStyle(width, opacity, color);
    }


    public ActivityType getActivityTypeSelected() {
        // Reads the activity type stored on this screen's RecordingKey.
        return ((RouteKeys.RecordingKey)getKey(new RouteKeys.RecordingKey())).getActivityType();
    }

    private boolean isRecoveryNeeded(){
        // Reads the recovery flag from the RecordingKey, which is what lets it outlast the view.
        return ((RouteKeys.RecordingKey)getKey(new RouteKeys.RecordingKey())).isRecoveryNeeded();
    }

    /**
     * Writes the recovery flag on the RecordingKey.
     */
    private void setRecovery(boolean needed){
        ((RouteKeys.RecordingKey)getKey(new RouteKeys.RecordingKey())).setRecoveryNeeded(needed);
    }

    /**
     * Unlike the cancel alert, the positive button here only requests a stop and does not hide the
     * overlay itself.
     */
    public void displayFinishRecordingAlert(){
        //set strings
        Resources resources = getResources();
        mAlertOverlayWidget.setTitle(resources.getString(R.string.routes_recorder_finish_title));
        mAlertOverlayWidget.setMessage(resources.getString(R.string.routes_recorder_finish_message));
        mAlertOverlayWidget.setNegativeText(resources.getString(android.R.string.no));
        mAlertOverlayWidget.setPositiveText(resources.getString(android.R.string.yes));

        //add callback for interaction
        mAlertOverlayWidget.setAlertOverlayCallback(new AlertOverlayCallback() {
            @EventuallyCallsService(RecorderAndroidService.class)
            @Override
            public void onPositive() {
                //stop running recorder
                RecorderAndroidService.requestStop(getContext());
            }

            @Override
            public void onNegative() {
                mAlertOverlayWidget.setVisibility(View.GONE);
            }
        });
        mAlertOverlayWidget.setVisibility(View.VISIBLE);
    }

    /**
     * Called when the AR viewer button has been requested.
     */
    @OnClick(R.id.map_action_ar_viewer)
    protected void onArViewerRequested() {
        go(Place.OPEN_AR_VIEWER);
    }

    /**
     * Called when the layer selector button has been requested.
     */
    @OnClick(R.id.map_action_layer)
    protected void onLayerRequested() {
        // The layer chooser replaces this screen rather than being pushed on top of it.
        mNavigator.replaceScreen(getContext(), new HomeKeys.BaseMapChooserKey());
    }

    /**
     * Called when the compass button has been requested.
     */
    @OnClick(R.id.map_action_compass)
    protected void onCompassRequested(){
        // Toggles the compass first, then refreshes the compass view and button selection from the
        // new state.
        changeCompassVisibility();
        updateCompassVisibility();
    }

    /**
     * Called when the my location button has been requested.
     */
    @OnClick(R.id.map_action_location)
    protected void onMyLocationRequested() {
        mPresenter.onMyLocationRequested();
    }

    /**
     * Delegates to the map view's bounds check.
     */
    boolean isOutOfBounds() {
        return mapView.isOutOfBounds();
    }

    void showToastOutOfBounds() {
        showToastLong(R.string.outside_gb_bounds);
    }

    /**
     * Displays a long toast message for the given message id.
     *
     * @param messageId int
     */
    public void showToastLong(int messageId) {
        Toast.makeText(getContext(), messageId, Toast.LENGTH_LONG).show();
    }

    /**
     * Same high-contrast check as in the map-ready listener, for use after the basemap may have
     * changed.
     */
    void initLocationComponentIfNeeded() {
        OsStyle osStyle = getBasemap();
        boolean isHighContrast = basemapCatalog.isHighContrastLayer(osStyle.getId());
        mapView.showLocationComponent(isHighContrast);
    }

    /**
     * Sets tracking mode; while tracking is on, it is re-applied after a timer.
     *
     * @param isTracking                is tracking on
     */
    void setLocationTrackingMode(boolean isTracking) {
        // Calling with true posts mCameraTrackingRunnable, which calls this method with true
        // again, so tracking is re-applied every 2000 ms. A call with false removes the pending
        // runnable; getHandler() is null once detached, hence the check.
        mapView.setTracking(isTracking);
        mPresenter.setTrackingMode(isTracking);
        mapActions.setSelected(mMapActionLocation, isTracking);
        if (isTracking) {
            // Re-apply tracking when timer has passed.
            postDelayed(mCameraTrackingRunnable, LOCATION_UPDATE_TIMER);
        } else if (getHandler() != null) {
            getHandler().removeCallbacks(mCameraTrackingRunnable);
        }
    }

    /**
     * Sets tracking mode with a delay.
     *
     * @param isTracking tracking mode value to set
     */
    void setLocationTrackingModeWithDelay(boolean isTracking) {
        // A delayed enable posts mCameraTrackingRunnable, so a later call with false cancels it.
        if (isTracking) {
            // Removing before posting leaves at most one delayed enable pending, so rapid calls do
            // not stack; it fires after 1000 ms.
            removeCallbacks(mCameraTrackingRunnable);
            postDelayed(mCameraTrackingRunnable, 1000L);
        } else {
            // Posts a new lambda that cannot be removed with removeCallbacks, so the disable
            // always runs after 1000 ms and then cancels any pending tracking runnable.
            postDelayed(() -> setLocationTrackingMode(isTracking), 1000L);
        }
    }

    protected void changeCompassVisibility() {
        mCompassService.changeCompassVisibility();
    }

    public void updateCompassVisibility(){
        // The compass view and the compass button's selected state are both taken from
        // mCompassService.isVisible(), keeping them in step.
        int visibility = mCompassService.isVisible() ? VISIBLE : GONE;
        mCompass.setVisibility(visibility);
        mapActions.setSelected(mMapActionCompass,
                visibility == VISIBLE ? true : false);
    }
}
