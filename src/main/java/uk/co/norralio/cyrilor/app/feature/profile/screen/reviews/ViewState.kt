package uk.co.norralio.cyrilor.app.feature.profile.screen.reviews

/**
 * Sealed, so a when must cover Idle, Loading, Loaded and Error.
 */
public sealed class ViewState {
    public data class Loaded(
        public val reviews: List<ReviewItem>,
    ) : ViewState()

    public data object Loading : ViewState()
    public data object Idle : ViewState()
    public data object Error : ViewState()
}
