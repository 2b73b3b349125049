/*
 * Implements ElevationService by holding an ElevationRepository and an ElevationFileRepository,
 * both passed to the constructor and never reassigned.
 */
package uk.co.norralio.trail.core.elevation.service;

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
}
