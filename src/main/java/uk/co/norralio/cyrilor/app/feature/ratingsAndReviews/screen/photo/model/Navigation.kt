package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.photo.model

import uk.co.norralio.ratings.model.api.v1.moderation.ReportContextType

/** Where the gallery goes next. */
sealed class Navigation {
    data object Back : Navigation()

    /** Report the photo [mediaId], shown in the context [contextId] (a route's server id) of [contextType]. */
    data class ReportScreen(
        val mediaId: String,
        val contextId: String,
        val contextType: ReportContextType,
    ) : Navigation()
}
