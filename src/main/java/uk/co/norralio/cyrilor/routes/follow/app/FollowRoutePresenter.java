/*
 * Drives the follow-route screen: it loads a route's GPX data, has the view draw it and fit the
 * map to it, then starts the follow service, and once fine-location permission is granted it
 * passes follow state, GPS quality and location availability on to the view. setView must run
 * before any method that uses mView or mapView, and setRouteId before requestLocation. RxJava 2
 * subscriptions are gathered in one CompositeDisposable, while the single RxJava 1 availability
 * subscription is held on its own; shutdown releases both. Tracking-camera state lives in the
 * camera-mode repository, and button presses and map extent changes switch it off or on at the
 * view.
 */
package uk.co.norralio.cyrilor.routes.follow.app;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static com.google.common.base.Preconditions.checkNotNull;

import com.esri.core.geometry.Envelope;
import com.vanniktech.rxpermission.Permission;
import com.vanniktech.rxpermission.RxPermission;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent;
import uk.co.norralio.cyrilor.analytics.EventName;
import uk.co.norralio.cyrilor.analytics.ParameterKey;
import uk.co.norralio.cyrilor.app.gps.GpsState;
import uk.co.norralio.cyrilor.di.EventuallyCallsService;
import uk.co.norralio.cyrilor.extensions.GpxUtil;
import uk.co.norralio.cyrilor.home.CameraModeRepository;
import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.map.OsMapView;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.follow.FollowRouteManager;
import uk.co.norralio.cyrilor.routes.map.layer.DataSource;
import uk.co.norralio.cyrilor.routes.service.RouteRestoreService;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.cyrilor.user.preferences.models.RouteStyle;
import uk.co.norralio.cyrilor.util.ComposedScheduler;
import uk.co.norralio.cyrilor.util.RxUtil;
import uk.co.norralio.routesync.model.BoundingBox;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.GPXPoint;
import uk.co.norralio.routesync.service.GpxService;

public class FollowRoutePresenter {
    private final ComposedScheduler mScheduler;
    private final DataSource mDataSource;
    private final FollowRouteManager mFollowRouteManager;
    private final LocationService mLocationService;
    private final RouteRepository mRouteRepository;
    private final UnitPreferenceProvider mUnitPreferenceProvider;
    private final RouteRestoreService mRouteRestoreService;
    private final RouteStylePreferencesService mRouteStylePreferencesService;
    private final RxPermission mRxPermission;
    private final GpxService mGpxService;
    private final CameraModeRepository mCameraModeRepository;
    private final AnalyticsService mAnalyticsService;
    /**
     * Holds every RxJava 2 subscription made here; shutdown clears it rather than disposing it, so
     * the same presenter can subscribe again afterwards.
     */
    private final CompositeDisposable mDisposables;
    /**
     * Kept apart from mDisposables because it is an RxJava 1 Subscription; shutdown unsubscribes
     * it and sets it to null.
     */
    private Subscription mLocationServiceSubscription;
    private FollowRouteView mView;
    private OsMapView mapView;
    /**
     * Set only by setRouteId and read only by requestLocation; if it is still null there, the
     * checkNotNull in requestedExtent throws.
     */
    private String mRouteId;

    @Inject
    public FollowRoutePresenter(ComposedScheduler scheduler,
                                DataSource dataSource,
                                FollowRouteManager followRouteManager,
                                LocationService locationService,
                                RouteRepository routeRepository,
                                UnitPreferenceProvider unitPreferenceProvider,
                                RouteRestoreService routeRestoreService,
                                RouteStylePreferencesService routeStylePreferencesService,
                                RxPermission rxPermission,
                                GpxService gpxService,
                                CameraModeRepository cameraModeRepository,
                                AnalyticsService analyticsService) {
        mScheduler = checkNotNull(scheduler);
        mDataSource = checkNotNull(dataSource);
        mFollowRouteManager = checkNotNull(followRouteManager);
        mLocationService = checkNotNull(locationService);
        mRouteRepository = checkNotNull(routeRepository);
        mUnitPreferenceProvider = checkNotNull(unitPreferenceProvider);
        mRouteRestoreService = checkNotNull(routeRestoreService);
        mRouteStylePreferencesService = checkNotNull(routeStylePreferencesService);
        mRxPermission = checkNotNull(rxPermission);
        mGpxService = checkNotNull(gpxService);
        mCameraModeRepository = checkNotNull(cameraModeRepository);
        mAnalyticsService = checkNotNull(analyticsService);
        mDisposables = new CompositeDisposable();
    }

    void init(String routeId) {
        // Marks the route as followed in the restore service; shutdown undoes this by passing an
        // empty string.
        mRouteRestoreService.setFollow(routeId);
    }

