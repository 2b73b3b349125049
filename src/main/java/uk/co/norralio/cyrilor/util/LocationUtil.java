package uk.co.norralio.cyrilor.util;

import android.location.Location;
import android.os.SystemClock;

/**
 * Age checks for location fixes.
 */
public final class LocationUtil {

    /**
     * A fix older than this is a cached one, not a current position.
     */
    private static final long MAX_FIX_AGE_IN_MILLIS = 1000 * 60 * 2;

    /**
     * How long the fixes may stay bad after the last good one before the quality counts as bad.
     */
    private static final long BAD_QUALITY_INTERVAL_IN_MILLIS = 1000 * 10;

    private LocationUtil() {
    }

    public static boolean tooOld(Location location) {
        long ageInMillis = (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1000000;
        return ageInMillis > MAX_FIX_AGE_IN_MILLIS;
    }

    public static boolean badForSomeTime(Location lastGoodLocation, Location location) {
        return lastGoodLocation != null
                && location.getTime() - lastGoodLocation.getTime() > BAD_QUALITY_INTERVAL_IN_MILLIS;
    }
}
