/*
 * Resolves one route server id and lets it drive the rest: loadStatistics stores the id, then
 * fetches the summary and the user's own review id, and the reviews flow builds a fresh pager
 * whenever that id changes. The click handlers read the same id, and the own review id, to choose
 * a Navigation value that the screen observes.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.norralio.model.review.RatingStatistics
import uk.co.norralio.model.review.Review
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.model.Navigation
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.model.ReviewsScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteUseCase
import uk.co.norralio.ratings.repository.rating.RatingRepository
import uk.co.norralio.review.model.mapper.ReviewMapper
import uk.co.norralio.review.model.mapper.toRatingResponses
import uk.co.norralio.route.api.v1.rating.RatingService

/**
 * All reviews of a route: the ratings' summary, the reviews page by page (newest first), and which
 * of them is the signed-in user's own (edited, where the others are reported).
 */
class ReviewsViewModel(
    private val ratingService: RatingService,
    private val ratingRepository: RatingRepository,
    private val getRouteUseCase: GetRouteUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * Null until loadStatistics resolves a route, and the pager waits for the first id. A
     * StateFlow drops a value equal to its current one, so reloading the same route keeps its
     * pager, and its pages refresh only when the collector asks.
     */
    private val serverId = MutableStateFlow<String?>(null)

    private val mutableStatistics = MutableStateFlow<RatingStatistics?>(null)

    /** The route's ratings in short; null until loaded. */
    val statistics: StateFlow<RatingStatistics?> = mutableStatistics.asStateFlow()

    private val mutableOwnReviewId = MutableStateFlow<String?>(null)

    /** The id of the signed-in user's review of the route, null when there is none. */
    val ownReviewId: StateFlow<String?> = mutableOwnReviewId.asStateFlow()

    /**
     * LiveData keeps its last value, so a new observer sees the last navigation again unless it is
     * set back to Idle through updateNavigation.
     */
    private val mutableNavigation = MutableLiveData<Navigation>(Navigation.Idle)
    val navigation: LiveData<Navigation> = mutableNavigation

    /**
     * flatMapLatest drops the old route's pager when a new id arrives. cachedIn keeps the loaded
     * pages in the view model's scope, so a returning collector does not start again from page 0.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val reviews: Flow<PagingData<Review>> = serverId.filterNotNull().flatMapLatest { id ->
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { ReviewsSource(id) }.flow
    }.cachedIn(viewModelScope)

    /** Loads (again) the summary and the user's own review of the route of [key]. */
    fun loadStatistics(key: ReviewsScreenKey) {
        viewModelScope.launch {
            runCatching {
                withContext(dispatcher) {
                    // Without a server id the local route is looked up, but only for a positive
                    // local id, so the default -1 goes no further. A route missing on the device,
                    // or one with no server id, leaves id null.
                    val id = key.serverId ?: key.reviewId.takeIf { it > 0 }?.let { getRouteUseCase.execute(it)?.serverId }
                    // With no id the block ends here, and nothing changes, not even the
                    // statistics.
                    serverId.value = id ?: return@withContext
                    val summary = ratingService.getRatingSummary(id)
                    // A null summary, or a missing field, shows as 0 stars from 0 ratings.
                    mutableStatistics.value = RatingStatistics(summary?.averageRating?.toFloat() ?: 0f, summary?.count ?: 0, emptyMap())
                    // A failure here only sets the own review id to null, and then every review
                    // leads to ReportScreen.
                    mutableOwnReviewId.value = runCatching { ratingService.getRating(id)?.id }.getOrNull()
                }
            }.onFailure { Timber.e(it, "Reviews: cannot load the statistics") }
        }
    }

    fun getReviews(): Flow<PagingData<Review>> = reviews

    fun updateNavigation(navigation: Navigation) {
        mutableNavigation.value = navigation
    }

    fun onBackClicked() = updateNavigation(Navigation.Back)

    fun onWriteReviewClicked() {
        serverId.value?.let { updateNavigation(Navigation.AddReviewScreen(it)) }
    }

    /** The user's own review opens for editing; another's is reported. */
    fun onReviewActionClicked(review: Review) {
        // Both the route and the review need an id, or the click does nothing. A review counts as
        // the user's own only when its id equals ownReviewId.
        val id = serverId.value ?: return
        val reviewId = review.id ?: return
        updateNavigation(if (reviewId == ownReviewId.value) Navigation.EditReviewScreen(id, review) else Navigation.ReportScreen(reviewId))
    }

    fun onReviewImageClicked(review: Review) {
        review.id?.let { updateNavigation(Navigation.ReviewGalleryScreen(it, review.media)) }
    }

    private inner class ReviewsSource(private val serverId: String) : PagingSource<Int, Review>() {
        /**
         * Returning null here means every refresh starts again from page 0.
         */
        override fun getRefreshKey(state: PagingState<Int, Review>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Review> = try {
            val page = params.key ?: 0
            val ratings = withContext(dispatcher) { ratingRepository.getRatings(serverId, page, PAGE_SIZE) }
            // Pages are numbered from 0 and only go forward. With totalPages 3, page 0 gives next
            // key 1, page 1 gives 2, and page 2 gives null, which ends the list.
            LoadResult.Page(
                data = ratings.content.toRatingResponses().map(ReviewMapper::toReview),
                prevKey = null,
                nextKey = if (page + 1 < ratings.totalPages) page + 1 else null,
            )
        } catch (e: Exception) {
            // An error becomes LoadResult.Error, so the list shows a failed load state.
            Timber.e(e, "Reviews: cannot load page")
            LoadResult.Error(e)
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
