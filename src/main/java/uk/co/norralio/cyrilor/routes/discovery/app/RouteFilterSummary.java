/*
 * Compact summary panel for the route discovery filter. It shows one widget per filter field that
 * is set, and a no-content label when nothing is set. On construction it injects its presenter,
 * inflates and binds its layout, then registers itself with that presenter. The presenter decides
 * what to show and calls the invalidate and show methods here; this class only forwards values to
 * widgets and toggles their visibility. The current mode is kept locally and read back by the
 * presenter to choose between the time and distance widgets.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.widgets.ActivityTypeWidget;
import uk.co.norralio.cyrilor.widgets.DistanceFilterWidget;
import uk.co.norralio.cyrilor.widgets.RouteDifficultyRating;
import uk.co.norralio.cyrilor.widgets.TimeFilterWidget;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.DifficultyRating;

public class RouteFilterSummary extends RelativeLayout {

    // Mode 0 is time, mode 1 is distance.
    private int mMode = 0;

    @BindDimen(R.dimen.margin_5)
    int mTopMargin;

    @BindView(R.id.routes_filtering_no_content)
    View mNoContentLabel;

    @BindView(R.id.routes_filtering_content)
    View mContent;

    @BindView(R.id.routes_filter_summary_clear)
    TextView mRouteFilterSummaryClear;

    @BindView(R.id.route_filter_summary_activity)
    ActivityTypeWidget mActivityType;

    @BindView(R.id.route_filter_summary_time)
    TimeFilterWidget mTimeFilter;

    @BindView(R.id.route_filter_summary_distance)
    DistanceFilterWidget mDistanceFilter;

    @BindView(R.id.route_filter_summary_difficulty)
    RouteDifficultyRating mRouteDifficultyRating;

    @BindView(R.id.route_filter_summary_premium)
    TextView mPremiumRoute;

    @BindView(R.id.route_filter_average_rating_layout)
    View mMinAverageRatingLayout;

    @BindView(R.id.route_filter_average_rating)
    TextView mMinAverageRating;


    /**
     * Assigned by the members injector during init, before initView is called on the presenter.
     */
    @Inject
    RouteFilterSummaryPresenter mRouteFilterSummaryPresenter;

    public RouteFilterSummary(Context context) {
        // Delegates to the two-argument constructor, so init runs exactly once on every
        // construction path.
        this(context, null);
    }

    public RouteFilterSummary(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RouteFilterSummary(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RouteFilterSummary(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Asks the presenter to re-read the filter store and redraw every part of the summary.
     */
    public void invalidateFilters() {
        mRouteFilterSummaryPresenter.invalidateFilters();
    }

    public void invalidateActivityType(ActivityType activityType) {
        mActivityType.setActivityType(activityType);
    }

    public void invalidateDistance(double minDistance, double maxDistance) {
        mDistanceFilter.setDistanceRange(minDistance, maxDistance);
    }

    public void invalidateTime(long minTime, long maxTime) {
        mTimeFilter.setTimeRange(minTime, maxTime);
    }

    public void invalidateDifficulty(DifficultyRating difficultyRating) {
        mRouteDifficultyRating.setDifficulty(difficultyRating, false);
    }

    public void invalidateAverageRating(RoutesFilterFragment.RouteRatingStars routeRatingStars) {
        // Shows the description string resource that belongs to the chosen star level.
        mMinAverageRating.setText(routeRatingStars.getDescriptionStringResId());
    }

    public void showActivityType(boolean show) {
        setViewVisibility(mActivityType, show);
    }

    public void showDistance(boolean show) {
        setViewVisibility(mDistanceFilter, show);
    }

    public void showTime(boolean show) {
        setViewVisibility(mTimeFilter, show);
    }

    public void showDifficulty(boolean show) {
        setViewVisibility(mRouteDifficultyRating, show);
    }

    public void showPremium(boolean show) {
        setViewVisibility(mPremiumRoute, show);
    }

    public void showAverageRating(boolean show) {
        setViewVisibility(mMinAverageRatingLayout, show);
    }

    /**
     * The content and the clear action appear together, and the no-content label takes the
     * opposite state, so exactly one of the two states is visible.
     */
    public void showSummary(boolean show) {
        setViewVisibility(mContent, show);
        setViewVisibility(mRouteFilterSummaryClear, show);
        setViewVisibility(mNoContentLabel, !show);
    }

    private void setViewVisibility(View view, boolean show) {
        // GONE is used rather than INVISIBLE, so hidden widgets take no space in the layout.
        view.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Only stores the mode. It takes effect at the next redraw, when the presenter reads it
     * through getMode during invalidateFilters.
     */
    public void setMode(int mode) {
        mMode = mode;
    }

    public int getMode() {
        return mMode;
    }

    private void init() {
        // Injection must come first so the presenter field is set before initView is called.
        // Binding must happen before any redraw, because the presenter writes to the bound
        // widgets.
        CyriLorApplication.getInstance(getContext()).getAppComponent().inject(this);
        FlowViewBinder.bindView(this, R.layout.route_filter_summary_view);
        mRouteFilterSummaryPresenter.initView(this);
    }
}
