package uk.co.norralio.thumbnail.mapper

import coil.map.Mapper
import coil.request.Options
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import uk.co.norralio.thumbnail.models.ThumbnailApiData

/**
 * A thumbnail given by URL is loaded as that URL; an inline one is left to ThumbnailApiDataFetcher.
 */
class ThumbnailApiMapper : Mapper<ThumbnailApiData, HttpUrl> {
    override fun map(data: ThumbnailApiData, options: Options): HttpUrl? =
        if (data.image != null) null else data.url?.toHttpUrlOrNull()
}
