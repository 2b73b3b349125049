package uk.co.norralio.model.image

/**
 * A tile of a photo gallery: a photo, a photo still loading, or the last photo standing for the
 * ones not shown.
 */
sealed class GalleryItem {

    sealed class ImageItem : GalleryItem() {
        abstract val data: uk.co.norralio.model.image.Image

        data class Image(
            val imageId: String,
            override val data: uk.co.norralio.model.image.Image,
        ) : ImageItem()

        data class LoadingPlaceholder(override val data: uk.co.norralio.model.image.Image) : ImageItem()

        data class MorePhotosPlaceholder(override val data: uk.co.norralio.model.image.Image) : ImageItem()
    }
}
