/*
 * Declares the elevation service type that ElevationServiceImpl implements.
 */
package uk.co.norralio.trail.core.elevation.service;

import uk.co.norralio.trail.core.elevation.api.ElevationResponse;

public interface ElevationService {
    /** The elevation profile kept for the activity with this local id; null when none is kept. */
    ElevationResponse getElevation(long localId);
}
