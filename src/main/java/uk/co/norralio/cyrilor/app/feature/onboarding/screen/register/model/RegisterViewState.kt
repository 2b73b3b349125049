package uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.model

import androidx.annotation.StringRes

/**
 * The registration form: what the user typed, the error of each field found on the last submit,
 * a message of a refused registration, and whether it is under way.
 */
data class RegisterViewState(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val password: String = "",
    val errors: List<RegisterError> = emptyList(),
    @StringRes val message: Int? = null,
    val isLoading: Boolean = false,
)
