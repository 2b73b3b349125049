package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.mapper

import uk.co.norralio.model.image.Image
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.model.media.MediaResponse
import uk.co.norralio.model.media.MediaSourceType

/**
 * A stored photo as the app shows it: its large file is the source, and the sizes it is served in go
 * with it, so a screen can pick the one it needs.
 */
fun MediaResponse.toImage(sourceType: MediaSourceType): Image = Image(
    source = OsImageSource.ImageUrl(mediaSources.large.url),
    sourceType = sourceType,
    id = id,
    mediaSources = mediaSources,
    origin = origin,
    associations = associations,
    validationStatus = validationStatus,
)

fun List<MediaResponse>.toImages(sourceType: MediaSourceType): List<Image> = map { it.toImage(sourceType) }
