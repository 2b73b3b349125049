/*
 * Way point at a latitude and longitude, with an optional name, description and type. Equality and
 * hashing use the coordinates only.
 */
package uk.co.norralio.routesync.model;

public class WayPointModel {
    private double mLatitude;
    private double mLongitude;
    private String mName;
    private String mDescription;
    private String mType;

    public WayPointModel(double latitude, double longitude, String name, String description, String type) {
        mLatitude = latitude;
        mLongitude = longitude;
        mName = name;
        mDescription = description;
        mType = type;
    }

    /**
     * Leaves the name, description and type null.
     */
    public WayPointModel(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WayPointModel that = (WayPointModel) o;

        // Double.compare makes 0.0 and -0.0 unequal and makes NaN equal to NaN, so coordinates are
        // matched by their comparison order rather than by ==.
        if (Double.compare(that.mLongitude, mLongitude) != 0) return false;
        if (Double.compare(that.mLatitude, mLatitude) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Folds each coordinate's 64 bits into 32 by XOR of its two halves, longitude first, then
        // multiplies by 31 and adds latitude, so (0.0, 0.0) hashes to 0. Points that are equal by
        // equals always share a hash, since both methods work from the same bit patterns.
        temp = Double.doubleToLongBits(mLongitude);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLatitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public double getLongitude() {
            return mLongitude;
        }

        public double getLatitude() {
            return mLatitude;
        }

        public String getName() {
            return mName;
        }

        public String getDescription() {
            return mDescription;
        }

        public String getType() {
            return mType;
        }
}
