/*
 * Loads an activity thumbnail for the image loader. It asks the Thumbnail API for the thumbnail's
 * description, then hands that to the inline-image fetcher or, failing that, to the loader's own
 * mappers and fetchers. The bytes are stored in the disk cache under the keyer's key. When the API
 * call fails with an IOException, the stored file is served instead, as long as the cache policy
 * allows reading.
 */
package uk.co.norralio.thumbnail.fetcher

import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.CachePolicy
import coil.request.Options
import java.io.IOException
import okio.buffer
import okio.source
import retrofit2.HttpException
import uk.co.norralio.thumbnail.api.ThumbnailApi
import uk.co.norralio.thumbnail.cache.ActivityThumbnailCacheInfo
import uk.co.norralio.thumbnail.keyer.ActivityDataKeyer
import uk.co.norralio.thumbnail.models.ActivityData

/**
 * Fetches an activity thumbnail: the API describes it (inline image or URL); the image is stored
 * in the cache, which serves it when the API cannot be reached.
 */
class ActivityDataFetcher(
    private val data: ActivityData,
    private val options: Options,
    private val imageLoader: ImageLoader,
    private val thumbnailApi: ThumbnailApi,
    private val cachePolicy: CachePolicy,
    private val cacheInfo: ActivityThumbnailCacheInfo
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        val key = ActivityDataKeyer().key(data, options)
        val response = try {
            thumbnailApi.getActivityThumbnail(data.id, data.size, data.lineColour, data.retina, data.padding)
        } catch (e: IOException) {
            // With no stored file, or with reading disabled, the original network error is
            // rethrown.
            val file = cacheInfo.cachedFile(key)?.takeIf { cachePolicy.readEnabled } ?: throw e
            return SourceResult(ImageSource(file.source().buffer(), file), null, DataSource.DISK)
        }
        // An HTTP error is not served from the cache; only an IOException falls back to it.
        if (!response.isSuccessful) throw HttpException(response)
        val thumbnail = response.body() ?: throw IOException("Thumbnail body is empty")
        // An inline image is decoded here; a thumbnail given by URL is fetched as that URL.
        val fetcher = ThumbnailApiDataFetcher.Factory().create(thumbnail, options, imageLoader)
            ?: imageLoader.components.newFetcher(imageLoader.components.map(thumbnail, options), options, imageLoader)?.first
            ?: throw IOException("Thumbnail has no image")
        val result = fetcher.fetch() ?: throw IOException("Thumbnail has no image")
        // Only a SourceResult carries bytes to store; other results are returned as they are.
        if (cachePolicy.writeEnabled && result is SourceResult) {
            // The source is read to the end and closed, so a new buffer over the same bytes is
            // returned.
            val bytes = result.source.use { it.source().readByteArray() }
            // The bytes are stored without an ETag, so any earlier ETag for this key is dropped.
            val file = cacheInfo.save(key, null, bytes)
            return SourceResult(ImageSource(okio.Buffer().write(bytes), file), result.mimeType, DataSource.NETWORK)
        }
        return result
    }

    class Factory(
        private val thumbnailApi: ThumbnailApi,
        private val cachePolicy: CachePolicy,
        private val cacheInfo: ActivityThumbnailCacheInfo
    ) : Fetcher.Factory<ActivityData> {
        /**
         * Each request gets its own fetcher, which shares the factory's API, cache policy and
         * cache.
         */
        override fun create(data: ActivityData, options: Options, imageLoader: ImageLoader): Fetcher =
            ActivityDataFetcher(data, options, imageLoader, thumbnailApi, cachePolicy, cacheInfo)
    }
}
