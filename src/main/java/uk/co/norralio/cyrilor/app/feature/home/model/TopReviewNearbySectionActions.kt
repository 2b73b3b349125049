/*
 * Declares the callbacks of a section showing one review: toggling the reviewed route with its new
 * state, tapping that route, and tapping the review itself.
 */
package uk.co.norralio.cyrilor.app.feature.home.model

import uk.co.norralio.model.review.Review
import uk.co.norralio.model.review.ReviewedRoute

interface TopReviewNearbySectionActions {
    fun onRouteToggled(
        route: ReviewedRoute,
        isToggled: Boolean,
    )

    fun onRouteClick(route: ReviewedRoute)

    fun onReviewClick(review: Review)

    companion object {
        // Stateless instance that discards all three callbacks, for callers that must pass an
        // implementation but handle nothing.
        val NoOp =
            object : TopReviewNearbySectionActions {
                override fun onRouteToggled(
                    route: ReviewedRoute,
                    isToggled: Boolean,
                ) {
                    // no-op
                }

                override fun onRouteClick(route: ReviewedRoute) {
                    // no-op
                }

                override fun onReviewClick(review: Review) {
                    // no-op
                }
            }
    }
}