    public void setView(FollowRouteView view, OsMapView mapView) {
        this.mView = checkNotNull(view);
        this.mapView = checkNotNull(mapView);

        // The view starts with the current unit preference; requestLocation sets it again once
        // permission is granted.
        this.mView.initView(mUnitPreferenceProvider.getUnitPreference());
    }

    @EventuallyCallsService(FollowRouteAndroidService.class)
    void requestedExtent(String routeId) {
        checkNotNull(routeId);

        // One chain: fetch the GPX model, draw its points as a side effect inside map, build a
        // geometry from the same model, then fit the map to that geometry's envelope and start the
        // service. A failure at any step is only logged, so in that case the service is not
        // started.
        mDisposables.add(mRouteRepository.requestGpxV2(routeId)
                .compose(mScheduler.applySchedulingSingle())
                .map(gpxModel -> {
                    List<GPXPoint> gpxPoints = mGpxService.retrieveAllPoints(gpxModel);
                    RouteStyle routeStyle = getRouteStyle(gpxModel);
                    mView.displayRoute(gpxPoints, routeStyle.getOpacity(), routeStyle.getThickness().intValue(),
                            routeStyle.getColor());
                    // The model is passed on unchanged so that flatMap can build the geometry from
                    // it.
                    return gpxModel;
                })
                .flatMap(mDataSource::getGeometryStreamV2)
                .subscribe(geometry -> {
                    Envelope envelope = new Envelope();
                    // queryEnvelope fills the empty Envelope with the geometry's bounding box, and
                    // its upper-left and lower-right corners become the map extent.
                    geometry.queryEnvelope(envelope);
                    mView.setExtent(envelope.getUpperLeft(), envelope.getLowerRight());

                    // The service starts only after the extent is set, and it starts again on each
                    // successful call.
                    mView.startFollowRouteService();
                }, e -> Timber.e(e, "error in geometry stream")));
    }

    /**
     * Styling stored in the GPX model takes priority; otherwise a new RouteStyle is filled from
     * the saved colour, thickness and opacity preferences.
     */
    private RouteStyle getRouteStyle(GPXModel model) {
        RouteStyle style = new RouteStyle();

        if (GpxUtil.hasStyling(model)) {
            style = GpxUtil.getStyle(model);
        } else {
            style.setColor(mRouteStylePreferencesService.getRouteColor());
            style.setThickness(mRouteStylePreferencesService.getRouteThickness());
            style.setOpacity(mRouteStylePreferencesService.getRouteOpacity());
        }
        return style;
    }

    /**
     * The out-of-bounds check comes first, so the toast wins over any change to tracking.
     * Otherwise the button toggles: tracking on turns it off, and tracking off asks for permission
     * and then turns it on at once.
     */
    void onMyLocationRequested() {
        if (mView.isOutOfBounds()) {
            mView.showToastOutOfBounds();
        } else {
            if (isTrackingModeEnabled()) {
                disableTrackingMode();
            } else {
                moveToMyLocation();
            }
        }
    }

    private boolean isTrackingModeEnabled() {
        return mCameraModeRepository.isTrackingModeEnabled();
    }

    private void disableTrackingMode() {
        mView.setLocationTrackingMode(false);
    }

