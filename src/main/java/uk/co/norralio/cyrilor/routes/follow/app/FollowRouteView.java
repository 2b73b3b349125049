/*
 * Shows the map screen for following a route. The view is injected and its layout bound on
 * construction. Once attached, it hands the route id to FollowRoutePresenter and sets up the map
 * buttons when the map is ready. The presenter calls the package-level methods here to draw the
 * route, fit the camera, show remaining distance, GPS state and alerts, and switch location
 * tracking. While tracking is on, a runnable re-posts itself every two seconds. Detaching clears
 * both pending-callback queues, the alert subscription and the presenter. Exiting asks for
 * confirmation, stops the follow service and rewrites navigation history.
 */
package uk.co.norralio.cyrilor.routes.follow.app;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.esri.core.geometry.Point;
import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.AlertOverlayCallback;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.app.gps.GpsState;
import uk.co.norralio.cyrilor.app.gps.OsGpsSignalWidget;
import uk.co.norralio.cyrilor.di.EventuallyCallsService;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.HomeKeys;
import uk.co.norralio.cyrilor.home.app.MapActionButton;
import uk.co.norralio.cyrilor.home.menu.Place;
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog;
import uk.co.norralio.cyrilor.mapbox.BaseMapView;
import uk.co.norralio.cyrilor.mapbox.RouteLayer;
import uk.co.norralio.cyrilor.mapbox.style.OsStyle;
import uk.co.norralio.cyrilor.preferences.unit.Unit;
import uk.co.norralio.cyrilor.routes.RouteKeys;
import uk.co.norralio.cyrilor.routes.follow.model.FollowRouteState;
import uk.co.norralio.cyrilor.util.DimensUtil;
import uk.co.norralio.cyrilor.util.StringValidator;
import uk.co.norralio.cyrilor.widgets.compass.CompassService;
import uk.co.norralio.routesync.model.GPXPoint;

/**
 * UI for showing map and route info data when following a route
 */
public class FollowRouteView extends BaseMapView {

    /**
     * Delay in milliseconds before mCameraTrackingRunnable re-applies tracking while tracking is
     * enabled.
     */
    private static final long LOCATION_UPDATE_TIMER = 2000L;

    @Inject
    FollowRoutePresenter mPresenter;

    @Inject
    RouteLayer mRouteLayer;

    @Inject
    AlertService mAlertService;

    @Inject
    BasemapCatalog mBasemapCatalog;

    @Inject
    CompassService mCompassService;

    @BindView(R.id.routes_follow_status)
    FollowRouteStatusWidget mFollowRouteStatusWidget;

    @BindView(R.id.routes_follow_no_gps)
    OsGpsSignalWidget mOsGpsSignalWidget;

    @BindView(R.id.exit_confirmation)
    OsAlertOverlayWidget mAlertOverlayWidget;

    @BindView(R.id.map_action_my_location)
    MapActionButton mMapActionMyLocation;

    @BindView(R.id.map_action_compass)
    MapActionButton mMapActionCompass;

    @BindView(R.id.compass_horizontal)
    View mCompass;

    /**
     * Enabling tracking posts this runnable again, so once started it repeats every
     * LOCATION_UPDATE_TIMER ms until it is removed.
     */
    private final Runnable mCameraTrackingRunnable = () -> setLocationTrackingMode(true);

    /**
     * Separate main-thread handler, used only for delayed disables from
     * setLocationTrackingModeWithDelay; its whole queue is emptied on detach.
     */
    private final Handler mDelayedTrackingHandler = new Handler(Looper.getMainLooper());

    /**
     * Receives the status widget's route-info and exit taps; it is installed on the widget in
     * onAttachedToWindow.
     */
    private final FollowRouteStatusWidget.FollowRouteStatusCallback
            mFollowRouteStatusCallback = new FollowRouteStatusWidget.FollowRouteStatusCallback() {
        @Override
        public void onRouteInfo() {
            mPresenter.onRouteInfoClick();
        }

        @Override
        public void onExit() {
            displayExitConfirmation();
        }
    };

    public FollowRouteView(Context context) {
        super(context);
        init();
    }

