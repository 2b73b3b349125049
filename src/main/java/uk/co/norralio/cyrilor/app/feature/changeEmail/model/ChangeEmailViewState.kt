package uk.co.norralio.cyrilor.app.feature.changeEmail.model

import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingError

/**
 * The change-email form: what was typed, whether each field may be sent, the field errors of the
 * last check, and the message of a refused new address ([emailErrorStatus]) with whether its wait
 * before another try is over.
 */
data class ChangeEmailViewState(
    val password: String = "",
    val email: String = "",
    val isLoading: Boolean = false,
    val isPasswordValid: Boolean = false,
    val isEmailValid: Boolean = false,
    @StringRes val emailErrorStatus: Int? = null,
    val hasEmailTakenTimerFinished: Boolean = true,
    val errors: Set<OnboardingError> = emptySet(),
)
