/*
 * Plugs Thumbnail API support into Coil's image loading for three data types: route, activity and
 * ThumbnailApiData. For each type, a keyer supplies memory-cache keys and a fetcher factory loads
 * the image data. ThumbnailApiData is also given a mapper. The route and activity fetchers share
 * one Retrofit-created ThumbnailApi, each with caching enabled and its own cache info object.
 */
package uk.co.norralio.thumbnail

import coil.ComponentRegistry
import coil.request.CachePolicy
import retrofit2.Retrofit
import uk.co.norralio.thumbnail.api.ThumbnailApi
import uk.co.norralio.thumbnail.cache.ActivityThumbnailCacheInfo
import uk.co.norralio.thumbnail.cache.RouteThumbnailCacheInfo
import uk.co.norralio.thumbnail.fetcher.ActivityDataFetcher
import uk.co.norralio.thumbnail.fetcher.RouteDataFetcher
import uk.co.norralio.thumbnail.fetcher.ThumbnailApiDataFetcher
import uk.co.norralio.thumbnail.keyer.ActivityDataKeyer
import uk.co.norralio.thumbnail.keyer.RouteDataKeyer
import uk.co.norralio.thumbnail.keyer.ThumbnailApiDataKeyer
import uk.co.norralio.thumbnail.mapper.ThumbnailApiMapper
import uk.co.norralio.thumbnail.models.ActivityData
import uk.co.norralio.thumbnail.models.RouteData
import uk.co.norralio.thumbnail.models.ThumbnailApiData

class ThumbnailApiComponent(
    private val retrofit: Retrofit,
    private val routeCacheInfo: RouteThumbnailCacheInfo,
    private val activityCacheInfo: ActivityThumbnailCacheInfo,
) {

    /**
     * Created on first access, which happens when addComponents passes it to the route and
     * activity factories. Retrofit therefore builds the API proxy only once, however often
     * components are added.
     */
    private val thumbnailApi: ThumbnailApi by lazy { retrofit.create(ThumbnailApi::class.java) }

    /** Adds the Thumbnail API components to [builder] and returns it. */
    fun addComponents(builder: ComponentRegistry.Builder): ComponentRegistry.Builder {
        // Coil applies mappers before keyers and fetchers, and tries components of the same type
        // in the order they were added.
        return builder
            .add(ThumbnailApiMapper(), ThumbnailApiData::class.java)
            .add(RouteDataKeyer(), RouteData::class.java)
            .add(ActivityDataKeyer(), ActivityData::class.java)
            .add(ThumbnailApiDataKeyer(), ThumbnailApiData::class.java)
            .add(RouteDataFetcher.Factory(thumbnailApi, CachePolicy.ENABLED, routeCacheInfo), RouteData::class.java)
            .add(ActivityDataFetcher.Factory(thumbnailApi, CachePolicy.ENABLED, activityCacheInfo), ActivityData::class.java)
            .add(ThumbnailApiDataFetcher.Factory(), ThumbnailApiData::class.java)
    }
}
