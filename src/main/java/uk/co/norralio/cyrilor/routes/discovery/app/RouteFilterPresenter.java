/*
 * Presents the route discovery filter screen. It fills the view from the stored filter and the
 * saved time-or-distance mode, writes each user change back to the filter store and then asks the
 * view to redraw its summary. initView must run first, because every other method calls through
 * mView. Each update overload follows one pattern: fetch the filter, set one field (using -1 where
 * the choice means no setting), then store it through performFilterUpdate. discoverRoutes sends an
 * analytics event describing the current filter before turning discovery mode on and showing the
 * results page.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role;
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent;
import uk.co.norralio.cyrilor.analytics.AnalyticsUtils;
import uk.co.norralio.cyrilor.analytics.EventName;
import uk.co.norralio.cyrilor.analytics.ParameterKey;
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryFilterStore;
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryManager;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.DifficultyRating;
import uk.co.norralio.routesync.model.VisibilityType;
import uk.co.norralio.routesync.model.routediscovery.RouteDiscoveryFilter;

import static com.google.common.base.Preconditions.checkNotNull;

@Singleton
public class RouteFilterPresenter {

    /**
     * Preference key under which the chosen mode is saved, so the mode is kept between visits.
     * initView and sendAnalyticsEvent read it with 0 as the default, and setMode writes it.
     */
    static final String FILTER_MODE_KEY = "filter_mode_key";

    private final AccountService mAccountService;
    private final RouteDiscoveryFilterStore mRouteDiscoveryFilterStore;
    private final RouteDiscoveryManager mRouteDiscoveryManager;
    private final SharedPreferences mSharedPreferences;
    private final AnalyticsService mAnalyticsService;

    /**
     * Set by initView and replaced on every call. Since the presenter is a singleton, only the
     * view attached most recently receives updates.
     */
    private RoutesFilterView mView;

    @Inject
    public RouteFilterPresenter(
            AccountService accountService,
            RouteDiscoveryFilterStore routeDiscoveryFilterStoreStore,
            RouteDiscoveryManager routeDiscoveryManager,
            SharedPreferences sharedPreferences,
            AnalyticsService analyticsService) {
        mAccountService = checkNotNull(accountService);
        mRouteDiscoveryFilterStore = checkNotNull(routeDiscoveryFilterStoreStore);
        mRouteDiscoveryManager = checkNotNull(routeDiscoveryManager);
        mSharedPreferences = checkNotNull(sharedPreferences);
        mAnalyticsService = checkNotNull(analyticsService);
    }

    public void initView(RoutesFilterFragment routesFilterFragment) {
        mView = checkNotNull(routesFilterFragment);
        // Premium-only controls are shown only when the account holds the subscriber role.
        boolean isSubscriber = mAccountService.isRoleOf(Role.SUBSCRIBER);
        mView.setPremiumFeatureVisibility(isSubscriber);
        // Mode 0 is time, mode 1 is distance.
        int mode = mSharedPreferences.getInt(FILTER_MODE_KEY, 0);
        // The saved mode drives both the displayed section and the checked radio button, so the
        // two start out in agreement.
        mView.setMode(mode);
        mView.setCheckedRadioButton(mode);

        // Initialise all the filter settings for display.
        RouteDiscoveryFilter filter = mRouteDiscoveryFilterStore.getFilter();
        mView.invalidateSettings(filter);
    }

    /**
     * Clear the filter at the store
     */
    void clearFilter() {
        // The store is reset first, so the filter read back below is the cleared one that the view
        // then displays.
        mRouteDiscoveryFilterStore.clearFilter();

        // Initialise all the settings to indicate none are currently set.
        RouteDiscoveryFilter filter = mRouteDiscoveryFilterStore.getFilter();
        mView.invalidateSettings(filter);

        // Update the summary view with no filter settings set.
        mView.invalidateSummary();
    }

    /**
     * Start route discovery.
     */
    void discoverRoutes() {

        // The event is built from the filter as stored at this moment, before discovery mode is
        // switched on.
        sendAnalyticsEvent();

        mRouteDiscoveryManager.setDiscoveryMode(true);

        mView.displayRouteDiscoveryPage();
    }

    /**
     * Sends analytics event recording which filters have been set.
     */
    private void sendAnalyticsEvent() {
        AnalyticsEvent event = new AnalyticsEvent(EventName.SearchForRoutes);

        RouteDiscoveryFilter filter = mRouteDiscoveryFilterStore.getFilter();

        // Activity type.
        String activityTypeName = mView.getActivityName(filter);
        // A null name leaves the activity parameter off the event entirely.
        if (activityTypeName != null)
            event.addParameter(ParameterKey.ActivityType, activityTypeName);

        int mode = mSharedPreferences.getInt(FILTER_MODE_KEY, 0);
        // Only the range that matches the saved mode is reported, with a fallback label passed for
        // each bound. A mode other than 0 or 1 adds no range parameters.
        switch (mode) {
            case 0: {
                String formattedMinTime = AnalyticsUtils.formatTimeForAnalytics(filter.getMinTime(), "No min");
                String formattedMaxTime = AnalyticsUtils.formatTimeForAnalytics(filter.getMaxTime(), "No max");

                event.addParameter(ParameterKey.MinDuration, formattedMinTime);
                event.addParameter(ParameterKey.MaxDuration, formattedMaxTime);
                break;
            }
            case 1: {

                String formattedKeyMinDistance = AnalyticsUtils.formatDistanceForAnalytics(filter.getMinDistance(), "No min");
                String formattedKeyMaxDistance = AnalyticsUtils.formatDistanceForAnalytics(filter.getMaxDistance(), "No max");

                event.addParameter(ParameterKey.MinDistance, formattedKeyMinDistance);
                event.addParameter(ParameterKey.MaxDistance, formattedKeyMaxDistance);
                break;
            }
        }

        // The view converts the event before it is handed to the analytics service.
        mAnalyticsService.sendEvent(mView.convertEvent(event));
    }

    public void update(ActivityType activityType) {

        RouteDiscoveryFilter filter = mRouteDiscoveryFilterStore.getFilter();

        // A null activity type is stored as -1, which the summary presenter treats as no activity
        // filter.
        filter.setActivityTypeId(activityType != null ? activityType.getActivityTypeId() : -1);

        performFilterUpdate(filter);
    }

    public void update(DifficultyRating difficultyRating) {

        RouteDiscoveryFilter filter = mRouteDiscoveryFilterStore.getFilter();

        filter.setDifficultyRatingId(difficultyRating != null ? difficultyRating.getDifficulty() : -1);

        performFilterUpdate(filter);
    }

    public void update(long minDuration, long defaultDurationMin, long maxDuration, long defaultDurationMax) {

        RouteDiscoveryFilter filter = mRouteDiscoveryFilterStore.getFilter();

        // A bound equal to its default is stored as -1, so it adds no limit. For example, a min of
        // 0 with a default min of 0 stores -1, while a min of 30 stores 30.
        filter.setMinTime(minDuration == defaultDurationMin ? -1 : minDuration);
        filter.setMaxTime(maxDuration == defaultDurationMax ? -1 : maxDuration);

        performFilterUpdate(filter);
    }

    public void update(double minDistance, double defaultMinDistance, double maxDistance, double defaultMaxDistance) {

        RouteDiscoveryFilter filter = mRouteDiscoveryFilterStore.getFilter();

        // This is an exact double comparison, so only a value identical to its default is cleared
        // to -1.
        filter.setMinDistance(minDistance == defaultMinDistance ? -1 : minDistance);
        filter.setMaxDistance(maxDistance == defaultMaxDistance ? -1 : maxDistance);

        performFilterUpdate(filter);
    }

    public void update(boolean authored) {

        RouteDiscoveryFilter filter = mRouteDiscoveryFilterStore.getFilter();

        // Unchecking clears visibility to -1. Checking stores the authored visibility id, which
        // the summary presenter shows as the premium label.
        filter.setVisibilityId(authored ? VisibilityType.AUTHORED.getVisibilityTypeId() : -1);

        performFilterUpdate(filter);
    }

    public void update(RoutesFilterFragment.RouteRatingStars minRating) {
        RouteDiscoveryFilter filter = mRouteDiscoveryFilterStore.getFilter();

        // NONE clears the minimum rating to -1; any other star level stores its rate.
        if (minRating != RoutesFilterFragment.RouteRatingStars.NONE) {
            filter.setMinAverageRating(minRating.getRate());
        } else {
            filter.setMinAverageRating(-1);
        }

        performFilterUpdate(filter);
    }

    /**
     * Every update overload ends here, so the store holds the change before the summary is redrawn
     * from it.
     */
    private void performFilterUpdate(RouteDiscoveryFilter filter) {
        mRouteDiscoveryFilterStore.setFilter(filter);
        mView.invalidateSummary();
    }

    public void refresh() {
        mView.invalidateSummary();
    }


    public void setMode(int mode) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later getInt in sendAnalyticsEvent already sees the new mode.
        mSharedPreferences.edit().putInt(FILTER_MODE_KEY, mode).apply();
        mView.setMode(mode);
    }
}
