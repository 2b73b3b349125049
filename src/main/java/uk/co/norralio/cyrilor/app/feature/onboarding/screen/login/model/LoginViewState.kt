package uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.model

/** The login form: what the user typed and whether a sign-in is under way. */
data class LoginViewState(
    val email: String = "",
    val password: String = "",
    val isLoading: Boolean = false,
)
