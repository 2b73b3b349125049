/*
 * Display settings (colour, opacity and width) for one track, plus its ordered segments. The
 * segment list is owned here and is never null.
 */
package uk.co.norralio.routesync.model;

import java.util.ArrayList;
import java.util.List;

import uk.co.norralio.routesync.Preconditions;

public class TrackModel {

    /**
     * Opacity and width start at this -1 marker, and the colour starts null, until each is set.
     */
    public static final double UNDEFINED_VALUE = -1;
    private String mLineColour;
    private double mLineOpacity = UNDEFINED_VALUE;
    private double mLineWidth = UNDEFINED_VALUE;
    private final List<TrackSegmentModel> mTrackSegments = new ArrayList<>();

    public String getLineColour() {
        return mLineColour;
    }

    public void setLineColour(String lineColour) {
        mLineColour = lineColour;
    }

    public double getLineOpacity() {
        return mLineOpacity;
    }

    public void setLineOpacity(double lineOpacity) {
        mLineOpacity = lineOpacity;
    }

    public double getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(double lineWidth) {
        mLineWidth = lineWidth;
    }

    public List<TrackSegmentModel> getTrackSegments() {
        return mTrackSegments;
    }

    public void setTrackSegments(List<TrackSegmentModel> trackSegments) {
        // A null list fails this check with NullPointerException before the current segments are
        // cleared. Otherwise the elements are copied, so the caller's list stays separate.
        Preconditions.checkNotNull(trackSegments);
        this.mTrackSegments.clear();
        this.mTrackSegments.addAll(trackSegments);
    }

    public boolean isValid() {
        // True once at least one segment exists, without checking whether the segments themselves
        // hold any points.
        return !mTrackSegments.isEmpty();
    }
}
