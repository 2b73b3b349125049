/*
 * Immutable reset-form state: email text, its validity flag and loading flag.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.reset.model

data class ResetPasswordViewState(
    val email: String,
    val isValidEmail: Boolean,
    val isLoading: Boolean,
)
