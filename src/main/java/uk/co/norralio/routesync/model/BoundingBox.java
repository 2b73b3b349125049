/*
 * Immutable latitude and longitude box, with no check that the minimums lie below the maximums.
 */
package uk.co.norralio.routesync.model;

//<bounds minlon="-0.678204" minlat="51.023499" maxlon="-0.512995" maxlat="51.121596"/>
public class BoundingBox {

    private final double mMaxLat;
    private final double mMaxLong;
    private final double mMinLat;
    private final double mMinLong;

    /**
     * The arguments go maxima first, while toString puts minima first and longitude before
     * latitude. For example, new BoundingBox(51.12, -0.51, 51.02, -0.68) prints
     * "-0.68,51.02,-0.51,51.12".
     */
    public BoundingBox(double maxLat, double maxLong, double minLat, double minLong) {
        mMaxLat = maxLat;
        mMaxLong = maxLong;
        mMinLat = minLat;
        mMinLong = minLong;
    }

    @Override
    public String toString() {
        return mMinLong + "," + mMinLat + "," + mMaxLong + "," + mMaxLat;
    }

    public double getMaxLat() {
        return mMaxLat;
    }

    public double getMaxLong() {
        return mMaxLong;
    }

    public double getMinLat() {
        return mMinLat;
    }

    public double getMinLong() {
        return mMinLong;
    }
}
