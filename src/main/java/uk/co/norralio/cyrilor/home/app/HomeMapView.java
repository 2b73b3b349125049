/*
 * A home map screen built as a custom view around an OsMapView, with a search toolbar, a pin menu,
 * a route-summary bottom sheet, a compass and map action buttons, leaving most decisions to
 * HomeMapPresenter. Every constructor runs init, which injects dependencies, inflates and binds
 * the layout, wires the toolbar, hides the sheet and asks the presenter to sync.
 * onAttachedToWindow builds the callback objects and registers a map-ready listener. That listener
 * sets up layers, discovery mode, the presenter, route discovery, action buttons and the location
 * component, in that order. onDetachedFromWindow pauses services, cancels pending work and clears
 * the callbacks, while the bottom sheet state is shared by back handling, margin layout, route
 * display and saved state.
 */
package uk.co.norralio.cyrilor.home.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import com.esri.core.geometry.Point;
import com.esri.core.symbol.PictureMarkerSymbol;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.AlertOverlayCallback;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.base.SaveStateViewInterface;
import uk.co.norralio.cyrilor.flow.BackHandler;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.HomeKeys;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.home.menu.Place;
import uk.co.norralio.cyrilor.home.pin.PinMenuController;
import uk.co.norralio.cyrilor.home.pin.PinMenuView;
import uk.co.norralio.cyrilor.homelocation.model.Coordinates;
import uk.co.norralio.cyrilor.launch.LaunchKeys;
import uk.co.norralio.cyrilor.map.MapAlertService;
import uk.co.norralio.cyrilor.map.OsMapView;
import uk.co.norralio.cyrilor.map.app.OsMapToolbar;
import uk.co.norralio.cyrilor.map.camera.CameraManager;
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog;
import uk.co.norralio.cyrilor.map.styles.PinIcons;
import uk.co.norralio.cyrilor.mapbox.BaseMapView;
import uk.co.norralio.cyrilor.mapbox.HomeLocationPinLayer;
import uk.co.norralio.cyrilor.mapbox.PinLayer;
import uk.co.norralio.cyrilor.mapbox.RouteDiscoveryLayer;
import uk.co.norralio.cyrilor.mapbox.RouteLayer;
import uk.co.norralio.cyrilor.mapbox.style.OsStyle;
import uk.co.norralio.cyrilor.mapboxlegacy.MapCalculation;
import uk.co.norralio.cyrilor.routes.RouteKeys;
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryManager;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryWidget;
import uk.co.norralio.cyrilor.search.app.SearchActivity;
import uk.co.norralio.cyrilor.search.content.SearchResultManager;
import uk.co.norralio.cyrilor.user.UserStore;
import uk.co.norralio.cyrilor.util.DimensUtil;
import uk.co.norralio.cyrilor.util.StringValidator;
import uk.co.norralio.cyrilor.widgets.compass.CompassService;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.GPXPoint;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.os.elements.search.SearchResult;

/**
 * The View for the main Map Screen.
 */

