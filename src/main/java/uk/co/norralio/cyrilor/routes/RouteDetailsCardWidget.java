/*
 * Shows one route's card: name, distance in the preferred unit, estimated time, activity type,
 * offline map button and rating. It also handles follow, download and close taps. setRoute fills
 * the views and stores the route id; follow and download require that id, and it is saved and
 * restored with the view state. The speed used for the time estimate comes from a presenter, which
 * is shut down when the view leaves its window. Every constructor calls init, which injects and
 * binds except in layout edit mode.
 */
package uk.co.norralio.cyrilor.routes;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role;
import uk.co.norralio.cyrilor.base.SaveStateViewInterface;
import uk.co.norralio.cyrilor.home.HomeKeys;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.launch.LaunchKeys;
import uk.co.norralio.cyrilor.preferences.unit.Unit;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.list.app.RouteListTimeFormatter;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapButton;
import uk.co.norralio.cyrilor.routes.rating.RouteRatingWidget;
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil;
import uk.co.norralio.cyrilor.widgets.ActivityTypeWidget;
import uk.co.norralio.cyrilor.widgets.ValueView;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

/**
 * Route details card view.
 * This view manages the display of the detail view of recorder route
 *
 */
public class RouteDetailsCardWidget extends LinearLayout implements SaveStateViewInterface {

    /**
     * Placeholder time shown before a route is set and whenever distance or ascent is missing.
     */
    private static final String NO_VALUE = "0.0";
    /**
     * Bundle key built from the class simple name, giving "RouteDetailsCardWidgetrouteId".
     */
    private static final String STATE_ROUTE_ID = RouteDetailsCardWidget.class.getSimpleName() + "routeId";

    @Inject
    RouteDetailsCardWidgetPresenter mPresenter;

    @Inject
    Navigator mNavigator;

    @Inject
    AccountService mAccountService;

    @Inject
    UnitPreferenceProvider mUnitPreferenceProvider;

    @BindView(R.id.routes_list_item_name)
    TextView mName;

    @BindView(R.id.routes_list_item_distance)
    ValueView mDistance;

    @BindView(R.id.routes_list_item_time)
    ValueView mTime;

    @BindView(R.id.routes_list_item_activity_type)
    ActivityTypeWidget mActivityType;

    @BindView(R.id.route_map_download)
    RouteOfflineMapButton mDownload;

    @BindView(R.id.rrw_route_stars_rating)
    RouteRatingWidget mRouteRatingWidget;

    /**
     * Called with a null view when close is tapped; does nothing until setOnCloseClickListener has
     * been called.
     */
    private View.OnClickListener mOnCloseClickListener;
    /**
     * Id of the route last passed to setRoute or restored from saved state. A null value means no
     * route, which blocks follow and download.
     */
    private String mRouteId;

    public RouteDetailsCardWidget(Context context) {
        super(context);
        init();
    }

