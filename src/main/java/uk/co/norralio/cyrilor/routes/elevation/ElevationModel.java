/*
 * Holds an ordered list of distance and elevation points for a route profile and derives total
 * distance, ascent and descent from them. addElevationPoint only appends; the totals are not
 * updated then. The getters return zero or stale totals until calculateData or
 * calculateTotalDistance runs after the points are in place. Maximum and minimum lookups compare
 * points by elevation alone.
 */
package uk.co.norralio.cyrilor.routes.elevation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ElevationModel {
    private final List<GeoPoint> mElevationPoints;
    private double mTotalDistance;
    private double mTotalAscent;
    private double mTotalDescent;

    public ElevationModel() {
        mElevationPoints = new ArrayList<>();
        mTotalDistance = 0;
        mTotalAscent = 0;
        mTotalDescent = 0;
    }

    public void addElevationPoint(GeoPoint point) {
        mElevationPoints.add(point);
    }
    
    public void setTotalDistance(double distance) {
        mTotalDistance = distance;
    }

    /**
     * Calculates total distance based on the distance value saved in each point. Sums up all the
     * distance values in all the points.
     */
    public void calculateTotalDistance() {
        mTotalDistance = 0;
        for (GeoPoint point : mElevationPoints) {
            // Treats each point's distance as a segment length: points with 2.0, 3.0 and 1.5 give
            // 6.5. The Double is unboxed, so a point whose distance was set to null throws a
            // NullPointerException.
            mTotalDistance += point.mDistance;
        }
    }


    /**
     * Calculates the following data for all the points:
     * total distance since start to finish of all the points added to the elevation model
     * total ascent which is the difference of all increase in elevation
     * total descent which is the difference of all decrease in elevation
     */
    public void calculateData() {

        // Resetting first keeps repeated calls from adding onto earlier totals.
        mTotalDistance = 0;
        mTotalAscent = 0;
        mTotalDescent = 0;

        int numberOfPoints = mElevationPoints.size();
        int lastIndex = numberOfPoints - 1;

        for (int i = 0; i < numberOfPoints; i++) {
            // Point 0 has no predecessor, so comparison starts at the second point; with zero or
            // one point all three totals stay 0.
            if(i == 0) {
                continue;
            }

            double currentElevation = mElevationPoints.get(i).getElevation();
            double previousElevation = mElevationPoints.get(i-1).getElevation();

            // Elevations 10, 15, 12, 20 give ascent 5 + 8 = 13 and descent 3; equal neighbouring
            // elevations add to neither total.
            if (currentElevation > previousElevation) {
                mTotalAscent += currentElevation - previousElevation;
            }
            if (currentElevation < previousElevation) {
                mTotalDescent += previousElevation - currentElevation;
            }
            // Here the total is the last point's own distance, read as a running distance from the
            // start, unlike the summing in calculateTotalDistance. With points at distances 0, 1.2
            // and 2.5, the total is 2.5.
            if(i == lastIndex) {
                mTotalDistance = mElevationPoints.get(i).getDistance();
            }
        }
    }

    public List<GeoPoint> getElevationPoints() {
        return mElevationPoints;
    }

    public int getNumberOfElevationPoints() {
        return mElevationPoints.size();
    }

    public double getTotalDistance() {
        return mTotalDistance;
    }

    public double getTotalAscent() {
        return mTotalAscent;
    }

    public double getTotalDescent() {
        return mTotalDescent;
    }

    public GeoPoint getMaxElevationPoint() {
        // Collections.max throws NoSuchElementException on an empty list, and the comparator
        // unboxes elevations, so a null elevation throws a NullPointerException. The same holds
        // for getMinElevationPoint.
        GeoPoint geoPoint = Collections.max(mElevationPoints, new GeoPoint.GeoPointComparator());
        return geoPoint;
    }

    public GeoPoint getMinElevationPoint() {
        GeoPoint geoPoint = Collections.min(mElevationPoints, new GeoPoint.GeoPointComparator());
        return  geoPoint;
    }

    public int getElevationPointsCounter() {
        return mElevationPoints.size();
    }

    public GeoPoint getItemAtPosition(int index) {
        // Any out-of-range index, negative or too large, returns null instead of throwing, so
        // callers must check the result.
        try {
            return mElevationPoints.get(index);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }

    }

    public void clear() {
        // Only the list and total distance are reset; ascent and descent keep their old values
        // until calculateData runs again.
        mElevationPoints.clear();
        mTotalDistance = 0;
    }

    public static class GeoPoint {
        /**
         * Boxed Double fields let the setters store null, which the arithmetic and comparator
         * above would then fail to unbox.
         */
        private Double mDistance;
        private Double mElevation;

        public GeoPoint(double distance, double elevation) {
            this.mDistance = distance;
            this.mElevation = elevation;
        }

        public Double getDistance() {
            return mDistance;
        }

        public Double getElevation() {
            return mElevation;
        }

        public void setDistance(Double distance) {
            this.mDistance = distance;
        }

        public void setElevation(Double elevation) {
            this.mElevation = elevation;
        }

        public static class GeoPointComparator implements Comparator<GeoPoint>
        {
            public int compare(GeoPoint left, GeoPoint right) {
                // Ordering ignores distance, so two points with equal elevation compare as equal
                // whatever their positions.
                return left.mElevation.compareTo(right.mElevation);
            }
        }

    }
}
