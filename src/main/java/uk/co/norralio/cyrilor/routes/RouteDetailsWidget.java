/*
 * Shows one route's name, creation date, distance in the user's unit, estimated travel time,
 * difficulty, activity type and a private-visibility label in a vertical layout inflated into
 * itself. Work is split with the injected presenter: setRoute first hands the route to the
 * presenter, which stores its ids and name and decides whether sharing is enabled. The follow and
 * share taps then ask the presenter to read those stored values back, and it calls
 * displayFollowRoute, displaySharingOptions or displaySharingError here. A styleable boolean
 * switches between a list mode showing options, date and visibility and a no-action mode showing
 * follow and share buttons instead.
 */
package uk.co.norralio.cyrilor.routes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.preferences.unit.Unit;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.list.app.RouteListTimeFormatter;
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil;
import uk.co.norralio.cyrilor.util.IntentUtils;
import uk.co.norralio.cyrilor.widgets.ActivityTypeWidget;
import uk.co.norralio.cyrilor.widgets.RouteDifficultyRating;
import uk.co.norralio.cyrilor.widgets.ValueView;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.VisibilityType;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

/**
 * A widget for displaying the details of a route, with options to follow or share it.
 */

public class RouteDetailsWidget extends LinearLayout {

    @BindView(R.id.routes_list_item_activity_type)
    ActivityTypeWidget mActivityType;

    @BindView(R.id.routes_list_item_createdate)
    TextView mDateAdded;

    @BindView(R.id.routes_list_item_distance)
    ValueView mDistance;

    @BindView(R.id.routes_list_item_time)
    ValueView mTime;

    @BindView(R.id.routes_list_item_name)
    TextView mName;

    @BindView(R.id.routes_list_item_visibility)
    TextView mVisibilityContainer;

    @BindView(R.id.routes_list_item_rating)
    RouteDifficultyRating mRouteDifficultyRating;

    @BindView(R.id.routes_list_item_options)
    View mOptions;

    @BindView(R.id.routes_list_item_follow)
    View mFollow;

    @BindView(R.id.routes_list_item_share)
    View mShare;

    @Inject
    UnitPreferenceProvider mUnitPreferenceProvider;

    @Inject
    RouteDetailsWidgetPresenter mPresenter;

    @Inject
    Navigator mNavigator;

    // Set from the first styleable attribute; shows follow and share instead of the list actions
    private boolean mNoActionMode = false;

    public RouteDetailsWidget(Context context) {
        super(context);
        init(null);
    }

