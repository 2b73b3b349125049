/*
 * Builds the NavDirections for the reviews screen's three fragment-era actions: add review, single
 * photo gallery and review report. Each wraps its screen key in a dedicated directions class.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all

import androidx.navigation.NavDirections
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo.model.SinglePhotoScreenKey
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model.AddReviewFragmentKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportScreenKey

/** The reviews screen's actions of the fragment-era graph, over their directions. */
internal class ReviewsFragmentDirections private constructor() {
    /**
     * The constructor is private, so these companion factories are the only way to get the
     * directions.
     */
    internal companion object {
        fun navigateToAddReview(key: AddReviewFragmentKey): NavDirections = `ReviewsFragmentDirections$NavigateToAddReview`(key)

        fun navigateToSinglePhotoGallery(key: SinglePhotoScreenKey): NavDirections =
            `ReviewsFragmentDirections$NavigateToSinglePhotoGallery`(key)

        fun navigateToReviewReport(key: ReportScreenKey): NavDirections = `ReviewsFragmentDirections$NavigateToReviewReport`(key)
    }
}
