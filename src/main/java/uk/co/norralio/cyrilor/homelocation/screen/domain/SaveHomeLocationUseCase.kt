/*
 * Saves the chosen home coordinates by passing them to the home location service through the
 * shared use-case interface.
 */
package uk.co.norralio.cyrilor.homelocation.screen.domain

import javax.inject.Inject

import uk.co.norralio.cyrilor.domain.ParametrizedUseCase
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationService
import uk.co.norralio.cyrilor.homelocation.model.Coordinates

class SaveHomeLocationUseCase @Inject constructor(
    private val homeLocationService: HomeLocationService
) : ParametrizedUseCase<Unit, SaveHomeLocationUseCase.Params> {
    /**
     * Suspends until saveLocation returns; the Unit result carries no data.
     */
    override suspend fun execute(params: Params) {
        homeLocationService.saveLocation(params.coordinates)
    }

    data class Params(val coordinates: Coordinates)
}
