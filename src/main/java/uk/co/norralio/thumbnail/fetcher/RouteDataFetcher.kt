/*
 * Loads a route thumbnail with a conditional request. The stored ETag for the keyer's key is sent,
 * and a 304 answer serves the stored file. A new body is stored with its ETag header and then
 * handed on as a network source.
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
import uk.co.norralio.thumbnail.cache.RouteThumbnailCacheInfo
import uk.co.norralio.thumbnail.keyer.RouteDataKeyer
import uk.co.norralio.thumbnail.models.RouteData

/**
 * Fetches a route thumbnail. With caching enabled, the stored ETag is sent and a 304 answer serves
 * the stored file; a new image is stored with its ETag.
 */
class RouteDataFetcher(
    private val data: RouteData,
    private val options: Options,
    private val thumbnailApi: ThumbnailApi,
    private val cachePolicy: CachePolicy,
    private val cacheInfo: RouteThumbnailCacheInfo
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        val key = RouteDataKeyer().key(data, options)
        // With reading disabled no ETag is sent, so the server answers in full.
        val eTag = if (cachePolicy.readEnabled) cacheInfo.eTag(key) else null
        // A missing ETag is sent as an empty string.
        val response = thumbnailApi.getRouteThumbnail(
            eTag = eTag.orEmpty(),
            id = data.id,
            size = data.size,
            lineColor = data.lineColour,
            retina = data.retina,
            padding = data.padding
        )
        if (response.code() == HTTP_NOT_MODIFIED) {
            // A 304 with no stored file is an error, because there is nothing to show.
            val file = cacheInfo.cachedFile(key) ?: throw IOException("Cached thumbnail is missing")
            return SourceResult(ImageSource(file.source().buffer(), file), null, DataSource.DISK)
        }
        if (!response.isSuccessful) throw HttpException(response)
        // The body is read whole and closed.
        val bytes = response.body()?.use { it.bytes() } ?: throw IOException("Thumbnail body is empty")
        // The ETag header may be absent, and then the cache drops any old tag for this key.
        val file = if (cachePolicy.writeEnabled) cacheInfo.save(key, response.headers()["ETag"], bytes) else null
        val source = okio.Buffer().write(bytes)
        // With a stored file the source is tied to that file; otherwise it is tied to the
        // request's context.
        return SourceResult(
            source = if (file != null) ImageSource(source, file) else ImageSource(source, options.context),
            mimeType = response.body()?.contentType()?.toString(),
            dataSource = DataSource.NETWORK
        )
    }

    class Factory(
        private val thumbnailApi: ThumbnailApi,
        private val cachePolicy: CachePolicy,
        private val cacheInfo: RouteThumbnailCacheInfo
    ) : Fetcher.Factory<RouteData> {
        /**
         * Each request gets its own fetcher, which shares the factory's API, cache policy and
         * cache.
         */
        override fun create(data: RouteData, options: Options, imageLoader: ImageLoader): Fetcher =
            RouteDataFetcher(data, options, thumbnailApi, cachePolicy, cacheInfo)
    }

    private companion object {
        const val HTTP_NOT_MODIFIED = 304
    }
}
