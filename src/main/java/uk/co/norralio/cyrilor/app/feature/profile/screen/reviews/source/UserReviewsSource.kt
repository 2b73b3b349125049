/*
 * Supplies the user's reviews to a paging list as one page fetched through the use case; both keys
 * are null, so no further pages are requested, and any failure is logged and returned as an error
 * result.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.reviews.source

import androidx.paging.PagingSource
import androidx.paging.PagingState

import timber.log.Timber

import uk.co.norralio.model.review.Review
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetUserReviewsUseCase

class UserReviewsSource(
    private val getUserReviewsUseCase: GetUserReviewsUseCase,
) : PagingSource<Int, Review>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Review> {
        return try {
            LoadResult.Page(
                data = getUserReviewsUseCase.execute(),
                prevKey = null,
                nextKey = null,
            )
        } catch (e: Throwable) {
            Timber.d("Source cannot load user reviews, reason = $e")
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes a refresh start again from the initial load.
     */
    override fun getRefreshKey(state: PagingState<Int, Review>): Int? = null
}
