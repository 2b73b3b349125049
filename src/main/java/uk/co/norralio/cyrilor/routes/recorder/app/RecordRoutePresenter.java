/*
 * Drives the route-recording screen. It turns recording states from the recording manager into
 * calls on the record service and the view, redraws the route as it changes, and manages camera
 * tracking mode and location permission. Each state arrives through monitorRecordingStateChange
 * and is cached in mRecordingState. persistRecordingState saves it to shared preferences so
 * restoreRecordingState can bring back the RECORDING or PAUSED screen. setView must run before any
 * method that touches the view or map. Rx 1 subscriptions sit in fields and Rx 2 disposables in
 * one composite, and shutdown releases both; the quality subscription is released only by
 * stopMonitoringQuality.
 */
package uk.co.norralio.cyrilor.routes.recorder.app;

import android.Manifest;
import android.content.SharedPreferences;

import com.google.common.base.Preconditions;
import com.vanniktech.rxpermission.Permission;
import com.vanniktech.rxpermission.RxPermission;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

import uk.co.norralio.cyrilor.di.EventuallyCallsService;
import uk.co.norralio.cyrilor.home.CameraModeRepository;
import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.map.OsMapView;
import uk.co.norralio.cyrilor.routes.recorder.RecordingState;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordService;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordingManager;
import uk.co.norralio.cyrilor.routes.service.PowerSaveService;
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil;
import uk.co.norralio.cyrilor.routes.service.TimeFormatter;
import uk.co.norralio.cyrilor.util.ComposedScheduler;
import uk.co.norralio.cyrilor.util.RxUtil;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.BoundingBox;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.GPXPoint;
import uk.co.norralio.routesync.service.GpxService;
import uk.co.norralio.rx.scheduler.SchedulerProvider;

public class RecordRoutePresenter {

    /**
     * Message for the switch branch that no current RecordingState constant reaches.
     */
    private static final String UNSUPPORTED_STATE = "unsupported state";


    private final GpxService mGpxService;
    private final LocationService mLocationService;
    private final RecordService mRecorderService;
    private final RecordingManager mRecordingManager;
    private final SchedulerProvider mSchedulerProvider;
    private final SharedPreferences mSharedPreference;
    private final TimeFormatter mTimeFormatter;
    private final RxPermission mRxPermission;
    private final PowerSaveService mPowerSaveService;
    private final CameraModeRepository mCameraModeRepository;
    private final ComposedScheduler mScheduler;

    /**
     * Holds the permission-request and bounding-box disposables. shutdown calls clear, which
     * disposes them but leaves the composite usable for later additions.
     */
    private final CompositeDisposable mDisposables;

    /**
     * Rx 1 subscription fields are kept so shutdown can unsubscribe them; only the route-change
     * one is unsubscribed before being replaced.
     */
    private Subscription mTimeStringSubscription;

    private Subscription mRoutePointSubscription;

    private Subscription mGpxWriterSubscription;

    private Subscription mRouteChangeSubscription;

    private Subscription mQualitySubscription;

    private Subscription mStateChangeSubscription;

    private RecordRouteView mView;

    /**
     * Null until a state is received, set or restored; the power-save callback reads it and
     * persistRecordingState writes it.
     */
    private RecordingState mRecordingState;

    /**
     * Shared preferences key for the state name, written with toString and compared the same way.
     */
    private static final String RECORDING_STATE = "recording_state";

    private OsMapView mapView;

