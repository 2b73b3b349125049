/*
 * Builds the navigation actions of the route details destination. Each function wraps its
 * arguments in the matching NavigateTo* directions object and returns it as NavDirections for
 * navigation to follow.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details

import androidx.navigation.NavDirections
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo.model.SinglePhotoScreenKey
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.model.PhotosScreenKey
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model.AddReviewFragmentKey
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.model.ReviewsScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.model.RouteDetailsMapScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportScreenKey
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode

/** The route details destination's actions (the RouteDetailsFragmentDirections.NavigateTo* classes). */
object RouteDetailsFragmentDirections {
    /**
     * Like each function here, it does nothing with its argument but hand it to its NavigateTo*
     * class.
     */
    fun navigateToAddReview(key: AddReviewFragmentKey): NavDirections = NavigateToAddReview(key)

    fun navigateToAllReviews(key: ReviewsScreenKey): NavDirections = NavigateToAllReviews(key)

    fun navigateToPhotos(key: PhotosScreenKey): NavDirections = NavigateToPhotos(key)

    fun navigateToRouteMapDetails(key: RouteDetailsMapScreenKey): NavDirections = NavigateToRouteMapDetails(key)

    fun navigateToRouteReport(key: ReportScreenKey): NavDirections = NavigateToRouteReport(key)

    fun navigateToSinglePhotoGallery(key: SinglePhotoScreenKey): NavDirections = NavigateToSinglePhotoGallery(key)

    /**
     * The tracking mode and action may be null and are handed on unchanged, together with the
     * route id.
     */
    fun navigateToTracking(trackingMode: TrackingMode?, routeId: Long, trackingAction: TrackingAction?): NavDirections =
        NavigateToTracking(trackingMode, routeId, trackingAction)
}
