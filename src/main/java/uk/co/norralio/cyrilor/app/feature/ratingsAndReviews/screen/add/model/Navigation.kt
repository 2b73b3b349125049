package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model

/** Where the add-review dialog goes: closed once the review is saved, or closed without saving. */
sealed class Navigation {
    data object SuccessScreen : Navigation()

    data object CloseReview : Navigation()
}
