package uk.co.norralio.cyrilor.routes.elevation;

import com.esri.core.geometry.Point;

import java.util.List;

import uk.co.norralio.routesync.model.GPXModel;

/**
 * Elevation along a route: its height points and its total ascent and descent.
 */
public interface RouteElevationService {

    ElevationModel getElevationForGpx(GPXModel gpxModel);

    ElevationModel getElevationForPoints(List<Point> points);
}
