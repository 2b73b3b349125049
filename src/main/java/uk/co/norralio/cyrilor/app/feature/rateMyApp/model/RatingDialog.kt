/*
 * Either a plain rating prompt or a feedback prompt that carries its form state.
 */
package uk.co.norralio.cyrilor.app.feature.rateMyApp.model

sealed class RatingDialog {
    data object RatingPrompt : RatingDialog()

    data class FeedbackPrompt(
        val viewState: FeedbackViewState,
    ) : RatingDialog()
}
