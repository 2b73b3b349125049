/*
 * Checks whether the saved map camera position lies inside the UK bounds. It turns the position
 * into coordinates and uses the inclusive bounds check. A missing camera position gives false.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.map.domain

import uk.co.norralio.mappreferences.camera.CameraPreferences
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.wearcommon.core.domain.SynchronizedUseCase
import uk.co.norralio.cyrilor.wearcommon.feature.map.domain.bounds.BoundsRepositoryExtensions.containsCoordinates
import uk.co.norralio.cyrilor.wearcommon.feature.map.domain.config.country.UK

class IsInUKBoundsUseCase(private val cameraPreferences: CameraPreferences) :
    SynchronizedUseCase<Boolean> {
    override fun execute(): Boolean =
        cameraPreferences.getCameraPosition()
            ?.let {
                UK.bounds.containsCoordinates(
                    Coordinates(
                        longitude = it.longitude,
                        latitude = it.latitude
                    )
                )
            } ?: false
}
