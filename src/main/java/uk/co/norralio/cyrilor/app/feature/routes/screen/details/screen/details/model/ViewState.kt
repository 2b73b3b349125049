/*
 * Models the route details screen as a sealed set of states: full-screen loading, partial loading,
 * fully loaded, cached with failures, error and idle. Shared fields sit on the base class with
 * empty or idle defaults, so states without a route still answer summary, images and actions. The
 * query methods branch on the concrete state, so callers can ask what to show without matching
 * every case.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model

import uk.co.norralio.model.image.GalleryItem
import uk.co.norralio.model.review.RatingStatistics
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationState
import uk.co.norralio.cyrilor.app.feature.routes.exception.RouteDetailsException
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.ReviewGalleryItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.RouteSummary
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.action.RouteActionItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.toast.RouteDetailsError

sealed class ViewState(
    open val summary: RouteSummary? = null,
    open val elevation: ElevationState = ElevationState.Idle,
    open val images: List<GalleryItem> = emptyList(),
    open val actions: List<RouteActionItem> = emptyList(),
) {
    /**
     * Only Loaded overrides this with a non-null count; every other state reports null.
     */
    open val totalMediaElements: Int? = null

    data object FullScreenLoading : ViewState()

    /**
     * Unlike FullScreenLoading, Loading already has a non-null summary, so toStatistics can build
     * statistics from its rating.
     */
    data class Loading(
        override val summary: RouteSummary,
        override val images: List<GalleryItem>,
        override val actions: List<RouteActionItem>,
        override val elevation: ElevationState = ElevationState.Loading(null),
        val hasMorePhotos: Boolean = false,
    ) : ViewState(summary, elevation, images, actions)

    data class Loaded(
        override val summary: RouteSummary,
        val statistics: RatingStatistics,
        override val images: List<GalleryItem>,
        val reviews: List<ReviewGalleryItem>,
        override val elevation: ElevationState,
        override val actions: List<RouteActionItem>,
        val hasMorePhotos: Boolean,
        val hasRoutePhotos: Boolean,
        override val totalMediaElements: Int,
    ) : ViewState(summary, elevation, images, actions)

    /**
     * Cached allows null statistics and records failed parts in exceptions. The queries below hide
     * images or reviews whose loading exception is in that set.
     */
    data class Cached(
        override val summary: RouteSummary,
        val statistics: RatingStatistics?,
        override val images: List<GalleryItem>,
        val reviews: List<ReviewGalleryItem>,
        override val actions: List<RouteActionItem>,
        override val elevation: ElevationState,
        val exceptions: Set<RouteDetailsException>,
        val hasMorePhotos: Boolean,
        val hasRoutePhotos: Boolean,
    ) : ViewState(summary, elevation, images, actions) {

        fun hasShowableReviews() =
            !exceptions.contains(RouteDetailsException.ReviewsLoadingException) && reviews.isNotEmpty()
    }

    /**
     * Error, like Idle and FullScreenLoading, keeps a null summary, so toStatistics on it throws
     * from requireNotNull.
     */
    data class Error(val type: RouteDetailsError) : ViewState()

    data object Idle : ViewState()

    /**
     * Only Cached can return true, and either exception counts; for example, a set holding just
     * ImageLoadingException gives true.
     */
    fun containsRatingsAndReviewsErrors(): Boolean = (this is Cached) &&
        (
            exceptions.contains(RouteDetailsException.ImageLoadingException) ||
                exceptions.contains(RouteDetailsException.ReviewsLoadingException)
            )

    /**
     * Loaded needs both a positive totalMediaElements and a non-empty images list, so with
     * totalMediaElements 0 this is false even when images holds items.
     */
    fun hasImages(): Boolean =
        (this is Loaded && totalMediaElements > 0 && images.isNotEmpty()) ||
            (this is Cached && !exceptions.contains(RouteDetailsException.ImageLoadingException) && images.isNotEmpty())

    fun hasReviews(): Boolean =
        (this is Loaded && reviews.isNotEmpty()) ||
            (this is Cached && hasShowableReviews())

    fun hasRoutePhotos() = when (this) {
        is Cached -> hasRoutePhotos
        is Loaded -> hasRoutePhotos
        else -> false
    }

    // Reviews of the Loaded or Cached state, else an empty list.
    fun toReviews(): List<ReviewGalleryItem> = when (this) {
        is Cached -> reviews
        is Loaded -> reviews
        else -> emptyList()
    }

    // Statistics of the Loaded state, else built from the summary's rating without a breakdown.
    fun toStatistics(): RatingStatistics = when (this) {
        is Loaded -> statistics
        else -> RatingStatistics(
            requireNotNull(summary).rating.value.toFloat(),
            requireNotNull(summary).rating.count,
            emptyMap(),
        )
    }
}
