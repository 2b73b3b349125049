/*
 * Pages a route's media for the Paging library, keyed by zero-based page numbers. load fetches one
 * page through loadMedia and the use case with the requested load size, then wraps it with the
 * neighbouring keys. Any throwable is logged and returned as an Error result.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.gallery.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import timber.log.Timber
import uk.co.norralio.model.media.MediaResponse
import uk.co.norralio.cyrilor.app.feature.routes.domain.review.GetRouteMediaUseCase

class RouteMediaSource(
    private val getRouteMediaUseCase: GetRouteMediaUseCase,
    private val routeId: Long,
) : PagingSource<Int, MediaResponse>() {
    override fun getRefreshKey(state: PagingState<Int, MediaResponse>): Int? {
        // Recovers the anchor's page from a neighbour key: a prevKey of 2 gives 3, otherwise a
        // nextKey of 4 gives 3. It returns null when there is no anchor.
        return state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(position)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MediaResponse> {
        return try {
            val response = loadMedia(params)
            val currentPage = params.key ?: 0
            // An empty page stops forward loading, and page 0 has no previous key.
            LoadResult.Page(
                data = response,
                prevKey = if (currentPage > 0) currentPage - 1 else null,
                nextKey = if (response.isNotEmpty()) currentPage + 1 else null
            )
        } catch (e: Throwable) {
            Timber.e("Source cannot load photos, reason = $e")
            LoadResult.Error(e)
        }
    }

    suspend fun loadMedia(params: PagingSource.LoadParams<Int>): List<MediaResponse> {
        val page = params.key ?: 0
        val loadSize = params.loadSize
        val response = getRouteMediaUseCase(GetRouteMediaUseCase.Params(routeId, page, loadSize))
        return response.media
    }
}
