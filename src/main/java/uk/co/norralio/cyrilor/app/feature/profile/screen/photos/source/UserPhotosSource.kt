/*
 * Loads the user's photos page by page for Paging, turning each fetched media page into images.
 * Every successful load also reports the server's total element count through the callback. Page
 * keys are zero-based integers, 15 items each, and failures come back as error results instead of
 * thrown exceptions.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.photos.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.mapper.toImages
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetUserMediaUseCase

internal class UserPhotosSource(
    private val getUserMediaUseCase: GetUserMediaUseCase,
    private val countCallback: (Int) -> Unit
) : PagingSource<Int, Image>() {

    init {
        MutableStateFlow(null)
    }

    /**
     * Picks the page nearest the anchor: one after its previous key, or else one before its next
     * key. For example, prevKey 2 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, Image>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Image> {
        val page = params.key ?: FIRST_PAGE_INDEX
        return runCatching {
            getUserMediaUseCase.execute(
                GetUserMediaUseCase.Params(
                    page,
                    PHOTO_ITEMS_PER_PAGE
                )
            )
        }.map { userMedia ->
            val media = userMedia.media.toImages(MediaSourceType.ALL)
            val currentPage = params.key ?: FIRST_PAGE_INDEX
            // Page 0 has no previous page, so prepending stops there.
            val prevPage = if (currentPage > FIRST_PAGE_INDEX) currentPage - 1 else null
            // A null next key ends appending once the server reports no more photos.
            val nextPage = if (userMedia.hasMorePhotos) currentPage + 1 else null

            val pagingSourceLoadResult = LoadResult.Page(media, prevPage, nextPage)
            // Runs only after a successful fetch and mapping; errors skip it.
            countCallback(userMedia.totalElements)
            pagingSourceLoadResult
        }.getOrElse { exception ->
            Timber.d("Source cannot load photos, reason = $exception")
            LoadResult.Error(exception)
        }
    }

    private companion object {
        const val FIRST_PAGE_INDEX = 0
        const val PHOTO_ITEMS_PER_PAGE = 15
    }
}
