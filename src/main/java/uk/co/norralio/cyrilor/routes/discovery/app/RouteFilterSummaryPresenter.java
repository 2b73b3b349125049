/*
 * Decides which parts of the filter summary are visible, from the stored filter and the view's
 * current mode. invalidateFilters computes one show flag per filter field and lets each prepare
 * method toggle and fill its widget. It then shows the whole summary if any flag is set. A field
 * counts as set when it differs from -1, except premium, which counts as set when visibility
 * equals the authored id. Time and distance are exclusive: only the one that matches the mode can
 * be shown.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryFilterStore;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.DifficultyRating;
import uk.co.norralio.routesync.model.VisibilityType;
import uk.co.norralio.routesync.model.routediscovery.RouteDiscoveryFilter;

import static com.google.common.base.Preconditions.checkNotNull;

@Singleton
public class RouteFilterSummaryPresenter {

    private final RouteDiscoveryFilterStore mRouteDiscoveryFilterStore;
    /**
     * The most recent initView call replaces this reference. Every method dereferences it, so
     * initView must happen first.
     */
    private RouteFilterSummary mView;

    @Inject
    public RouteFilterSummaryPresenter(RouteDiscoveryFilterStore routeDiscoveryFilterStoreStore) {
        mRouteDiscoveryFilterStore = checkNotNull(routeDiscoveryFilterStoreStore);
    }

    public void initView(RouteFilterSummary routeFilterSummary) {
        mView = checkNotNull(routeFilterSummary);
    }

    /**
     * Check the filter state to see which settings set and invalidate the summary to
     * indicate the currently set filter settings.
     */
    void invalidateFilters() {
        // Fails with a NullPointerException if the store returns no filter.
        RouteDiscoveryFilter filter = checkNotNull(mRouteDiscoveryFilterStore.getFilter());

        boolean showActivity = shouldShowActivity(filter);
        boolean showDistance = shouldShowDistance(filter);
        boolean showTime = shouldShowTime(filter);
        boolean showDifficulty = shouldShowDifficulty(filter);
        boolean showPremium = shouldShowPremium(filter);
        boolean showMinAverageRating = shouldShowMinAverageRating(filter);

        prepareActivityType(filter, showActivity);

        prepareDistance(filter, showDistance);

        prepareTime(filter, showTime);

        prepareDifficulty(filter, showDifficulty);

        preparePremium(showPremium);

        prepareMinAverageRating(filter, showMinAverageRating);

        // The summary is shown when at least one flag is true. For example, only difficulty set
        // gives false, false, false, true, false, false and a visible summary, while six false
        // flags show the no-content label.
        List<Boolean> showViews = Arrays.asList(showActivity, showDistance, showTime, showDifficulty, showPremium, showMinAverageRating);

        boolean showSummary = showViews.contains(true);

        mView.showSummary(showSummary);
    }

    private void prepareActivityType(RouteDiscoveryFilter filter, boolean showActivity) {
        mView.showActivityType(showActivity);
        if (showActivity) {
            // Maps the stored id back to an ActivityType for the widget.
            ActivityType activityType = ActivityType.getActivityType(filter.getActivityType());
            mView.invalidateActivityType(activityType);
        }
    }

    // Mode 1 is distance.
    private void prepareDistance(RouteDiscoveryFilter filter, boolean showDistance) {
        // The widget is filled only when the view is in distance mode and the distance flag is
        // set; otherwise it is hidden.
        if ((mView.getMode() == 1) && showDistance) {
            mView.showDistance(true);

            mView.invalidateDistance(filter.getMinDistance(), filter.getMaxDistance());

        } else {
            mView.showDistance(false);
        }
    }

    // Mode 0 is time.
    private void prepareTime(RouteDiscoveryFilter filter, boolean showTime) {
        if ((mView.getMode() == 0) && showTime) {
            mView.showTime(true);

            mView.invalidateTime(filter.getMinTime(), filter.getMaxTime());

        } else {
            mView.showTime(false);
        }
    }

    private void prepareDifficulty(RouteDiscoveryFilter filter, boolean showDifficulty) {
        if (!showDifficulty) {
            mView.showDifficulty(false);
        } else {
            mView.showDifficulty(true);
            // Maps the stored difficulty number back to a DifficultyRating.
            mView.invalidateDifficulty(DifficultyRating.getDifficulty(filter.getDifficulty()));
        }
    }

    private void preparePremium(boolean showPremium) {
        mView.showPremium(showPremium);
    }

    private void prepareMinAverageRating(RouteDiscoveryFilter filter, boolean showMinAverageRating) {
        if (!showMinAverageRating) {
            mView.showAverageRating(false);
        } else {
            mView.showAverageRating(true);
            // Turns the stored rate back into the matching star level for its description.
            mView.invalidateAverageRating(RoutesFilterFragment.RouteRatingStars.createFromRate(filter.getMinAverageRating()));
        }
    }


    private boolean shouldShowActivity(RouteDiscoveryFilter filter) {
        return !(filter.getActivityType() == -1);
    }

    private boolean shouldShowDistance(RouteDiscoveryFilter filter) {
        // True when either bound is set and the mode is distance. For example, min 5.0 and max
        // -1.0 shows the widget in mode 1, but the same filter does not show it in mode 0.
        return !((filter.getMinDistance() == -1.0) && (filter.getMaxDistance() == -1.0))
                && (mView.getMode() == 1);
    }

    private boolean shouldShowTime(RouteDiscoveryFilter filter) {
        // Same rule for time in mode 0; with both bounds at -1 the widget stays hidden.
        return !((filter.getMinTime() == -1) && (filter.getMaxTime() == -1))
                && (mView.getMode() == 0);
    }

    private boolean shouldShowDifficulty(RouteDiscoveryFilter filter) {
        return !(filter.getDifficulty() == -1);
    }

    private boolean shouldShowMinAverageRating(RouteDiscoveryFilter filter) {
        return !(filter.getMinAverageRating() == -1);
    }

    private boolean shouldShowPremium(RouteDiscoveryFilter filter) {
        // Matches the visibility id that RouteFilterPresenter stores when the authored option is
        // checked; -1 means not set.
        return filter.getVisibility() == VisibilityType.AUTHORED.getVisibilityTypeId();
    }
}
