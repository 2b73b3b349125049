/*
 * Measures the straight-line distance in metres between two GPX points using Android's
 * Location.distanceBetween.
 */
package uk.co.norralio.cyrilor.routes.recorder.service;

import android.location.Location;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import uk.co.norralio.routesync.model.GPXPoint;

@Singleton
public class DistanceService {

    @Inject
    public DistanceService() {
    }

    /**
     * Throws NullPointerException if either point is null. distanceBetween fills results[0] with
     * the distance and [1] and [2] with bearings; only the distance is returned.
     */
    public float distanceBetweenPoints(GPXPoint previousPoint, GPXPoint currentPoint) {
        Preconditions.checkNotNull(previousPoint);
        Preconditions.checkNotNull(currentPoint);
        float[] results = new float[3];
        Location.distanceBetween(previousPoint.getLatitude(), previousPoint.getLongitude(), currentPoint.getLatitude(), currentPoint.getLongitude(), results);
        return results[0];
    }

}
