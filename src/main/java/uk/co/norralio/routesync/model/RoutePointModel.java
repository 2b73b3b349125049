/*
 * Mutable point along a route that wraps a GPXPoint and adds a description, distance, time, sign,
 * interval bounds and an optional hazard. Equality and hashing use only the GPXPoint, so two
 * instances at the same point match even when every other field differs.
 */
package uk.co.norralio.routesync.model;

public class RoutePointModel {
    private String mDescription;
    /**
     * Numeric fields that are never set stay at Java's default of 0, not the -1 not-set marker
     * used by GPXModel and TrackModel.
     */
    private double mDistance;
    private GPXPoint mPoint;
    private int mIntervalEnd;
    private int mIntervalStart;
    private long mTime;
    private int mSign;
    private Hazard mHazard;

    public RoutePointModel(GPXPoint point) {
        mPoint = point;
    }

    public RoutePointModel(GPXPoint point, final int start, final int end) {
        mPoint = point;
        mIntervalStart = start;
        mIntervalEnd = end;
    }

    /**
     * Leaves the point null, so such an instance throws NullPointerException from equals and
     * hashCode until setPoint is called.
     */
    public RoutePointModel() {
    }

    public GPXPoint getPoint() {
        return mPoint;
    }

    public void setPoint(GPXPoint point) {
        mPoint = point;
    }

    public double getDistance() {
        return mDistance;
    }

    public void setDistance(double distance) {
        mDistance = distance;
    }

    public int getIntervalEnd() {
        return mIntervalEnd;
    }

    public void setIntervalEnd(int intervalEnd) {
        mIntervalEnd = intervalEnd;
    }

    public int getIntervalStart() {
        return mIntervalStart;
    }

    public void setIntervalStart(int intervalStart) {
        mIntervalStart = intervalStart;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public int getSign() {
        return mSign;
    }

    public void setSign(int sign) {
        mSign = sign;
    }

    public void setHazard(Hazard hazard) {
        mHazard = hazard;
    }

    public Hazard getHazard() {
        return mHazard;
    }

    /**
     * Calling setPoint while the instance is in a hash set, or is a map key, leaves it filed under
     * its old hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RoutePointModel that = (RoutePointModel) o;

        return mPoint.equals(that.mPoint);
    }

    @Override
    public int hashCode() {
        return mPoint.hashCode();
    }
}
