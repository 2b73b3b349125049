/*
 * Feedback form state: each reason mapped to whether it is selected, plus the comment text.
 */
package uk.co.norralio.cyrilor.app.feature.rateMyApp.model

data class FeedbackViewState(
    val reasons: Map<UserFeedbackReasonSelection, Boolean>,
    val comment: String,
)
