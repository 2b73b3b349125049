/*
 * Models a profile picture's display states as a serializable sealed hierarchy, where only Success
 * carries an Image and the other states are data objects.
 */
package uk.co.norralio.material.component.profile

import kotlinx.serialization.Serializable
import uk.co.norralio.model.image.Image

@Serializable
sealed class ImageState {
    @Serializable
    data class Success(
        val image: Image,
    ) : ImageState()

    @Serializable
    data object Loading : ImageState()

    @Serializable
    data object Error : ImageState()

    @Serializable
    data object NoPhoto : ImageState()
}
