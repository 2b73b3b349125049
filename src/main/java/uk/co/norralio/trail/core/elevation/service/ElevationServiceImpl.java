/*
 * Implements ElevationService by holding an ElevationRepository and an ElevationFileRepository,
 * both passed to the constructor and never reassigned.
 */
package uk.co.norralio.trail.core.elevation.service;

import java.util.List;

import uk.co.norralio.route.model.map.Coordinates;
import uk.co.norralio.trail.core.elevation.api.ElevationResponse;
import uk.co.norralio.trail.core.elevation.file.ElevationFileRepository;
import uk.co.norralio.trail.core.elevation.repository.ElevationRepository;

public final class ElevationServiceImpl implements ElevationService {

    public final ElevationRepository elevationRepository;
    public final ElevationFileRepository elevationFileRepository;

    /**
     * Neither argument is checked for null, so the caller must supply both.
     */
    public ElevationServiceImpl(ElevationRepository elevationRepository, ElevationFileRepository elevationFileRepository) {
        this.elevationRepository = elevationRepository;
        this.elevationFileRepository = elevationFileRepository;
    }

    /** The profile the file repository keeps for this local id. */
    @Override
    public ElevationResponse getElevation(long localId) {
        return elevationFileRepository.getElevation(localId);
    }

    /** Asks the elevation repository (the elevation API) for the profile along the points. */
    @Override
    public ElevationResponse getElevationData(List<Coordinates> coordinates, boolean generateIntermediatePoints) {
        return elevationRepository.getElevationData(coordinates, generateIntermediatePoints);
    }

    /** The profile kept on the device for the synced route's local id. */
    @Override
    public ElevationResponse getElevationData(long localId, String serverId) {
        return elevationFileRepository.getElevation(localId);
    }
}
