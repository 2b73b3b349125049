/*
 * Declares the elevation service type that ElevationServiceImpl implements.
 */
package uk.co.norralio.trail.core.elevation.service;

import java.util.List;

import uk.co.norralio.route.model.map.Coordinates;
import uk.co.norralio.trail.core.elevation.api.ElevationResponse;

public interface ElevationService {
    /** The elevation profile kept for the activity with this local id; null when none is kept. */
    ElevationResponse getElevation(long localId);

    /**
     * The profile along these points from the elevation API; null when it can't be had.
     * generateIntermediatePoints is the caller's wish for points between them (the API's request,
     * ElevationRequest, carries only the coordinates).
     */
    ElevationResponse getElevationData(List<Coordinates> coordinates, boolean generateIntermediatePoints);

    /** The profile of the synced route with this local and server id: the one kept on the device, else null. */
    ElevationResponse getElevationData(long localId, String serverId);
}
