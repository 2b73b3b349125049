package uk.co.norralio.cyrilor.location;

import android.location.Location;

/**
 * Class to determine if one location is better at the current point in time
 */

public final class GoogleLocationStrategy {

    private static final int ACCURACY_THRESHOLD = 200;     // metres
    private static final int TWO_MINUTES = 1000 * 60 * 2;  // milliseconds

    // So this class can never be instantiated
    private GoogleLocationStrategy() {
    }

    /**
     * Decides whether currentLocation should replace bestLocation, weighing fix time before
     * accuracy. A null current never wins, and a null best always loses.
     */
    public static boolean isBetterLocation(Location currentLocation, Location bestLocation) {

        // no new location is never better; if there is no current best location, new location must be better
        if (currentLocation == null) {
            return false;
        } else if (bestLocation == null) {
            return true;
        }

        // Check whether the new location fix is newer or older
        long timeDelta = currentLocation.getTime() - bestLocation.getTime();
        // TWO_MINUTES is 120000 ms, so a delta of exactly 120000 is neither significantly newer
        // nor older and goes on to the accuracy checks.
        boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
        boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
        boolean isNewer = timeDelta > 0;

        if (isSignificantlyNewer) {
            // A new location fix which is significantly newer must be better
            return true;
        } else if (isSignificantlyOlder) {
            // A new location fix which is significantly older must be worse
            return false;
        }

        // Check whether the new location fix is more or less accurate
        int accuracyDelta = (int) (currentLocation.getAccuracy() - bestLocation.getAccuracy());
        // The float difference is truncated to int, so a gap under 1 m (such as 0.6) counts as
        // equal, and 200.9 m worse is not above ACCURACY_THRESHOLD.
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > ACCURACY_THRESHOLD;

        // Check if the old and new location are from the same provider
        boolean isFromSameProvider = isSameProvider(currentLocation.getProvider(),
                bestLocation.getProvider());

        // Determine location quality using a combination of timeliness and accuracy
        if (isMoreAccurate) {
            return true;
        } else if (isNewer && !isLessAccurate) {
            return true;
        } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
            // A newer fix up to 200 m worse is still taken when both fixes came from the same
            // provider, including both providers being null.
            return true;
        }

        return false;
    }

    /**
     * Checks whether two providers are the same (allows for null values).
     */
    private static boolean isSameProvider(String provider1, String provider2) {
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

}
