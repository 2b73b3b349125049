package uk.co.norralio.cyrilor.location;

/**
 * A recursive Kalman filter that assumes the underlying movement is a random walk.
 */
public class KalmanFilter {

    private double mLatitude;
    private double mLongitude;
    /**
     * A negative variance marks the state as uninitialised; the next process call then adopts the
     * measurement outright. Until setState or process runs, getAccuracy returns NaN, because
     * Math.sqrt of a negative is NaN.
     */
    private float mVariance = -1;
    private long mTimestamp;

    int consecutiveRejectCount = 0;

    KalmanFilter() { }

    public long getTimestamp() {
        return mTimestamp;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public float getAccuracy() {
        return (float) Math.sqrt(mVariance);
    }

    /**
     * Set current state.
     * @param latitude the new current latitude
     * @param longitude the new current longitude
     * @param accuracy the new accuracy
     * @param timestamp the new timestamp
     */
    public void setState(double latitude, double longitude, float accuracy, long timestamp) {
        mLatitude = latitude;
        mLongitude = longitude;
        // Accuracy is a standard deviation, so it is squared into a variance. For example,
        // accuracy 10 gives variance 100.
        mVariance = accuracy * accuracy;
        mTimestamp = timestamp;
    }

    /**
     * Process a new measurement.
     * @param latitude the new measured latitude
     * @param longitude the new measured longitude
     * @param accuracy the new measured accuracy
     * @param timestamp the new measured timestamp
     * @param qMetresPerSecond velocity
     */
    public void process(double latitude, double longitude, float accuracy, long timestamp,
            float qMetresPerSecond) {
        // The clamp to at least 1 keeps measurement variance at least 1, so the gain denominator
        // is never zero, even when both variances would otherwise be 0.
        if (accuracy < 1) {
            accuracy = 1;
        }

        if (mVariance < 0) {
            // if variance < 0, is not initialised or out of data, so we restart
            mTimestamp = timestamp;
            mLatitude = latitude;
            mLongitude = longitude;
            mVariance = accuracy * accuracy;
        } else {
            long timeIncrementMillis = timestamp - mTimestamp;

            // An equal or older timestamp neither grows the variance nor moves mTimestamp
            // backwards. The measurement is still blended in.
            if (timeIncrementMillis > 0) {
                // Use a simple model of random walk
                mVariance += timeIncrementMillis * qMetresPerSecond * qMetresPerSecond / 1000;
                mTimestamp = timestamp;
            }

            // Kalman gain matrix K = Covarariance * Inverse(Covariance + MeasurementVariance)
            // NB: because K is dimensionless, it doesn't matter that variance has different units
            // to latitude and longitude
            float k = mVariance / (mVariance + (accuracy * accuracy));
            // Apply K
            mLatitude += k * (latitude - mLatitude);
            // Continuing the example: with measurement variance 100, k = 118 / 218 ≈ 0.54, so the
            // estimate moves just over halfway towards the reading, and the variance becomes about
            // 54.
            mLongitude += k * (longitude - mLongitude);
            // New Covarariance  = (I - K) * Covariance
            mVariance = (1 - k) * mVariance;
        }
    }

    public int getConsecutiveRejectCount() {
        return consecutiveRejectCount;
    }

    public void setConsecutiveRejectCount(int consecutiveRejectCount) {
        this.consecutiveRejectCount = consecutiveRejectCount;
    }
}
