/*
 * One run of GPX points. It keeps the caller's list itself, not a copy, so points added here
 * appear in that list, and the list must be mutable.
 */
package uk.co.norralio.routesync.model;

import java.util.List;

import uk.co.norralio.routesync.Preconditions;

public class TrackSegmentModel {
    private List<GPXPoint> mTrackPoints;

    public TrackSegmentModel(List<GPXPoint> points) {
        Preconditions.checkNotNull(points);
        mTrackPoints = points;
    }

    public List<GPXPoint> getTrackPoints() {
        return mTrackPoints;
    }

    public void setTrackPoints(List<GPXPoint> points) {
        // Takes the list without a null check; a null list makes addPoint and isValid throw
        // NullPointerException.
        mTrackPoints = points;
    }

    public void addPoint(GPXPoint point) {
        mTrackPoints.add(point);
    }

    public boolean isValid() {
        return !mTrackPoints.isEmpty();
    }
}
