/*
 * Pairs a title with a single review; order 8 and the id are fixed for every instance.
 */
package uk.co.norralio.cyrilor.app.feature.home.model

import uk.co.norralio.model.review.Review

data class TopReviewNearbySectionState(val title: String, val review: Review) : HomeSection {
    override val priority: Int
        get() = 8

    override val id: String
        get() = "TOP_REVIEW_NEARBY"
}
