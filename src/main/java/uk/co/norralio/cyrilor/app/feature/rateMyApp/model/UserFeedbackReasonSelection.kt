package uk.co.norralio.cyrilor.app.feature.rateMyApp.model

/**
 * A reason the user can tick in the feedback prompt for not rating the app highly.
 */
enum class UserFeedbackReasonSelection {
    DifficultToUse,
    InterfaceNotClear,
}
