/*
 * Declares elevation file storage with no methods; ElevationServiceImpl holds one.
 */
package uk.co.norralio.trail.core.elevation.file;

import uk.co.norralio.trail.core.elevation.api.ElevationResponse;

public interface ElevationFileRepository {
    /** The elevation profile kept for the trail with this local id; null when none is kept. */
    ElevationResponse getElevation(long localId);
}