    public RouteDetailsCardWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RouteDetailsCardWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RouteDetailsCardWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Nests the parent's state inside a Bundle so that the route id travels with it.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SaveStateViewInterface.SUPER_SAVE_INSTANCE_STATE, super.onSaveInstanceState());
        bundle.putString(STATE_ROUTE_ID, this.mRouteId);
        return bundle;
    }

    /**
     * A Bundle is unpacked to restore the route id and the nested parent state; any other
     * Parcelable goes straight to the parent.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            this.mRouteId = bundle.getString(STATE_ROUTE_ID, null);
            state = bundle.getParcelable(SaveStateViewInterface.SUPER_SAVE_INSTANCE_STATE);
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * Ties the presenter's shutdown to the view leaving its window.
     */
    @Override
    protected void onDetachedFromWindow() {
        mPresenter.shutdown();
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.routes_list_item_action_drawer_follow)
    protected void onFollowRouteClicked() {
        if (!allowAction(mRouteId)) {
            return;
        }
        mNavigator.setNewScreen(getContext(), new RouteKeys.FollowKey(mRouteId));
    }

    /**
     * Checks run in order: a route must be set, a running download is left alone, and
     * non-subscribers are sent to the subscribe screen. Only after all three does the map download
     * start.
     */
    @OnClick(R.id.route_map_download)
    protected void onDownloadClicked() {
        if (!allowAction(mRouteId)) {
            return;
        }
        if (mDownload.isInDownloadingState()) {
            return;
        }
        if (!mAccountService.isRoleOf(Role.SUBSCRIBER)) {
            displayUpSellScreen();
            return;
        }
        downloadOfflineMap(mRouteId);
    }

    void downloadOfflineMap(String routeId) {
        mDownload.downloadRouteAndMap(routeId);
    }

    @OnClick(R.id.route_details_close)
    protected void onCloseClicked() {
        if (mOnCloseClickListener != null) {
            mOnCloseClickListener.onClick(null);
        }
    }

    /**
     * Stores the id first, then fills each view. The unit is read from preferences on every call,
     * so a changed preference shows on the next setRoute. The travel time can fall back to
     * NO_VALUE, and the rating is looked up by the server route id rather than the local one.
     */
    public void setRoute(RouteMetadata route) {
        this.mRouteId = route.getRouteId();
        mName.setText(route.getName());
        Unit distanceString = mUnitPreferenceProvider.getUnitPreference();
        mDistance.setValue(RouteServiceUtil.getDistanceFormattedAsString(route.getDistance(), distanceString));
        mDistance.setUnit(distanceString.getUnitAsString());
        mActivityType.setActivityType(route.getActivityType());
        setCalculatedTravelTime(route.getActivityType(), route.getDistance(), route.getTotalAscent());
        mRouteRatingWidget.showAverageRate(route.getServerRouteId());
    }

    public String getRouteName() {
        return mName.getText().toString();
    }

    public void updateDownloadButton(String routeId) {
        mDownload.updateView(routeId);
    }

    public void setOnCloseClickListener(View.OnClickListener onCloseClickListener) {
        this.mOnCloseClickListener = onCloseClickListener;
    }

    public void showDownloadButton(boolean isDownloadOfflineMapAvailable) {
        mDownload.setVisibility(isDownloadOfflineMapAvailable ? VISIBLE : GONE);
    }

    /**
     * Opens the subscribe screen, passing a home key into its key.
     */
    void displayUpSellScreen() {
        mNavigator.setNewScreen(getContext(), new LaunchKeys.SubscribeKey(new HomeKeys.HomeKey()));
    }

    /**
     * Inflating before the edit-mode check lets layout previews show the card. In edit mode
     * nothing is injected or bound, so the injected and bound fields stay null.
     */
    private void init() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.route_detail_card_view, this);
        if (isInEditMode()) {
            return;
        }
        CyriLorApplication.getInstance(getContext()).getAppComponent().inject(this);
        ButterKnife.bind(this);
        mPresenter.setView(this);
        mTime.setValue(NO_VALUE);
    }

    /**
     * For example, a distance of 12.5 with an ascent of -1.0 makes valueExist false, so the time
     * reads "0.0". When both values are present, they go to RouteServiceUtil together with the
     * activity speed, and the milliseconds it returns are formatted for the list item.
     */
    private void setCalculatedTravelTime(ActivityType activityType, double distanceKM, double totalAscent) {
        // -1.0 marks a missing distance or ascent
        boolean valueExist = distanceKM != -1.0 && totalAscent != -1.0;
        if (valueExist) {
            double activitySpeed = mPresenter.getActivitySpeed(activityType);

            long millisecondsAll = RouteServiceUtil.getEstimationTimeInMilliseconds(distanceKM, totalAscent, activitySpeed);
            mTime.setValue(RouteListTimeFormatter.formatRouteItemTimeTaken(millisecondsAll));
        } else {
            mTime.setValue(NO_VALUE);
        }
    }

    String getRouteId() {
        return this.mRouteId;
    }

    /**
     * The result depends only on whether a route id is held; the argument is not read.
     */
    private boolean allowAction(String routeId) {
        return this.mRouteId != null;
    }
}