    public FollowRouteView(Context context,
                           AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FollowRouteView(Context context,
                           AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors; injection runs before the layout is bound.
     */
    private void init() {
        CyriLorApplication.getInstance(getContext()).getAppComponent().inject(this);
        FlowViewBinder.bindView(this, R.layout.routes_follow_view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The key must contain the required route container object, or we cannot proceed
        Preconditions.checkState(!StringValidator.isNullOrEmpty(getRouteId()),
                                 "RouteId cannot be empty");
        // Casts the context to Activity, so this view must be inflated with an Activity context or
        // a ClassCastException is thrown here.
        mAlertService.subscribe((Activity) getContext());

        mFollowRouteStatusWidget.setCallback(mFollowRouteStatusCallback);
        // The presenter gets the route id, then the view and map, then init with the same id.
        mPresenter.setRouteId(getRouteId());
        mPresenter.setView(this, mapView);
        mPresenter.init(getRouteId());

        // Location requests, bounding-box and stream monitoring, the map buttons and the camera
        // mode all wait until the map reports it is ready. The location component style depends on
        // whether the current basemap is high contrast.
        mapView.setOnMapReadyListener(() -> {
            mPresenter.initBoundingBoxChangerListener();
            mPresenter.requestLocation();
            mPresenter.requestMonitorFollowRouteStream();

            mapActions.enableArButton(true);
            mapActions.enableMyLocationButton(true);
            mapActions.enableCompassButton(true);
            updateCompassVisibility();
            boolean isHighContrast = mBasemapCatalog.isHighContrastLayer(getBasemap().getId());
            mapView.showLocationComponent(isHighContrast);

            mPresenter.initCameraMode();
        });
    }

    @OnClick(R.id.map_action_ar)
    protected void onArViewerRequested() {
        go(Place.OPEN_AR_VIEWER);
    }

    @OnClick(R.id.map_action_compass)
    protected void onCompassRequested() {
        // Toggles the stored visibility first, then applies it to the compass view and the
        // button's selection, so both read the new state.
        changeCompassVisibility();
        updateCompassVisibility();
        mapActions.setSelected(mMapActionCompass, mCompassService.isVisible());
    }

    /**
     * Applies tracking to the map, the presenter and the button. Enabling posts
     * mCameraTrackingRunnable after 2000 ms, and that runnable calls this method again, so
     * tracking is re-applied every two seconds. Disabling removes the pending runnable. The null
     * check is needed because getHandler() returns null while the view is not attached.
     */
    void setLocationTrackingMode(boolean enableTracking) {
        mapView.setTracking(enableTracking);
        mPresenter.setTrackingMode(enableTracking);
        mapActions.setSelected(mMapActionMyLocation, enableTracking);

        if (enableTracking) {
            postDelayed(mCameraTrackingRunnable, LOCATION_UPDATE_TIMER);
        } else if (getHandler() != null) {
            getHandler().removeCallbacks(mCameraTrackingRunnable);
        }
    }

    protected void changeCompassVisibility() {
        mCompassService.changeCompassVisibility();
    }

    public void updateCompassVisibility() {
        boolean isVisible = mCompassService.isVisible();
        mCompass.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @OnClick(R.id.map_action_my_location)
    protected void onMyLocationRequested() {
        mPresenter.onMyLocationRequested();
    }

    public void setRouteStyle(String routeName, float routeOpacity, double currentZoom) {
        // do nothing
    }

    boolean isOutOfBounds() {
        return mapView.isOutOfBounds();
    }

    void showToastOutOfBounds() {
        showToastLong(R.string.outside_gb_bounds);
    }

    public void showToastLong(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_LONG).show();
    }

    /**
     * Same check as the map-ready callback: shows the location component styled by whether the
     * active basemap is high contrast.
     */
    void initLocationComponentIfNeeded() {
        OsStyle currentStyle = getBasemap();
        boolean isHighContrast = mBasemapCatalog.isHighContrastLayer(currentStyle.getId());
        mapView.showLocationComponent(isHighContrast);
    }

    void displayGpsState(GpsState gpsState) {
        mOsGpsSignalWidget.setState(gpsState);
    }

    /**
     * Only the remaining distance from the state is shown.
     */
    void displayState(FollowRouteState followRouteState) {
        mFollowRouteStatusWidget.setDistance(followRouteState.getRemainingDistance());
    }

    void displayLocationServicesError(boolean showError) {
        if (showError) {
            mAlertService.showAlert(AlertService.AlertType.LOCATION_SERVICES);
        } else {
            mAlertService.closeAlert(AlertService.AlertType.LOCATION_SERVICES);
        }
    }

    /**
     * Sets the unit mode of the status widget and starts the GPS widget at NO_GPS until
     * displayGpsState supplies a real state.
     */
    void initView(Unit unit) {
        mFollowRouteStatusWidget.setMode(unit);
        mOsGpsSignalWidget.setState(GpsState.NO_GPS);
    }

    public void displayRoute(List<GPXPoint> routePoints, float width, float opacity, String colour) {
        mRouteLayer.setStyle(width, opacity, colour);
        mRouteLayer.drawRoute(routePoints);
    }

    /**
     * Fits the camera to the route's bounding box. The top padding adds the status widget's height
     * to the side margin. For example, a 16 px margin and a 120 px widget give 136 px at the top.
     * Before layout, getHeight() is 0, so only the margin applies. Nothing happens if mapView is
     * null.
     */
    public void setExtent(Point routeSpatialExtentMin, Point routeSpatialExtentMax) {
        if (mapView != null) {
            int padding = DimensUtil.getDimenInPixels(getResources(), R.dimen.discovered_route_margin_side);
            int paddingTop = padding
                    + mFollowRouteStatusWidget.getHeight();
            mapView.moveTo(routeSpatialExtentMin, routeSpatialExtentMax, padding, paddingTop);
        }
    }

    /**
     * Passes the key's route id to the presenter instead of starting the service directly; the
     * overload below sends the actual start request.
     */
    @EventuallyCallsService(FollowRouteAndroidService.class)
    void startFollowRouteService() {
        String routeId = getRouteId();
        mPresenter.aboutToStartFollowTheRouteService(routeId);
    }

    /**
     * checkNotNull throws NullPointerException if the view has no context, before any start
     * request is sent.
     */
    @EventuallyCallsService(FollowRouteAndroidService.class)
    void startFollowRouteService(String routeId) {
        Context context = getContext();
        Preconditions.checkNotNull(context);
        FollowRouteAndroidService.requestStartFollow(context, routeId);
    }


    public void showRouteInfo() {
        this.setNewScreen(new RouteKeys.RouteInfoKey(getRouteId()));
    }

    /**
     * Both tracking queues are cleared before the presenter shuts down, so no delayed
     * setLocationTrackingMode call reaches the presenter after shutdown.
     */
    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mCameraTrackingRunnable);
        mDelayedTrackingHandler.removeCallbacksAndMessages(null);
        mAlertService.unsubscribe();
        mPresenter.shutdown();
        super.onDetachedFromWindow();
    }

    /**
     * Reads the route id from the current flow key, passing a FollowKey(null) to getKey. The id
     * may come back null or empty, which onAttachedToWindow rejects.
     */
    private String getRouteId() {
        RouteKeys.FollowKey followKey = getKey(new RouteKeys.FollowKey(null));
        return followKey.getRouteId();
    }

    /**
     * Installs a fresh callback each time the overlay is shown. Confirming stops following and
     * navigates away; cancelling only hides the overlay.
     */
    private void displayExitConfirmation() {
        mAlertOverlayWidget.setAlertOverlayCallback(new AlertOverlayCallback() {
            @Override
            @EventuallyCallsService(FollowRouteAndroidService.class)
            public void onPositive() {
                exitFollowingRoute();
                mAlertOverlayWidget.setVisibility(GONE);
            }

            @Override
            public void onNegative() {
                mAlertOverlayWidget.setVisibility(GONE);
            }
        });
        mAlertOverlayWidget.setVisibility(VISIBLE);
    }

    /**
     * Sends the stop request first, then replaces navigation history with home, routes and the
     * add-activity screen for this route.
     */
    @EventuallyCallsService(FollowRouteAndroidService.class)
    private void exitFollowingRoute() {
        FollowRouteAndroidService.requestStopFollow(getContext());
        replaceHistory(new HomeKeys.HomeKey(), new RouteKeys.RoutesKey(),
                new RouteKeys.FollowRouteAddActivityKey(getRouteId()));
    }

    void showFollowRouteStatusWidget(boolean visible) {
        mFollowRouteStatusWidget.setVisibility(visible ? VISIBLE : GONE);
    }

    public void displayFollowTheRouteError(String errorMessage) {
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * Enabling removes any pending runnable before posting, so only one repeating chain is queued,
     * and it first fires after one second instead of two. Disabling waits one second on
     * mDelayedTrackingHandler.
     */
    void setLocationTrackingModeWithDelay(boolean mode) {
        // A delayed enable posts mCameraTrackingRunnable, so turning tracking off cancels it.
        if (mode) {
            removeCallbacks(mCameraTrackingRunnable);
            postDelayed(mCameraTrackingRunnable, 1000L);
        } else {
            mDelayedTrackingHandler.postDelayed(() -> setLocationTrackingMode(mode), 1000L);
        }
    }
}
