/*
 * Declares an elevation data source: the elevation API's profile along a line.
 */
package uk.co.norralio.trail.core.elevation.repository;

import java.util.List;

import uk.co.norralio.route.model.map.Coordinates;
import uk.co.norralio.trail.core.elevation.api.ElevationResponse;

public interface ElevationRepository {
    /**
     * The elevation API's profile along the points (blocking); null when the API can't give it.
     * generateIntermediatePoints is passed from ElevationService.getElevationData.
     */
    ElevationResponse getElevationData(List<Coordinates> coordinates, boolean generateIntermediatePoints);
}
