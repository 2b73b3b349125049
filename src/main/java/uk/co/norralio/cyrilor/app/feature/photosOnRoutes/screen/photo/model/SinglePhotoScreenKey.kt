package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo.model

import java.io.Serializable
import uk.co.norralio.model.image.Image

/**
 * The single photo gallery's key in the fragment-era graphs (PhotoDestination.SinglePhoto's fields):
 * the photo to open at [index] ([image]) among the route's, or the given [images] (a review's).
 */
data class SinglePhotoScreenKey(
    val index: Int? = null,
    val image: Image? = null,
    val routeId: Long = -1L,
    val images: List<Image>? = null,
) : Serializable