public class HomeMapView extends BaseMapView
        implements BackHandler, SaveStateViewInterface {

    /**
     * Request code passed to startActivityForResult when the toolbar asks for search; Android
     * delivers the result to the hosting Activity's onActivityResult, not to this view.
     */
    public static final int PICK_SEARCH_RESULT = 1;
    /**
     * Swipe distance that shouldCloseMenu compares against with a strict greater-than, so a swipe
     * of exactly 6.0 leaves an open pin menu in place.
     */
    private static final double SWIPE_THRESHOLD = 6.0;
    /**
     * Saved-state keys are the simple class name plus a suffix, giving keys such as
     * "HomeMapViewbottomSheetBehavior" and "HomeMapViewrouteId".
     */
    private static final String STATE_BOTTOM_SHEET_BEHAVIOR = HomeMapView.class.getSimpleName()
            + "bottomSheetBehavior";
    private static final String STATE_ROUTE_ID = HomeMapView.class.getSimpleName()
            + "routeId";
    private static final String STATE_SEARCH_RESULT = HomeMapView.class.getSimpleName()
            + "searchResult";
    private static final String STATE_ERROR_DISCOVERY_SHOWN =
            HomeMapView.class.getSimpleName() + "errorDiscoveryShown";
    /**
     * Milliseconds before setLocationTrackingMode(true) runs cameraTrackingRunnable, which calls
     * setLocationTrackingMode(true) again; while tracking stays on, it is re-applied every 2000 ms
     * until a disable or a detach removes the runnable.
     */
    private static final long LOCATION_UPDATE_TIMER = 2000L;
    /**
     * Created by the field initialiser, which runs before the constructor body, so init can
     * already assign its marker icons.
     */
    private final PinConcern mPinConcern = new PinConcern();
    @Inject
    MapAlertService mMapAlertService;
    @Inject
    PinLayer mPinLayer;
    @Inject
    HomeLocationPinLayer homeLocationPinLayer;
    @Inject
    CameraManager mCameraManager;
    @Inject
    CompassService mCompassService;
    @Inject
    RouteLayer mRouteLayer;
    @Inject
    RouteDiscoveryLayer mRouteDiscoveryLayer;
    @Inject
    BasemapCatalog mBasemapCatalog;
    @Inject
    PinMenuController mPinMenuController;
    @Inject
    SearchResultManager mSearchResultManager;
    @Inject
    AlertService mAlertService;
    @Inject
    MapCalculation mMapCalculation;
    @Inject
    HomeMapPresenter mPresenter;
    @Inject
    UserStore mUserStore;
    @Inject
    RouteDiscoveryManager mRouteDiscoveryManager;
    @Inject
    Navigator mNavigator;
    /**
     * Set only by setDiscoverErrorShown and never cleared here; it is written to and read from
     * saved state, so a recreated view keeps the flag.
     */
    private boolean mDiscoverErrorAlreadyShown = false;
    @BindView(R.id.home_map_root)
    RelativeLayout mRootView;
    @BindView(R.id.home_fragment_pin)
    PinMenuView mPinMenuView;
    @BindView(R.id.home_fragment_toolbar)
    OsMapToolbar mToolbar;
    @BindView(R.id.compass_horizontal)
    View mCompass;
    @BindView(2131362174)
    MapActionButton mMapActionDiscovery;
    @BindView(2131362178)
    MapActionButton mMapActionMyLocation;
    @BindView(2131362173)
    MapActionButton mMapActionCompass;
    @BindView(R.id.home_discover_details_view)
    RouteSummaryWidget mRouteSummaryWidget;
    @BindDimen(R.dimen.route_zoom_in_margin_top)
    int mZoomInMargin;
    @BindDimen(R.dimen.routes_summary_bottom_sheet_peek)
    int mBottomSheetPeekHeight;
    @BindView(R.id.home_alert_view)
    OsAlertOverlayWidget mAlertOverlayWidget;
    /**
     * Platform medium animation time, used both as the margin animation length and as the delay
     * before the sheet's relayout in displayRouteSummary, so the relayout comes as the animation
     * ends.
     */
    @BindInt(android.R.integer.config_mediumAnimTime)
    int mBottomSheetsAnimationDuration;
    @BindDimen(R.dimen.routes_summary_bottom_buttons_offset)
    int mBottomButtonsOffset;
    @BindDimen(R.dimen.routes_summary_bottom_buttons_with_compass_offset)
    int mBottomButtonsWithCompassOffset;
    @BindView(R.id.bottom_sheets)
    LinearLayout mBottomSheet;
    /**
     * These callback fields are null until onAttachedToWindow calls setupCallbacks, and
     * clearCallbacks sets them back to null on detach.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
    private OsMapView.MapListener onMapReadyListener;
    private BottomSheetBehavior mBottomSheetBehavior;
    private String mRouteId;
    /**
     * Separate from the view's own post queue; onDetachedFromWindow empties it wholesale, while
     * work posted with postDelayed must be removed one runnable at a time.
     */
    private final Handler mHandler = new Handler();
    private Runnable bottomSheetInvalidateRunnable;
    private Runnable cameraTrackingRunnable;
    private MenuRequestListener menuRequestListener;
    private Runnable onViewReadyRunnable;
    private MapAlertService.Callback mapAlertCallback;

    /**
     * Each of the three constructors ends in init, so injection and layout binding happen however
     * the view is created or inflated.
     */
    public HomeMapView(Context context) {
        super(context);
        init();
    }

    public HomeMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private MapAlertService.Callback initMapAlertCallback() {
        // Reads the HomeKey each time it is called, so it reflects the current offline setting
        // rather than the value at attach time; it returns true only when offline mode is off.
        return () -> !getKey(new HomeKeys.HomeKey()).offlineModeEnabled();
    }

    private Runnable initCameraTrackingRunnable() {
        // Indirectly re-posts itself, because setLocationTrackingMode(true) schedules this same
        // runnable again after LOCATION_UPDATE_TIMER.
        return () -> setLocationTrackingMode(true);
    }

    private Runnable initBottomSheetInvalidateRunnable() {
        // Asks the sheet to measure and lay out again after displayRouteSummary has changed its
        // content and started the margin animations.
        return () -> mBottomSheet.requestLayout();
    }

    private BottomSheetBehavior.BottomSheetCallback initBottomSheetCallback() {
        return new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Rotates the sheet's sliding button to -90 when expanded and to 90 when
                // collapsed; dragging, settling and hidden states leave it as it is.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    mRouteSummaryWidget.animateSlidingButton(-90);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mRouteSummaryWidget.animateSlidingButton(90);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // BottomSheetBehavior reports an offset of -1 when the sheet is fully hidden, so
                // swiping it away clears the drawn route and animates the compass and action
                // buttons back to a zero bottom margin.
                if (slideOffset == -1) {
                    mRouteLayer.clear();
                    animateMapUI(0, 0);
                }
            }
        };
    }

    /**
     * ********************************************
     * Override android view lifecycle methods
     * ********************************************
     */

    private void init() {
        // Injection must come first because the presenter and other injected fields are used
        // below; binding inflates home_fragment_view and fills the @BindView fields that the next
        // lines touch.
        CyriLorApplication.getInstance(getContext()).getAppComponent().inject(this);
        FlowViewBinder.bindView(this, R.layout.home_fragment_view);

        final Context context = getContext();

        mPinConcern.mIcon = new PictureMarkerSymbol(PinIcons.getDefault(context));
        mPinConcern.mIconHighContrast = new PictureMarkerSymbol(PinIcons.getHighContrast(context));

        mToolbar.setOsMapToolbarListener(new OsMapToolbar.OsMapToolbarListener() {
            @Override
            public void onMenuRequested() {
                if (menuRequestListener != null) {
                    menuRequestListener.onMenuRequested();
                }
            }

            @Override
            public void onSearchRequested() {
                // The view's context must be an Activity, or the cast throws ClassCastException;
                // the search result returns to that Activity under PICK_SEARCH_RESULT.
                Intent intent = new Intent(getContext(), SearchActivity.class);
                ((Activity) (getContext())).startActivityForResult(intent, PICK_SEARCH_RESULT);
            }
        });

        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        // The sheet starts hidden; displayRouteSummary later moves it to collapsed or leaves it
        // expanded.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mBottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        // Both sync requests go out at construction, before the map has reported ready and before
        // initPresenter gives the presenter this view.
        mPresenter.requestRouteSync();
        mPresenter.requestUserPreferencesSync();
    }

    @Override
    public boolean onBackPressed() {
        // Back is offered first to the pin menu, then to an expanded sheet, which collapses; only
        // if neither takes it and the sheet is collapsed is the route cleared and the sheet
        // hidden. Example: expanded sheet, three presses: collapse, then clear and hide, then
        // false so the back press goes on.
        if (!mPinConcern.onBackPressed() && !onBottomSheetBackPress()) {
            if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                resetServerRouteId();
                mRouteLayer.clear();
                closeSlidingPanel();
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUPER_SAVE_INSTANCE_STATE, super.onSaveInstanceState());
        // The sheet state is stored as its int constant, the search result as a Serializable, and
        // the route id may be null.
        bundle.putInt(STATE_BOTTOM_SHEET_BEHAVIOR, mBottomSheetBehavior.getState());
        bundle.putSerializable(STATE_SEARCH_RESULT, mPinMenuController.getSearchResult());
        bundle.putString(STATE_ROUTE_ID, mRouteId);
        bundle.putBoolean(STATE_ERROR_DISCOVERY_SHOWN, mDiscoverErrorAlreadyShown);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle restoredState = (Bundle) state;
            SearchResult searchResult =
                    (SearchResult) restoredState.getSerializable(STATE_SEARCH_RESULT);
            mPinMenuController.setSearchResult(searchResult);
            // The sheet state and route id come back only when the home key is on top of the flow;
            // otherwise they are dropped, while the search result and the discovery-error flag
            // always come back.
            if (isKeyOnTop(getKey(new HomeKeys.HomeKey()))) {
                int bottomSheetState = restoredState.getInt(STATE_BOTTOM_SHEET_BEHAVIOR);
                mRouteId = restoredState.getString(STATE_ROUTE_ID);
                mBottomSheetBehavior.setState(bottomSheetState);
            }
            mDiscoverErrorAlreadyShown = restoredState.getBoolean(STATE_ERROR_DISCOVERY_SHOWN);
            // Unwraps the parent's own saved state so super gets what it saved rather than this
            // Bundle; a state that isn't a Bundle passes straight through.
            state = restoredState.getParcelable(SUPER_SAVE_INSTANCE_STATE);
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * Does nothing before the map view exists. Top padding is the side margin plus the toolbar
     * height, and bottom padding is the side margin plus the compass height and the sheet peek.
     * Example: margin 16, toolbar 56, compass 48, peek 100 gives top 72 and bottom 164.
     */
    public void setExtent(Point lowerLeft, Point upperRight) {
        if (mapView != null) {
            int maxPadding = DimensUtil.getDimenInPixels(
                    getResources(), R.dimen.discovered_route_margin_side);
            int maxPaddingWithMapControls = maxPadding + mToolbar.getHeight();
            int bottomManuPanelHeight = mCompass.getHeight()
                    + DimensUtil.getDimenInPixels(
                    getResources(), R.dimen.routes_summary_bottom_sheet_peek);
            int bottomMarginWithControls = maxPadding + bottomManuPanelHeight;
            mapView.moveTo(lowerLeft, upperRight, maxPaddingWithMapControls,
                    bottomMarginWithControls);
        }
    }

    public void displayRoute(List<GPXPoint> routePoints, float strokeWidth, float alpha,
                             String color) {
        // The style is set before drawing so the new route uses the given stroke width, alpha and
        // colour.
        mRouteLayer.setStyle(strokeWidth, alpha, color);
        mRouteLayer.drawRoute(routePoints);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Callbacks are rebuilt on every attach because detach nulls them, and the sheet callback
        // and map-ready listener are registered here with the new instances.
        setupCallbacks();
        mBottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        mapView.setOnMapReadyListener(onMapReadyListener);
        // Runs the view-ready check one second after attach on the view's own queue;
        // onDetachedFromWindow removes it if it hasn't run yet.
        postDelayed(onViewReadyRunnable, 1000);
    }

    public void showYearTrailSubscription() {
        mAlertOverlayWidget.setTitle(getResources().getString(R.string.year_trial_title));
        SpannableString message =
                new SpannableString(getResources().getString(R.string.year_trial_message));
        // Characters 105 to 115 of the message are clickable
        message.setSpan(new YearTrailClickableSpan(), 105, 115, 33);
        mAlertOverlayWidget.setMessage(message);
        mAlertOverlayWidget
                .setNegativeText(getResources().getString(R.string.year_trial_close_button));
        // The positive button is disabled and its callback does nothing, so the close button or
        // the clickable span hides the overlay.
        mAlertOverlayWidget.disablePositiveButton(true);
        mAlertOverlayWidget.setAlertOverlayCallback(new AlertOverlayCallback() {
            @Override
            public void onPositive() {
            }

            @Override
            public void onNegative() {
                mAlertOverlayWidget.setVisibility(GONE);
            }
        });
        mAlertOverlayWidget.setVisibility(VISIBLE);
    }

    private Runnable initOnViewReadyCallback() {
        return () -> {
            // Only when the stored search result yields a point does this turn tracking off, move
            // the camera there at zoom 13 and show the result in the pin menu; a null point leaves
            // the map alone.
            SearchResult searchResult = mSearchResultManager.getSearchResult();
            Point pointToMove = mPinMenuController.getPointToMove(searchResult);
            if (pointToMove != null) {
                setLocationTrackingMode(false);
                mapView.moveTo(pointToMove, 13.0, false, true);
                mPinConcern.present(searchResult);
            }
        };
    }

    private OsMapView.MapListener initOnMapReadyListener() {
        // Order matters: initPresenter must come before handleRouteDiscovery and
        // setupLocationComponent, both of which call the presenter, and initCameraMode runs last,
        // after setupLocationComponent may have turned tracking off.
        return () -> {
            setupMapLayers();
            setDiscoveryMode();
            initPresenter();
            handleRouteDiscovery();
            setupMapActions();
            setupLocationComponent();
            mPresenter.initCameraMode();
        };
    }

    private void setupCallbacks() {
        // Fresh instances are made on each attach; mapAlertCallback must exist before
        // setupMapLayers hands it to MapAlertService in the map-ready listener.
        bottomSheetInvalidateRunnable = initBottomSheetInvalidateRunnable();
        cameraTrackingRunnable = initCameraTrackingRunnable();
        bottomSheetCallback = initBottomSheetCallback();
        onViewReadyRunnable = initOnViewReadyCallback();
        onMapReadyListener = initOnMapReadyListener();
        mapAlertCallback = initMapAlertCallback();
    }

    private void clearCallbacks() {
        bottomSheetInvalidateRunnable = null;
        cameraTrackingRunnable = null;
        bottomSheetCallback = null;
        onViewReadyRunnable = null;
        // The menu listener is cleared too, so a host must call setMenuListener again after a
        // reattach for the toolbar menu button to reach it.
        menuRequestListener = null;
        mapAlertCallback = null;
        onMapReadyListener = null;
    }

    private void setupMapLayers() {
        mRouteDiscoveryManager.initLayer(mRouteDiscoveryLayer);
        // Pin-menu binding and map gesture listeners are set up here, when the map is ready, not
        // at attach time.
        mPinConcern.onResume();
        mMapAlertService.onResume((Activity) getContext(), mapAlertCallback);
        setTheme(mPinMenuView);
    }

    private void setDiscoveryMode() {
        // The HomeKey's discovery setting is used only when the manager doesn't already have
        // discovery on, so once it is on it stays on here. Example: manager off and key true turns
        // it on; manager on and key false leaves it on. The button then mirrors the manager.
        if (!mRouteDiscoveryManager.isDiscoveryModeEnabled()) {
            boolean isModeValid = getKey(new HomeKeys.HomeKey()).discoveryModeEnabled();
            mRouteDiscoveryManager.setDiscoveryMode(isModeValid);
        }
        updateRoutesDiscoveryButton(mRouteDiscoveryManager.isDiscoveryModeEnabled());
    }

    private void initPresenter() {
        mPresenter.init(this, mapView);
        mPresenter.updateArLaunchButton();
        mPresenter.checkIfNeedToDisplaySubscriptionExpiryMessage();
    }

    private void handleRouteDiscovery() {
        // Three separate steps follow: enabled discovery is passed to the presenter, a non-empty
        // server route id on the key opens that route, and a key centre with a real zoom moves the
        // camera.
        if (mRouteDiscoveryManager.isDiscoveryModeEnabled()) {
            mPresenter.handleRouteDiscovery();
        }

        HomeKeys.HomeKey homeKey = getKey(new HomeKeys.HomeKey());
        String routeId = homeKey.getServerRouteId();
        if (!StringValidator.isNullOrEmpty(routeId)) {
            mPresenter.handleRouteDiscoveryClicked(routeId);
        }

        Point centerPoint = homeKey.getPoint();
        float zoomLevel = homeKey.getZoomLevel();

        // A zoom of -1 marks an unset zoom, so the camera moves only when both a point and a zoom
        // are present.
        boolean isCentreSpecified = centerPoint != null && zoomLevel != -1;

        if (isCentreSpecified) {
            if (mapView != null) {
                mapView.moveTo(centerPoint, zoomLevel,
                        true);
            }
            // The pin menu opens at the centre even when mapView is null and the camera could not
            // move.
            mPinMenuController.openPointMenu(centerPoint, true);
        }
    }

    private void setupMapActions() {
        mapActions.enableCompassButton(true);
        mapActions.enableMyLocationButton(true);
        mapActions.enableDiscoveryButton(true);
        mapActions.enableLayersButton(true);
        // Selected states are read back from the map and compass service, so the buttons match
        // tracking and compass state set before this screen appeared.
        mapActions.setSelected(mMapActionMyLocation, mapView.isTracking());
        mapActions.setSelected(mMapActionCompass, mCompassService.isVisible());
        updateCompassVisibility();
    }

    private void setupLocationComponent() {
        OsStyle style = getBasemap();
        // The location indicator's style follows whether the active basemap id is a high-contrast
        // layer; initLocationComponentIfNeeded repeats the same check for later calls.
        boolean isHighContrast = mBasemapCatalog.isHighContrastLayer(style.getId());
        mapView.showLocationComponent(isHighContrast);
        HomeKeys.HomeKey appState = getKey(new HomeKeys.HomeKey());
        // Tracking is turned off unless the HomeKey asks for auto-pan, which also updates the
        // presenter and the my-location button.
        if (!appState.isAutoPanRequired()) {
            setLocationTrackingMode(false);
        }

        appState.getExtent();
    }

    /**
     * Only an expanded sheet takes the back press here, by collapsing; collapsed and hidden sheets
     * return false to onBackPressed.
     */
    private boolean onBottomSheetBackPress() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }

        return false;
    }

    /**
     * Clears the id on the HomeKey as well as locally, so handleRouteDiscovery won't reopen the
     * route the next time the map is ready and saved state won't bring it back.
     */
    private void resetServerRouteId() {
        getKey(new HomeKeys.HomeKey()).setServerRouteId(null);
        mRouteId = null;
    }

    /**
     * ***************************************************
     * Controls startup and shutdown of services
     * ***************************************************
     */

    @Override
    protected void onDetachedFromWindow() {
        // This drops the delayed sheet relayout posted through mHandler in displayRouteSummary and
        // a pending setLocationTrackingModeWithDelay change.
        // Delayed work posted with the view's own postDelayed is not on mHandler.
        mHandler.removeCallbacksAndMessages(null);
        // Services pause first; the view-queued runnables are removed while their fields still
        // hold them, because clearCallbacks below nulls the fields and a removal after that
        // couldn't match them.
        mPinConcern.onPause();
        mMapAlertService.onPause();
        removeCallbacks(cameraTrackingRunnable);
        removeCallbacks(onViewReadyRunnable);
        mRouteDiscoveryManager.shutdown();
        mPresenter.shutdown();
        clearCallbacks();
        super.onDetachedFromWindow();
    }

    protected OsMapView getMap() {
        return mapView;
    }

    public void displayArLaunchButton(boolean ready) {
        mapActions.enableArButton(ready);
    }

    @OnClick(2131362172)
    protected void onArViewerRequested() {
        // Click handlers bound by raw id hand navigation to go with a Place value rather than
        // building screen keys here.
        go(Place.OPEN_AR_VIEWER);
    }

    @OnClick(2131362176)
    protected void onHomeLocationClick() {
        go(Place.HOME_LOCATION);
    }

    @OnClick(2131362173)
    protected void onCompassRequested() {
        // Toggles the compass through the service, then reads the new state back to lay out
        // margins and set the button's selected state.
        changeCompassVisibility();
        updateCompassVisibility();
        mapActions.setSelected(mMapActionCompass, mCompassService.isVisible());
    }

    protected void changeCompassVisibility() {
        mCompassService.changeCompassVisibility();
    }

    public void updateCompassVisibility() {
        boolean isCompassVisible = mCompassService.isVisible();

        // With the compass visible, the action buttons sit at margin 0 and the compass gets the
        // offset above a collapsed sheet, or 0 over a hidden one, and an expanded or moving sheet
        // leaves it unchanged. With the compass hidden, only a collapsed sheet lifts the action
        // buttons.
        if (isCompassVisible) {
            setViewBottomMargin(mapActions, 0);

            if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                setViewBottomMargin(mCompass, mBottomButtonsOffset);
            } else if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                setViewBottomMargin(mCompass, 0);
            }

        } else {
            if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                setViewBottomMargin(mapActions, mBottomButtonsOffset);
            }
        }
        mCompass.setVisibility(isCompassVisible ? View.VISIBLE : View.GONE);
    }

    @OnClick(2131362178)
    protected void onMyLocationRequested() {
        // Closes any open pin menu before the presenter handles the my-location request.
        mPinConcern.closeMenu();
        mPresenter.onMyLocationRequested();
    }

    void showToastOutOfBounds() {
        showToastLong(R.string.outside_gb_bounds);
    }

    boolean isOutOfBounds() {
        // Asks the map itself, so the bounds test follows the map view's current state.
        return mapView.isOutOfBounds();
    }

    void initLocationComponentIfNeeded() {
        OsStyle style = getBasemap();
        boolean isHighContrast = mBasemapCatalog.isHighContrastLayer(style.getId());
        mapView.showLocationComponent(isHighContrast);
    }

    void setLocationTrackingMode(boolean on) {
        // The map, the presenter's stored mode and the my-location button's selected state change
        // together, so none of them lags the others.
        mapView.setTracking(on);
        // Store tracking state
        mPresenter.setTrackingMode(on);
        mapActions.setSelected(mMapActionMyLocation, on);

        if (on) {
            postDelayed(cameraTrackingRunnable, LOCATION_UPDATE_TIMER);
        } else if (getHandler() != null) {
            // getHandler() is null while the view is detached, so the removal is skipped then;
            // onDetachedFromWindow removes the runnable on its own.
            getHandler().removeCallbacks(cameraTrackingRunnable);
        }
    }

    void setLocationTrackingModeWithDelay(final boolean on) {
        // A delayed enable posts cameraTrackingRunnable, so turning tracking off cancels it.
        if (on) {
            // Removing before posting keeps only one pending cameraTrackingRunnable, even after
            // repeated calls.
            removeCallbacks(cameraTrackingRunnable);
            postDelayed(cameraTrackingRunnable, 1000);
        } else {
            // The delayed disable goes through mHandler, so a detach within that second drops it
            // with the handler's other messages.
            mHandler.postDelayed(() -> setLocationTrackingMode(on), 1000);
        }
    }

    @OnClick(2131362177)
    protected void onLayerRequested() {
        // Replaces the current screen with the basemap chooser through the Navigator instead of
        // pushing a new one.
        mNavigator.replaceScreen(getContext(), new HomeKeys.BaseMapChooserKey());
    }

    @OnClick(2131362174)
    protected void onRoutesRequested() {
        mPresenter.routeDiscoveryClicked();
    }

    @OnClick(R.id.home_half_circle)
    protected void onHalfCircleClicked() {
        // Passing false makes the half circle toggle between expanded and collapsed and never hide
        // the sheet.
        slideBottomSheetUpOrDown(false);
    }

    private void slideBottomSheetUpOrDown(boolean shouldClose) {
        // Hidden, dragging and settling states are ignored; only expanded and collapsed sheets
        // change here.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            if (shouldClose) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    public void setMenuListener(MenuRequestListener listener) {
        menuRequestListener = listener;
    }

    /**
     * Fades only the toolbar and the action buttons; the compass and bottom sheet keep their
     * alpha.
     */
    public void setMapControlsAlpha(float alpha) {
        mToolbar.setAlpha(alpha);
        mapActions.setAlpha(alpha);
    }

    public void displayRouteIdsList(List<String> ids) {
        setNewScreen(new RouteKeys.DiscoverRouteEnvelopeKey(ids));
    }

    /**
     * Hides the sheet and slides the compass and buttons back to margin 0, but leaves the route
     * drawn; callers that dismiss a route also call resetServerRouteId and mRouteLayer.clear.
     */
    public void closeSlidingPanel() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        animateMapUI(0, 0);
    }

    public String getRouteId() {
        return mRouteId;
    }

    /**
     * An expanded sheet stays expanded and any other state becomes collapsed. The compass gets the
     * offset; the action buttons get 0 when the compass shows, since they sit above it, and the
     * offset otherwise. Example, offset 80 with the compass visible: compass 80, buttons 0.
     */
    public void displayRouteSummary(RouteMetadata routeMetaData) {
        mRouteId = routeMetaData.getRouteId();

        int currentState = mBottomSheetBehavior.getState();

        if (currentState != BottomSheetBehavior.STATE_EXPANDED) {
            currentState = BottomSheetBehavior.STATE_COLLAPSED;
        }

        mBottomSheetBehavior.setState(currentState);

        int mapActionButtonsBottomMargin = mCompass.getVisibility() == View.VISIBLE ? 0
                : mBottomButtonsOffset;
        animateMapUI(mBottomButtonsOffset, mapActionButtonsBottomMargin);
        // The close listener is replaced on each call and does the same teardown as a back press
        // on a collapsed sheet.
        mRouteSummaryWidget.setOnCloseClickListener(v -> {
            resetServerRouteId();
            mRouteLayer.clear();
            closeSlidingPanel();
        });
        mRouteSummaryWidget.requestRouteSummary(routeMetaData, true);
        mHandler.postDelayed(bottomSheetInvalidateRunnable, mBottomSheetsAnimationDuration);
    }

    private void animateMapUI(int compassBottomMargin, int mapActionButtonsBottomMargin) {
        animateViewMargin(mCompass, compassBottomMargin);
        animateViewMargin(mapActions, mapActionButtonsBottomMargin);
    }

    private void animateViewMargin(View view, int bottomMargin) {
        // Views that aren't visible keep their margin. The margin grows from 0 to the target
        // rather than from its current value; for a target of 80, halfway through the animation it
        // is 40, and a target of 0 stays 0 throughout.
        if (view.getVisibility() == View.VISIBLE) {
            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime,
                                                   Transformation transformation) {
                    setViewBottomMargin(view, (int) (bottomMargin * interpolatedTime));
                }
            };
            animation.setDuration(mBottomSheetsAnimationDuration);
            view.startAnimation(animation);
        }
    }

    private void setViewBottomMargin(View view, int bottomMargin) {
        // The view must have RelativeLayout parameters or the cast throws; setLayoutParams
        // triggers the relayout that moves it.
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.bottomMargin = bottomMargin;
        view.setLayoutParams(params);
    }

    public void displayDiscoveryNoRoutesError() {
        showToast(R.string.routes_discovery_no_routes);
    }

    public void displayDiscoveryGeneralError() {
        showToast(R.string.routes_discovery_general_error);
    }

    public void displayNoInternetDuringDiscoveryError() {
        showToastLong(R.string.routes_discovery_internet_error);
    }

    public void displayExpiringSubscriptionMessage() {
        showToast(R.string.subscription_expiring_message);
    }

    public void displayHomeLocationError() {
        showToast(R.string.home_location_error_setup);
    }

    public void displayDiscoveredRouteElevation(GPXModel gpxModel) {
        mRouteSummaryWidget.displayRouteElevation(gpxModel);
    }

    public void displayRouteElevation(boolean shouldShow) {
        mRouteSummaryWidget.displayRouteElevation(shouldShow);
    }

    public void displayUpSellScreen(Object user) {
        // The route id, drawn route and sheet are cleared before the subscribe screen opens,
        // leaving no route summary behind it.
        resetServerRouteId();
        mRouteLayer.clear();
        closeSlidingPanel();
        setNewScreen(new LaunchKeys.SubscribeKey(user));
    }

    public boolean wasDiscoverErrorShown() {
        return mDiscoverErrorAlreadyShown;
    }

    public void setDiscoverErrorShown() {
        mDiscoverErrorAlreadyShown = true;
    }

    public void displayLoginPage(Object user, boolean autoLogin) {
        // With a user, the login key carries the user and autoLogin; without one, the
        // single-argument key gets true and the autoLogin argument is not used.
        if (user != null) {
            setNewScreen(new LaunchKeys.LoginKey(user, autoLogin));
        } else {
            setNewScreen(new LaunchKeys.LoginKey(true));
        }
    }

    public void displayFilterPage() {
        setNewScreen(new RouteKeys.DiscoverFilterKey());
    }

    public void removeRouteLayer() {
        mRouteLayer.clear();
    }

    public void updateRoutesDiscoveryButton(boolean enable) {
        mapActions.setSelected(mMapActionDiscovery, enable);
    }

    private void showToast(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public void showToastLong(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_LONG).show();
    }

    void handleOnExistingPinClick() {
        mPinConcern.openPinWidgetForExistingPin();
    }

    private boolean shouldCloseMenu(double swipeDistance) {
        // Swipes close the menu only when it is open and the swipe is longer than SWIPE_THRESHOLD;
        // for example, 7.0 closes it and 6.0 does not.
        return mPinMenuController.isPinMenuOpened() && swipeDistance > SWIPE_THRESHOLD;
    }

    public void showHomeLocation(Coordinates point) {
        // Showing a home pin disables the setup button; showHomeLocationSetup does the opposite,
        // and disableHomeLocation turns both off.
        mapActions.enableHomeLocationButton(false);
        mapView.showHomeLocationPin(point);
    }

    public void showHomeLocationSetup() {
        mapActions.enableHomeLocationButton(true);
        mapView.hideHomeLocationPin();
    }

    public void disableHomeLocation() {
        mapActions.enableHomeLocationButton(false);
        mapView.hideHomeLocationPin();
    }

    /**
     * Hides the trial overlay, then prepares an email with a fixed recipient, a subject, and a
     * body formatted with the user's stored email address. The intent starts only when some
     * activity can handle it; otherwise the tap only hides the overlay.
     */
    private class YearTrailClickableSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            mAlertOverlayWidget.setVisibility(GONE);
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("plain/text");
            emailIntent.putExtra(Intent.EXTRA_EMAIL,
                    new String[]{"trial.feedback@vendor.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                    getResources().getString(R.string.year_trial_email_title));
            emailIntent.putExtra(Intent.EXTRA_TEXT,
                    String.format(getResources().getString(R.string.year_trial_email_message),
                            mUserStore.getEmail()));
            if (emailIntent.resolveActivity(getContext().getPackageManager()) != null) {
                getContext().startActivity(emailIntent);
            }
        }
    }

    /**
     * Groups the pin-menu wiring: onResume binds the controller and registers map gesture
     * listeners, onPause unbinds it, and the remaining methods open or close the pin menu.
     */
    private class PinConcern {

        private PictureMarkerSymbol mIcon = null;
        private PictureMarkerSymbol mIconHighContrast = null;

        private OsMapView.OnMapClickListener onMapClickListener;

        private OsMapView.OnMapClickListener initOnMapClickListener() {
            // Any plain tap on the map closes an open pin menu.
            return mapPoint -> closeMenu();
        }

        // Stops location tracking and shows the search result in the pin menu.
        private void present(SearchResult result) {
            setLocationTrackingMode(false);
            mPinMenuController.displaySearchResult(result);
        }

        private void onResume() {
            onMapClickListener = initOnMapClickListener();
            // The controller is bound to the pin and home-location layers before the gesture
            // listeners that call it are registered.
            mPinMenuController.bind(getContext(), mapView, mPinMenuView, mPinLayer,
                    homeLocationPinLayer);
            mapView.setOnMapClickListener(onMapClickListener);
            mapView.setOnLocationClickListener(this::openPinWidgetForUserLocation);
            mapView.setOnMapLongClickListener(this::openPinWidgetForNewPin);
            mapView.setOnSwipeListener(swipeDistance -> {
                if (shouldCloseMenu(swipeDistance)) {
                    closeMenu();
                }
            });
        }

        private void onPause() {
            onMapClickListener = null;
            // Unbinds the controller on detach; onResume rebinds it the next time the map reports
            // ready.
            mPinMenuController.unbind();
        }

        private void openPinWidgetForExistingPin() {
            // A tap on the existing pin toggles the menu: an open menu closes; otherwise it opens
            // at the pin position, and with no pin nothing happens.
            if (mPinMenuController.isPinMenuOpened()) {
                mPinMenuController.closeMenu();
            } else if (mPinLayer.getPinPosition() != null) {
                mPinMenuController.openPointMenu(mPinLayer.getPinPosition(), false);
            }
        }

        private void openPinWidgetForNewPin(Point mapPoint) {
            // Closes any open menu first, so a long press always opens a fresh point menu.
            closeMenu();
            // The long press reports (latitude, longitude); the menu takes (longitude, latitude),
            // so x and y are swapped: a press at x=1, y=2 opens the menu at Point(2, 1).
            mPinMenuController.openPointMenu(new Point(mapPoint.getY(), mapPoint.getX()),
                    true);
        }

        private void openPinWidgetForUserLocation(Point userPoint) {
            mPinMenuController.openUserMenu(userPoint);
        }

        void closeMenu() {
            // Guarded by isPinMenuOpened, so it can be called safely when no menu is open, as the
            // map-click and swipe listeners do.
            if (mPinMenuController.isPinMenuOpened()) {
                mPinMenuController.closeMenu();
            }
        }

        public boolean onBackPressed() {
            // Returns the controller's answer; true stops HomeMapView.onBackPressed before it
            // reaches the bottom sheet.
            return mPinMenuController.onBackPressed();
        }
    }

    /**
     * Receives the toolbar's menu request only while set; clearCallbacks nulls it on detach.
     */
    public interface MenuRequestListener {

        void onMenuRequested();
    }
}
