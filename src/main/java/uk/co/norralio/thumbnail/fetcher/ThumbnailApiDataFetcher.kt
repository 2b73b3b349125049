/*
 * Turns an inline Base64 image into an in-memory PNG source. The factory returns no fetcher when
 * there is no inline image, so the caller can try a URL instead.
 */
package uk.co.norralio.thumbnail.fetcher

import android.util.Base64
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import okio.Buffer
import uk.co.norralio.thumbnail.models.ThumbnailApiData

/**
 * Decodes a thumbnail that the Thumbnail API sent inline (Base64 PNG).
 */
class ThumbnailApiDataFetcher(
    private val data: ThumbnailApiData,
    private val options: Options
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        val image = requireNotNull(data.image) { "Thumbnail has no image" }
        // Android's Base64 decoder throws IllegalArgumentException for text that is not valid
        // Base64.
        val bytes = Base64.decode(image, Base64.DEFAULT)
        return SourceResult(
            source = ImageSource(Buffer().write(bytes), options.context),
            mimeType = MIME_TYPE,
            dataSource = DataSource.MEMORY
        )
    }

    class Factory : Fetcher.Factory<ThumbnailApiData> {
        /**
         * A null here lets ActivityDataFetcher fall back to the loader's own mappers and fetchers.
         */
        override fun create(data: ThumbnailApiData, options: Options, imageLoader: ImageLoader): Fetcher? =
            data.image?.let { ThumbnailApiDataFetcher(data, options) }
    }

    internal companion object {
        const val MIME_TYPE = "image/png"
    }
}
