/*
 * Loads a route's photos for Paging, one numbered page per call. Each server item becomes an Image
 * tagged by where it came from, the first page also starts with the photos still waiting on the
 * device, and any failure is returned as an error page.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import timber.log.Timber
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.repository.LocalRouteMediaRepository
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.mapper.toImage
import uk.co.norralio.cyrilor.app.feature.routes.domain.review.GetRouteMediaUseCase

/**
 * The photos of route [routeId] page by page: on the first page the photos still uploading, then
 * the server's, the route's own (ROUTE) before its reviews' (REVIEW).
 */
class PhotosMediaSource(
    private val getRouteMediaUseCase: GetRouteMediaUseCase,
    private val localRouteMediaRepository: LocalRouteMediaRepository,
    private val routeId: Long,
) : PagingSource<Int, Image>() {

    /**
     * With no refresh key, a refresh always reloads from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Image>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Image> = try {
        // A first load or refresh has no key, so it starts at page 0.
        val page = params.key ?: 0
        val media = getRouteMediaUseCase(GetRouteMediaUseCase.Params(routeId, page, params.loadSize)).media
        // An item with no ratingId belongs to the route itself (ROUTE); one with a ratingId came
        // with a review (REVIEW).
        val images = media.map { it.toImage(if (it.ratingId == null) MediaSourceType.ROUTE else MediaSourceType.REVIEW) }
        // Page 2 gets prevKey 1, while page 0 gets none; pending photos are not in media, so an
        // empty server page ends paging even on page 0.
        LoadResult.Page(
            data = if (page == 0) localRouteMediaRepository.pending(routeId) + images else images,
            prevKey = if (page > 0) page - 1 else null,
            nextKey = if (media.isNotEmpty()) page + 1 else null,
        )
    } catch (e: Throwable) {
        // The error is logged and handed to Paging as LoadResult.Error instead of being thrown.
        Timber.e("Source cannot load the route's photos, reason = $e")
        LoadResult.Error(e)
    }
}
