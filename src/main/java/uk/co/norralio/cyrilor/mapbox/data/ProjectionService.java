/*
 * Declares coordinate conversions: an in-place transform between SRID codes and two point
 * mappings, only one of which throws.
 */
package uk.co.norralio.cyrilor.mapbox.data;

import com.esri.core.geometry.Point;

public interface ProjectionService {
    void transform(int src, int dest, double[] coords) throws IllegalTransformException;

    Point getMapCoordinate(Point coord) throws IllegalTransformException;

    Point getLatLng(Point coord);
}
