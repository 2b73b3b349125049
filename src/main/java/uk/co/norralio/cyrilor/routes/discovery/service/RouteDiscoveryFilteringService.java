/*
 * Decides whether a discovered route fits the filter's time range by estimating how long the route
 * takes at the user's preferred speed for its activity type.
 */
package uk.co.norralio.cyrilor.routes.discovery.service;

import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceProvider;
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.routediscovery.RouteDiscoveryFilter;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

@Singleton
public class RouteDiscoveryFilteringService {

    private final SpeedPreferenceProvider mSpeedPreferenceProvider;

    @Inject
    public RouteDiscoveryFilteringService(SpeedPreferenceProvider speedProvider) {
        mSpeedPreferenceProvider = Preconditions.checkNotNull(speedProvider);
    }

    public boolean matchesLocalFilter(RouteDiscoveryFilter routeDiscoveryFilter, RouteMetadata routeMetadata) {
        ActivityType type = routeMetadata.getActivityType();
        // Routes of type OTHER are timed with the walking speed.
        if (type == ActivityType.OTHER) {
            type = ActivityType.WALKING;
        }

        final double speed = mSpeedPreferenceProvider.getSpeed(type);
        final long time = RouteServiceUtil.getEstimationTimeInMilliseconds(routeMetadata.getDistance(), routeMetadata.getTotalAscent(), speed);
        // The estimate is in milliseconds and is truncated to whole seconds, the unit in which the
        // filter's min and max times are compared.
        final long timeInSeconds = TimeUnit.MILLISECONDS.toSeconds(time);
        // A bound of -1 means unset and is widened to the long extremes; e.g. min 1800, max -1 and
        // an estimate of 3600 s passes, while an estimate of 1200 s fails. Both bounds are
        // inclusive.
        long minTime = Long.MIN_VALUE;
        long maxTime = Long.MAX_VALUE;
        if (routeDiscoveryFilter.getMinTime() != -1) {
            minTime = routeDiscoveryFilter.getMinTime();
        }
        if (routeDiscoveryFilter.getMaxTime() != -1) {
            maxTime = routeDiscoveryFilter.getMaxTime();
        }
        if (timeInSeconds >= minTime && timeInSeconds <= maxTime) {
            return true;
        }

        return false;
    }
}