    public RouteDetailsWidget(Context context,
                              AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RouteDetailsWidget(Context context,
                              AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public RouteDetailsWidget(Context context,
                              AttributeSet attrs,
                              int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Removes the stored route keys before detaching, so the stored route doesn't outlive this
     * widget's time on screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        mPresenter.clearRoute();
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.routes_list_item_follow)
    protected void onFollowRouteClicked() {
        mPresenter.requestFollowRoute();
    }

    @OnClick(R.id.routes_list_item_share)
    protected void onShareRouteclicked() {
        // The share URL base is the two string resources joined in order; the presenter appends
        // the server id and a name slug to it.
        String sharingPrefix = getResources().getString(R.string.os_sharing_link);
        String postFix = getResources().getString(R.string.route_sharing_link);
        mPresenter.requestShareRoute(String.format("%s%s", sharingPrefix, postFix));
    }

    /**
     * Called back by the presenter with the stored route id; opens the follow screen for it
     * through the navigator.
     */
    public void displayFollowRoute(String routeId) {
        mNavigator.setNewScreen(getContext(), new RouteKeys.FollowKey(routeId));
    }

    public void displaySharingError() {
        Toast noShare = Toast.makeText(getContext(), R.string.route_details_sharing_error, Toast.LENGTH_SHORT);
        noShare.show();
    }

    public void displaySharingOptions(String uri) {
        String title = getResources().getString(R.string.route_details_share_route);
        IntentUtils.shareLinkTo(getContext(), uri, title);
    }

    /**
     * Disabled unless the presenter found a subscriber account and a public route.
     */
    public void enableSharing(final boolean enable) {
        mShare.setEnabled(enable);
    }

    /**
     * The route must be non-null; it goes to the presenter first, which also enables or disables
     * sharing, before any view is filled.
     */
    public void setRoute(final RouteMetadata route) {
        mPresenter.storeRoute(route);

        mDateAdded.setText(RouteListTimeFormatter.formatRouteItemCreatedTime(getResources(),
                route.getCreatedDate()));
        mName.setText(route.getName());

        // Get the unit preference
        Unit distanceUnit = mUnitPreferenceProvider.getUnitPreference();

        // Set the data as a number, and an appropriate unit.
        mDistance.setValue(RouteServiceUtil.getDistanceFormattedAsString(route.getDistance(),
                distanceUnit));

        mDistance.setUnit(distanceUnit.getUnitAsString());

        mRouteDifficultyRating.setDifficulty(route.getDifficulty(), true);

        ActivityType activityType = route.getActivityType();
        mActivityType.setActivityType(activityType);

        // Travel time is derived from distance, total ascent and the speed the user set for this
        // activity type.
        RoutesViewUtils.setCalculatedTravelTime(mTime,
                route.getDistance(),
                route.getTotalAscent(),
                mPresenter.getActivitySpeed(activityType));

        setRouteVisibilityView(route.getVisibility());
    }

    /**
     * Hidden options become INVISIBLE rather than GONE, so they keep their space in the layout.
     */
    public void showOptions(final boolean shown) {
        if (shown) {
            mOptions.setVisibility(VISIBLE);
        } else {
            mOptions.setVisibility(INVISIBLE);
        }
    }

    /**
     * Injection runs before inflation; in the layout editor the method returns right after
     * inflating, so views stay unbound and the presenter never receives this widget.
     */
    private void init(AttributeSet attributeSet) {
        setOrientation(VERTICAL);
        CyriLorApplication.getInstance(getContext()).getAppComponent().inject(this);
        inflate(getContext(), R.layout.route_detail_view, this);
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);
        // The presenter keeps this widget as its view; setRoute and the click handlers depend on
        // that link.
        mPresenter.initView(this);
        mTime.setValue("0.0"); // Clear default value

        // When built from code with no attributes, the mode flag stays false and follow, share and
        // options keep whatever visibility the layout gives them.
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet,
                    R.styleable.RouteDetailsWidget,
                    0,
                    0);

            mNoActionMode = typedArray.getBoolean(0, false);
            if (mNoActionMode) {
                mVisibilityContainer.setVisibility(GONE);
                mDateAdded.setVisibility(GONE);
                mOptions.setVisibility(GONE);

                mShare.setVisibility(VISIBLE);
                mFollow.setVisibility(VISIBLE);
            } else {
                mVisibilityContainer.setVisibility(VISIBLE);
                mDateAdded.setVisibility(VISIBLE);
                mOptions.setVisibility(VISIBLE);

                mShare.setVisibility(GONE);
                mFollow.setVisibility(GONE);
            }
            // The TypedArray is recycled once read, as the platform requires.
            typedArray.recycle();
        }
    }

    /**
     * Only PRIVATE routes show the label; other values hide it with GONE. In no-action mode it
     * becomes INVISIBLE, which replaces the GONE set in init once a route is shown.
     */
    private void setRouteVisibilityView(final VisibilityType visibility) {
        if (mNoActionMode) {
            // we're not interested in displaying anything
            mVisibilityContainer.setVisibility(INVISIBLE);
            return;
        }

        switch (visibility) {
            case PRIVATE:
                mVisibilityContainer.setVisibility(VISIBLE);
                break;
            default:
                mVisibilityContainer.setVisibility(GONE);
        }
    }
}
