package uk.co.norralio.cyrilor.app.feature.changePassword.model

import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingError

/** The change-password form: the current and the new password, the new one's error and the dialog of the last try. */
data class ChangePasswordViewState(
    val currentPassword: String = "",
    val newPassword: String = "",
    val newPasswordError: OnboardingError? = null,
    val isLoading: Boolean = false,
    val dialog: ChangePasswordDialog? = null,
)
