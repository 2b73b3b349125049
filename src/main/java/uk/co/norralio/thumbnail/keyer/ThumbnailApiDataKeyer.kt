package uk.co.norralio.thumbnail.keyer

import coil.key.Keyer
import coil.request.Options
import uk.co.norralio.thumbnail.models.ThumbnailApiData

/**
 * Keys a thumbnail by its URL, or by its image when it comes inline.
 */
class ThumbnailApiDataKeyer : Keyer<ThumbnailApiData> {
    override fun key(data: ThumbnailApiData, options: Options): String? =
        data.url ?: data.image?.let { "thumbnail:${it.hashCode()}" }
}