    @Inject
    public RecordRoutePresenter(GpxService gpxService,
                                LocationService locationService,
                                RecordingManager recordingManager,
                                RecordService recorderService,
                                SchedulerProvider schedulerProvider,
                                SharedPreferences sharedPreference,
                                TimeFormatter timeFormatter,
                                RxPermission rxPermission,
                                PowerSaveService powerSaveService,
                                CameraModeRepository cameraModeRepository,
                                ComposedScheduler scheduler) {
        this.mGpxService = Preconditions.checkNotNull(gpxService);
        this.mLocationService = Preconditions.checkNotNull(locationService);
        this.mRecorderService = Preconditions.checkNotNull(recorderService);
        this.mRecordingManager = Preconditions.checkNotNull(recordingManager);
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider);
        this.mSharedPreference = Preconditions.checkNotNull(sharedPreference);
        this.mTimeFormatter = Preconditions.checkNotNull(timeFormatter);
        this.mRxPermission = Preconditions.checkNotNull(rxPermission);
        this.mPowerSaveService = Preconditions.checkNotNull(powerSaveService);
        this.mCameraModeRepository = Preconditions.checkNotNull(cameraModeRepository);
        this.mScheduler = Preconditions.checkNotNull(scheduler);
        this.mDisposables = new CompositeDisposable();
    }

    void init() {
        // Registers the power-save callback; shutdown unregisters it.
        mPowerSaveService.registerReceiverPowerSaveModeChange(this::onPowerSaveModeChanged);
    }

    void monitoringRecordingQualityStream() {
        // Subscribes on a new thread and delivers on the main thread, because each value goes
        // straight to the view.
        mQualitySubscription = mLocationService.getQualityStream()
                .subscribeOn(mSchedulerProvider.provideNewThreadScheduler())
                .observeOn(mSchedulerProvider.provideMainThreadScheduler())
                .subscribe(new Subscriber<Boolean>() {
                    public void onCompleted() {}
                    public void onError(Throwable e) {
                        Timber.e(e, "problem with getting recording quality stream");
                    }
                    public void onNext(Boolean qualityState) {
                        mView.setQualityState(qualityState);
                    }
                });
    }

    void monitorRecordingStateChange() {
        mStateChangeSubscription = mRecordingManager.getRecordingStateStream()
                .subscribeOn(mSchedulerProvider.provideNewThreadScheduler())
                .observeOn(mSchedulerProvider.provideMainThreadScheduler())
                .subscribe(new Subscriber<RecordingState>() {
                    public void onCompleted() {}
                    public void onError(Throwable e) {
                        Timber.e(e, "problem with getting recording state");
                    }
                    // The state is cached before handleRecordingState runs, so code reached from
                    // there already sees the new value.
                    public void onNext(RecordingState state) {
                        mRecordingState = state;
                        mView.setRecordingState(state);
                        handleRecordingState(state);
                    }
                });
    }

    void persistRecordingState() {
        // Writes nothing before any state is known, so a value stored earlier stays.
        if (mRecordingState != null) {
            mSharedPreference.edit()
                    .putString(RECORDING_STATE, mRecordingState.toString())
                    .apply();
        }
    }

    void setRecordingState(RecordingState recordingState) {
        mRecordingState = recordingState;
    }

    void requestRecovery() {
        // Offers recovery only when the record service still holds a route.
        GPXModel gpxModel = mRecorderService.getRoute();
        if (gpxModel != null) {
            requestDisplayRecoverDialog(gpxModel);
        }
    }

    void restoreRecordingState() {
        // Defaults to IDLE when nothing is stored. Only RECORDING and PAUSED restore the screen
        // and resume route redrawing. For example, a stored "PAUSED" shows the paused controls and
        // redraws the map on each route change, while "STOPPED" leaves mRecordingState unchanged.
        String state = mSharedPreference.getString(RECORDING_STATE, RecordingState.IDLE.toString());
        if (state.equals(RecordingState.RECORDING.toString())) {
            mRecordingState = RecordingState.RECORDING;
            mView.setRecordingState(RecordingState.RECORDING);
            monitoringRouteChangeStream();
        } else if (state.equals(RecordingState.PAUSED.toString())) {
            mRecordingState = RecordingState.PAUSED;
            mView.setRecordingState(RecordingState.PAUSED);
            monitoringRouteChangeStream();
        }
    }

    public void setView(RecordRouteView recordRouteView, OsMapView view) {
        // Both are required; later methods use mView and mapView without null checks.
        this.mView = Preconditions.checkNotNull(recordRouteView);
        this.mapView = Preconditions.checkNotNull(view);
    }

    public void shutdown() {
        // Cancels pending permission requests and the bounding-box listener.
        mDisposables.clear();

        RxUtil.unsubscribeSubscription(mRouteChangeSubscription);
        RxUtil.unsubscribeSubscription(mRoutePointSubscription);
        RxUtil.unsubscribeSubscription(mTimeStringSubscription);
        RxUtil.unsubscribeSubscription(mGpxWriterSubscription);
        RxUtil.unsubscribeSubscription(mStateChangeSubscription);

        mPowerSaveService.unregisterReceiverPowerSaveModeChange();

        // Nulls the released fields; mQualitySubscription is left for stopMonitoringQuality.
        mRouteChangeSubscription = null;
        mRoutePointSubscription = null;
        mTimeStringSubscription = null;
        mGpxWriterSubscription = null;
        mStateChangeSubscription = null;
    }

    void stopMonitoringQuality() {
        RxUtil.unsubscribeSubscription(mQualitySubscription);
        mQualitySubscription = null;
        // Resets the indicator to good quality so a warning does not stay on screen after
        // monitoring ends.
        mView.setQualityState(true);
    }

    boolean isCancellingRecording() {
        // Returns true, after showing the cancel alert, only when a route is held.
        if (mRecorderService.getRoute() != null) {
            mView.displayCancelRecordingAlert();
            return true;
        }
        return false;
    }

    private void handleRecordingState(RecordingState recordingState) {
        // RECORDING checks location availability before recording. PAUSED pauses but keeps
        // redrawing on route changes. STOPPED stops, then decides between the save screen and a
        // warning. DISCARD drops the route, returns the manager to idle and navigates back.
        switch (recordingState) {
            case RECORDING:
                requestCanRecord();
                break;
            case PAUSED:
                mRecorderService.pause();
                monitoringRouteChangeStream();
                break;
            case STOPPED:
                mRecorderService.stop();
                requestStopRecording();
                break;
            case DISCARD:
                mRecorderService.discardRoute();
                mRecordingManager.setIdleState();
                mView.goBackInHistory();
                break;
            case IDLE:
                Timber.d("Idle state do nothing");
                break;
            default:
                // Reached only if a RecordingState constant has no case above.
                throw new IllegalStateException(UNSUPPORTED_STATE);
        }
    }

    void initCameraMode() {
        // Acts only when the repository has tracking enabled. With location permission, the view
        // turns tracking on after a delay; without it, tracking is turned off in the view while
        // the repository flag is left unchanged.
        if (!isTrackingModeEnabled()) {
            return;
        }
        if (mRxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            enableTrackingMode(true);
        } else {
            disableTrackingMode();
        }
    }

    void onMyLocationRequested() {
        // Chooses one of three outcomes: a toast when out of bounds, turning tracking off when it
        // is on, or asking for permission and then turning it on.
        if (mView.isOutOfBounds()) {
            mView.showToastOutOfBounds();
        } else if (isTrackingModeEnabled()) {
            disableTrackingMode();
        } else {
            moveToMyLocation();
        }
    }

    private boolean isTrackingModeEnabled() {
        return mCameraModeRepository.isTrackingModeEnabled();
    }

    private void disableTrackingMode() {
        // Changes only the view; the repository flag changes through setTrackingMode.
        mView.setLocationTrackingMode(false);
    }

    private void enableTrackingMode(boolean withDelay) {
        // initCameraMode passes true; a user request through moveToMyLocation passes false.
        if (withDelay) {
            mView.setLocationTrackingModeWithDelay(true);
        } else {
            mView.setLocationTrackingMode(true);
        }
    }

    private void moveToMyLocation() {
        // On grant, the location component is initialised before tracking is switched on. The
        // disposable is kept in the composite so shutdown cancels a pending request.
        mDisposables.add(mRxPermission.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.state() == Permission.State.GRANTED) {
                        mView.initLocationComponentIfNeeded();
                        enableTrackingMode(false);
                    } else {
                        mView.showDenyDialog();
                    }
                }));
    }

    void setTrackingMode(boolean mode) {
        if (mode) {
            enableFollowTrackingModeInRepository();
        } else {
            disableFollowTrackingModeInRepository();
        }
    }

    private void disableFollowTrackingModeInRepository() {
        mCameraModeRepository.setTrackingModeEnabled(false);
    }

    private void enableFollowTrackingModeInRepository() {
        mCameraModeRepository.setTrackingModeEnabled(true);
    }

    void discardRoute() {
        mRecorderService.discardRoute();
    }

    void initBoundingBoxChangerListener() {
        // Null boxes are logged and dropped. Any other change, and any error, turns tracking off
        // when it is enabled.
        Disposable boundingBoxChange = mapView.getBoundingBoxChanges()
                .compose(mScheduler.applyScheduling())
                .filter(boundingBox -> {
                    boolean isNotNull = boundingBox != null;
                    if (!isNotNull) {
                        Timber.e("envelope changed but null bounding box - ignoring");
                    }
                    return isNotNull;
                })
                .subscribe(
                        boundingBox -> {
                            handleBoundingBoxChangeResponse(boundingBox);
                        },
                        throwable -> {
                            handleBoundingBoxChangeError(throwable);
                        }
                );
        mDisposables.add(boundingBoxChange);
    }

    private void handleBoundingBoxChangeError(Throwable throwable) {
        Timber.e(throwable, "handleBoundingBoxChangeError " + throwable);
        if (isTrackingModeEnabled()) {
            disableTrackingMode();
        }
    }

    /**
     * The box contents are not used; any camera movement with tracking on turns tracking off in
     * the view.
     */
    private void handleBoundingBoxChangeResponse(BoundingBox boundingBox) {
        if (isTrackingModeEnabled()) {
            disableTrackingMode();
        }
    }

    void restoreGeometry() {
        // Draws the current route once; later changes arrive through monitoringRouteChangeStream.
        GPXModel gpxModel = mRecorderService.getRoute();
        if (gpxModel != null) {
            List<GPXPoint> points = mGpxService.retrieveAllPoints(gpxModel);
            mView.displayRoute(points);
        }
    }

    private void monitoringRouteChangeStream() {
        // Unsubscribes the previous subscription first, so repeated calls from restore, PAUSED and
        // RECORDING keep only one.
        RxUtil.unsubscribeSubscription(mRouteChangeSubscription);
        mRouteChangeSubscription = mRecorderService.getRouteChangedStream()
                .subscribeOn(mSchedulerProvider.provideNewThreadScheduler())
                .observeOn(mSchedulerProvider.provideMainThreadScheduler())
                .subscribe(new Subscriber<GPXModel>() {
                    public void onCompleted() {}
                    public void onError(Throwable e) {
                        Timber.e(e, "problem with getting route change stream");
                    }
                    public void onNext(GPXModel gpxModel) {
                        // Redraws the whole route from all its points on every change.
                        List<GPXPoint> points = mGpxService.retrieveAllPoints(gpxModel);
                        mView.displayRoute(points);
                    }
                });
    }

    private void onPowerSaveModeChanged(boolean modeOn) {
        // Warns only while recording; the flag alone does nothing in other states.
        if (modeOn && mRecordingState == RecordingState.RECORDING) {
            mView.displayPowerSaveModeAlert();
        }
    }

    private void requestCanRecord() {
        // Availability comes through a callback. When location is available, power-save mode only
        // adds a warning and does not block recording. The activity type is set before record is
        // called, and route monitoring starts after it.
        mLocationService.getLocationServicesAvailabilityLast(locationServicesAvailable -> {
            if (locationServicesAvailable) {
                if (mPowerSaveService.isPowerSaveModeEnabled()) {
                    mView.displayPowerSaveModeAlert();
                }

                setActivityType(mView.getActivityTypeSelected());
                mRecorderService.record();
                monitoringRouteChangeStream();
            } else {
                // No record call is made, so nothing is recorded.
                mView.displayLocationAlert();
            }
        });
    }

    private void requestDisplayRecoverDialog(GPXModel gpxModel) {
        // Formats the creation time off the main thread and shows the recovery alert on the main
        // thread.
        mTimeStringSubscription = Observable
                .just(gpxModel)
                .map(model -> {
                    long timeCreated = model.getTimeCreated();
                    return mTimeFormatter.formatCreateTime(timeCreated);
                })
                .subscribeOn(mSchedulerProvider.provideNewThreadScheduler())
                .observeOn(mSchedulerProvider.provideMainThreadScheduler())
                .subscribe(new Subscriber<String>() {
                    public void onCompleted() {}
                    public void onError(Throwable e) {
                        Timber.e(e, "problem with open recovery dialog stream");
                    }
                    public void onNext(String text) {
                        mView.displayRecoverAlert(text);
                    }
                });
    }

    private void requestRoutePointCount(GPXModel gpxModel) {
        // just evaluates its argument immediately, so the point count is computed on the calling
        // thread; subscribeOn only moves the emission.
        mRoutePointSubscription = Observable.just(mGpxService.getPointsNumber(gpxModel))
                .subscribeOn(mSchedulerProvider.provideNewThreadScheduler())
                .observeOn(mSchedulerProvider.provideMainThreadScheduler())
                .subscribe(new Subscriber<Integer>() {
                    public void onCompleted() {}

                    public void onError(Throwable e) {
                        Timber.e(e, "problem getting point count");
                    }

                    public void onNext(Integer numberOfPoints) {
                        // At least two points are needed: a count of 1 shows the
                        // insufficient-points message, and 2 opens the save screen.
                        if (numberOfPoints > 1) {
                            requestSaveRecording();
                        } else {
                            mView.displayInsufficientPointsMessage();
                        }
                    }
                });
    }

    private void requestSaveRecording() {
        // Returns the manager to idle before opening the save screen.
        mRecordingManager.setIdleState();
        mView.requestRouteSaveScreen();
    }

    private void requestStopRecording() {
        GPXModel gpxModel = mRecorderService.getRoute();
        // With no route held, only a warning is shown.
        if (gpxModel == null) {
            mView.displaySaveRecordingWarning();
        } else {
            requestRoutePointCount(gpxModel);
        }
    }

    private void setActivityType(ActivityType activityType) {
        // Sets the activity only when no route exists yet, so resuming an existing route keeps its
        // activity.
        if (mRecorderService.getRoute() == null) {
            mRecorderService.setActivityType(activityType);
        }
    }

    public double getDistance() {
        // Measures the length over all points of the route currently held by the record service.
        return RouteServiceUtil.getRouteLength(mGpxService.retrieveAllPoints(mRecorderService.getRoute()));
    }

    @EventuallyCallsService(RecorderAndroidService.class)
    void requestLocation() {
        // Asks for fine location permission; when it is granted the view starts recording,
        // otherwise the deny dialog is shown.
        mDisposables.add(mRxPermission.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.state() == Permission.State.GRANTED) {
                        mView.startRecording();
                    } else {
                        mView.showDenyDialog();
                    }
                }));
    }
}
