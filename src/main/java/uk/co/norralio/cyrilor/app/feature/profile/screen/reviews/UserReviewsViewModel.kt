/*
 * Loads the current user's reviews as soon as the model is created and exposes them to the screen
 * twice: as a view state that moves through loading, error or loaded, and as paging data built
 * from the same list. A refresh reruns the same load and raises a refreshing flag while it runs.
 * Clicks turn into navigation events on a shared flow. A bookmark toggle first stores the change
 * and then rewrites the loaded list, so both published copies show the new flag.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.reviews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.model.review.Review
import uk.co.norralio.model.review.ReviewedRoute
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.mapper.toImages
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetUserReviewsUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.bookmark.AddBookmarkUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.bookmark.RemoveBookmarkUseCase
import uk.co.norralio.cyrilor.app.feature.routes.service.download.DownloadRouteService
import uk.co.norralio.cyrilor.app.feature.routes.service.download.DownloadRouteServiceImpl

class UserReviewsViewModel(
    private val getUserReviewsUseCase: GetUserReviewsUseCase,
    private val analyticsHelper: AnalyticsHelper,
    private val addBookmarkUseCase: AddBookmarkUseCase,
    private val removeBookmarkUseCase: RemoveBookmarkUseCase,
    private val downloadRouteService: DownloadRouteService,
    private val dispatchers: CoroutineDispatcher
) : ViewModel() {

    /**
     * Created with no replay, so an event emitted while nothing collects is dropped rather than
     * kept for a later collector.
     */
    private val navigationEvents = MutableSharedFlow<Navigation>()
    private val viewState = MutableStateFlow<ViewState>(ViewState.Idle)
    private val isRefreshing = MutableStateFlow(false)
    /**
     * Holds an empty page until the first load succeeds; it is replaced wholesale, never appended
     * to.
     */
    private val pagingData = MutableStateFlow(PagingData.empty<Review>())

    val events = StatefulFlowImpl(navigationEvents.asSharedFlow())
    val uiState = viewState.asStateFlow()
    val refreshingState = isRefreshing.asStateFlow()
    val pagingDataState = pagingData.asStateFlow()

    init {
        loadReviews()
    }

    /**
     * The returned Job covers the fetch and the paging update; the state changes go through
     * publish, which starts separate jobs in the model's scope that this Job does not wait for.
     */
    private fun loadReviews() = viewModelScope.launch {
        runCatching {
            publish { ViewState.Loading }
            getUserReviewsUseCase.execute()
        }.onFailure { e ->
            publish { ViewState.Error }
            Timber.e("Cannot load reviews, reason = $e")
        }.onSuccess { reviews ->
            pagingData.update { PagingData.from(reviews) }
            publish { ViewState.Loaded(reviews) }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            isRefreshing.value = true
            // loadReviews starts its own coroutine and is joined, so the flag clears only after
            // loading has finished and the 500 ms delay has passed.
            loadReviews().join()
            // The join above does not wait for the state jobs that publish starts.
            delay(500)
            isRefreshing.value = false
        }
    }

    fun navigate(navigation: Navigation) {
        viewModelScope.launch { navigationEvents.emit(navigation) }
    }

    /**
     * The function gets the current state, so callers can build on it; the returned Job is not
     * awaited by any caller here, so the update may land after the caller has moved on.
     */
    private fun publish(fn: (ViewState) -> ViewState): Job = viewModelScope.launch(dispatchers) {
        viewState.update(fn)
    }

    fun onBackClicked() = navigate(Navigation.Back)

    /** A review opens the route it was written about. */
    fun onReviewClicked(review: Review) {
        (review.reviewedRoute?.serverID ?: review.targetId)?.let { navigate(Navigation.RouteDetails(it)) }
    }

    /**
     * Unlike a review click, this uses the route's server ID directly, with no fallback to the
     * review's target.
     */
    fun onReviewedRouteClicked(route: ReviewedRoute) = navigate(Navigation.RouteDetails(route.serverID))

    /**
     * Review media is turned into gallery images tagged with the review source type.
     */
    fun onReviewImageClicked(review: Review) = navigate(Navigation.SinglePhotoGallery(review.media.toImages(MediaSourceType.REVIEW)))

    /**
     * Failures are logged and returned as a failed Result, never thrown, so callers check
     * isSuccess.
     */
    private suspend fun addBookmark(localId: Long) = runCatching {
        addBookmarkUseCase.invoke(localId)
    }.onFailure { e ->
        Timber.e("Cannot add bookmark, reason = $e")
    }

    private suspend fun removeBookmark(localId: Long) = runCatching {
        removeBookmarkUseCase.invoke(localId)
    }.onFailure { e ->
        Timber.e("Cannot remove bookmark, reason = $e")
    }

    /**
     * Does nothing unless reviews are loaded. Every review whose route has the same local ID is
     * updated, so two reviews of one route both change. The state is set directly, not through
     * publish, so it takes effect at once.
     */
    private fun updateReviewBookmarks(bookmark: ReviewedRoute, bookmarked: Boolean) {
        val uiState = viewState.value
        if (uiState is ViewState.Loaded) {
            val reviews = uiState.reviews.map { review ->
                if (review.reviewedRoute?.localId == bookmark.localId) {
                    val route = review.reviewedRoute?.copy(isBookmarked = bookmarked)
                    review.copy(reviewedRoute = route)
                } else {
                    review
                }
            }
            // Both flows are rebuilt from one list so the paging view and the loaded state agree.
            pagingData.update { PagingData.from(reviews) }
            viewState.value = ViewState.Loaded(reviews)
        }
    }

    /**
     * A route without a local ID is ignored, since storage is keyed by that ID.
     */
    fun onBookmarkedChanged(bookmark: ReviewedRoute, bookmarked: Boolean) {
        bookmark.localId?.let { localId ->
            viewModelScope.launch {
                try {
                    val succeeded = if (bookmarked) {
                        // The cast lets downloadRoute be called on the implementation. With any
                        // other service type it throws, and the catch below logs and drops the
                        // whole change, so no bookmark is stored and the list stays as it was.
                        downloadRouteService as DownloadRouteServiceImpl
                        // If the download throws, the bookmark is never added and the catch below
                        // logs the error.
                        downloadRouteService.downloadRoute(localId)
                        addBookmark(localId).isSuccess
                    } else {
                        removeBookmark(localId).isSuccess
                    }
                    // Add and remove failures are logged and not rethrown; the list only shows
                    // the new bookmark value when that call succeeded.
                    if (succeeded) updateReviewBookmarks(bookmark, bookmarked)
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the scope is not swallowed by the general catch.
                    throw e
                } catch (e: Throwable) {
                    Timber.e("Cannot change bookmark, reason = $e")
                }
            }
        }
    }
}
