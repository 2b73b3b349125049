/*
 * Declares distance and position queries on polylines given as Coordinates lists, for
 * implementations to supply; per the existing comment, all lengths and distances are in meters.
 */
package uk.co.norralio.cyrilor.app.feature.map.service.measurment;

import java.util.List;

import uk.co.norralio.model.map.Coordinates;

/**
 * Line measurements in meters.
 */
public interface MeasurementsService {
    double lineLength(List<Coordinates> points);

    Coordinates coordinateAlongLine(List<Coordinates> line, double distance);

    double distanceBetween(Coordinates point1, Coordinates point2);

    List<Coordinates> lineSlice(Coordinates start, Coordinates end, List<Coordinates> line);

    Coordinates nearestPointOnLine(Coordinates point, List<Coordinates> line);
}