    private void moveToMyLocation() {
        // The permission result arrives asynchronously; a denial shows the dialog and leaves
        // tracking mode unchanged.
        mDisposables.add(mRxPermission.request(ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.state() == Permission.State.GRANTED) {
                        // The location component is set up before tracking is switched on, so it
                        // exists when the tracking mode is applied.
                        mView.initLocationComponentIfNeeded();
                        enableTrackingMode(false);
                    } else {
                        mView.showDenyDialog();
                    }
                }));
    }

    void requestLocation() {
        // Starts follow mode once permission is granted: unit setup, location availability, GPS
        // quality, follow-state stream, then route extent and service start.
        mDisposables.add(mRxPermission.request(ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.state() == Permission.State.GRANTED) {
                        mView.initView(mUnitPreferenceProvider.getUnitPreference());

                        // This is the only subscription started here that lives outside
                        // mDisposables; shutdown unsubscribes it.
                        mLocationServiceSubscription = getLocationSubscription();

                        mDisposables.add(getQualityStreamSubscription());

                        requestMonitorFollowRouteStream();
                        // Uses the id stored by setRouteId, not the one passed to init.
                        requestedExtent(mRouteId);

                        mView.showFollowRouteStatusWidget(true);
                        mView.updateCompassVisibility();
                    } else {
                        mView.showDenyDialog();
                        // On denial the status widget is hidden and compass visibility is
                        // refreshed so both match the no-permission state.
                        mView.showFollowRouteStatusWidget(false);
                        mView.updateCompassVisibility();
                    }
                }));
    }

    /**
     * Converts the manager's RxJava 1 stream to RxJava 2 so it can join mDisposables; each state
     * it emits is drawn by the view.
     */
    void requestMonitorFollowRouteStream() {
        mDisposables.add(RxJavaInterop
                .toV2Observable(mFollowRouteManager.getFollowObservableStream())
                .compose(mScheduler.applyScheduling())
                .subscribe(followRouteState -> mView.displayState(followRouteState),
                e -> Timber.e(e, "error during processing follow route stream")));
    }

    private Subscription getLocationSubscription() {
        return mLocationService
                .getLocationServicesAvailabilityStream(isAvailable -> {
                    boolean unavailable = !isAvailable;
                    // The flag is inverted, so availability true hides the error and false shows
                    // it.
                    mView.displayLocationServicesError(unavailable);
                });
    }

    private Disposable getQualityStreamSubscription() {
        return RxJavaInterop
                .toV2Observable(mLocationService.getQualityStream())
                .compose(mScheduler.applyScheduling())
                .subscribe(
                        this::renderQuality,
                        e -> Timber.e(e, "quality stream error"));
    }

    /**
     * true maps to VALID and false to NO_GPS; a null value would throw NullPointerException when
     * unboxed.
     */
    private void renderQuality(Boolean hasGps) {
        if (hasGps) {
            mView.displayGpsState(GpsState.VALID);
        } else {
            mView.displayGpsState(GpsState.NO_GPS);
        }
    }

    /**
     * Restores the camera at startup, and only when the repository says tracking was on. If
     * permission is already granted, tracking is turned back on with a delay; if not, it is turned
     * off. isGranted never shows a prompt.
     */
    void initCameraMode() {
        if (!mCameraModeRepository.isTrackingModeEnabled()) {
            return;
        }

        if (mRxPermission.isGranted(ACCESS_FINE_LOCATION)) {
            enableTrackingMode(true);
        } else {
            disableTrackingMode();
        }
    }

    void shutdown() {
        // clear disposes every held subscription but leaves the container usable for later
        // subscriptions.
        mDisposables.clear();
        RxUtil.unsubscribeSubscription(mLocationServiceSubscription);
        mLocationServiceSubscription = null;
        // An empty string marks that no route is followed, undoing init.
        mRouteRestoreService.setFollow("");
    }

    public void setRouteId(String routeId) {
        this.mRouteId = routeId;
    }

    void onRouteInfoClick() {
        mView.showRouteInfo();
    }

    /**
     * A null id reports an error and sends no analytics; otherwise the service starts with that id
     * and a FollowRoute event is logged.
     */
    void aboutToStartFollowTheRouteService(String routeId) {
        if (routeId == null) {
            mView.displayFollowTheRouteError("Missing route data");
        } else {
            mView.startFollowRouteService(routeId);
            sendAnalyticsEvent(routeId);
        }
    }

    /**
     * Writes only to the repository; the view's tracking mode is not changed here.
     */
    void setTrackingMode(boolean enabled) {
        if (enabled) {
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

    /**
     * Any non-null extent change turns tracking off, and so does a stream error. Null envelopes
     * are logged and dropped. This needs setView first, because mapView is assigned there.
     */
    void initBoundingBoxChangerListener() {
        Disposable disposable = mapView.getBoundingBoxChanges()
                .compose(mScheduler.applyScheduling())
                .filter(envelope -> {
                    boolean isValid = envelope != null;
                    if (!isValid) {
                        Timber.e("envelope changed but null bounding box - ignoring");
                    }
                    return isValid;
                })
                .subscribe(
                        this::handleBoundingBoxChangeResponse,
                        this::handleBoundingBoxChangeError);
        mDisposables.add(disposable);
    }

    /**
     * delay is true only on the initCameraMode path; the location button path applies tracking at
     * once.
     */
    private void enableTrackingMode(boolean delay) {
        if (delay) {
            mView.setLocationTrackingModeWithDelay(true);
        } else {
            mView.setLocationTrackingMode(true);
        }
    }

    /**
     * After an error the stream ends, and tracking is switched off so the camera is not left
     * following.
     */
    private void handleBoundingBoxChangeError(Throwable throwable) {
        Timber.e(throwable, "handleBoundingBoxChangeError " + throwable);

        if (isTrackingModeEnabled()) {
            disableTrackingMode();
        }
    }

    private void handleBoundingBoxChangeResponse(BoundingBox boundingBox) {
        if (isTrackingModeEnabled()) {
            disableTrackingMode();
        }
    }

    /**
     * The event is sent only while the view has a Context; otherwise it is dropped without notice.
     */
    private void sendAnalyticsEvent(String routeId) {
        AnalyticsEvent followRoute = new AnalyticsEvent(EventName.FollowRoute);
        followRoute.addParameter(ParameterKey.RouteID, routeId);

        if (mView.getContext() != null) {
            mAnalyticsService.sendEvent(followRoute.toEvent(mView.getContext()));
        }
    }
}
