package uk.co.norralio.cyrilor.app.feature.profile.screen.reviews

import uk.co.norralio.model.review.Review

/**
 * Reviews screen state: idle, loading, failed, or loaded with its review list. A value is always
 * exactly one of these four.
 */
public sealed class ViewState {
    public data class Loaded(
        public val reviews: List<Review>,
    ) : ViewState()

    public data object Loading : ViewState()
    public data object Idle : ViewState()
    public data object Error : ViewState()
}
