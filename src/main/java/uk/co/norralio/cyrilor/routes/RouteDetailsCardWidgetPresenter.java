/*
 * Supplies the card widget with the speed preference for an activity type, which the widget uses
 * to estimate travel time. It is marked @Singleton, so one instance within its Dagger scope serves
 * the cards, and its init does nothing.
 */
package uk.co.norralio.cyrilor.routes;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceProvider;
import uk.co.norralio.routesync.model.ActivityType;

/**
 * RouteDetailsCardWidgetPresenter provides the activity speed used by the
 * route details card to estimate travel time.
 *
 */
@Singleton
public class RouteDetailsCardWidgetPresenter extends Presenter<RouteDetailsCardWidget> {

    private final SpeedPreferenceProvider mSpeedPreferenceProvider;

    @Inject
    public RouteDetailsCardWidgetPresenter(SpeedPreferenceProvider speedPreferenceProvider) {
        mSpeedPreferenceProvider = Preconditions.checkNotNull(speedPreferenceProvider);
    }

    /**
     * Only delegates to the base shutdown; the card calls it when it is detached from its window.
     */
    @Override
    public void shutdown() {
        super.shutdown();
    }

    @Override
    public void init() {
        // not implemented for RouteDetailsCardWidget
    }

    /**
     * Reads the preference on each call, so a changed speed applies to the next setRoute.
     */
    double getActivitySpeed(ActivityType activityType) {
        return mSpeedPreferenceProvider.getSpeed(activityType);
    }
}
