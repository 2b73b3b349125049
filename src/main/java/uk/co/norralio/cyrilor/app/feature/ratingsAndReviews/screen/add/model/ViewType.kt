package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model

/** The add-review dialog's steps: choosing the stars, then the review itself (stars, text, post). */
enum class ViewType {
    RATING,
    RATING_MODAL,
}
