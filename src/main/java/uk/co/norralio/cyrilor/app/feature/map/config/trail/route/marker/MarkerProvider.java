package uk.co.norralio.cyrilor.app.feature.map.config.trail.route.marker;

import pl.solnobex.maps.marker.Marker;
import pl.solnobex.maps.model.MapCoordinates;

/**
 * Gives the markers drawn along a route: its start, finish, middle points and a start that is also
 * the finish. A style without one of them returns null.
 */
public interface MarkerProvider {

    Marker getStartMarker(MapCoordinates coordinates);

    Marker getFinishMarker(MapCoordinates coordinates);

    Marker getMiddleMarker(MapCoordinates coordinates);

    Marker getStartFinishMarker(MapCoordinates coordinates);
}
