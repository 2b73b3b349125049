package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model

/**
 * Where the onboarding view model sends the user next; OnboardingActivity follows each one.
 */
sealed interface OnboardingNavigation {
    /** Log in, with the email to prefill. */
    data class Login(val email: String?) : OnboardingNavigation

    data object Register : OnboardingNavigation

    /** Reset the password, with the email to prefill. */
    data class ResetPassword(val email: String?) : OnboardingNavigation

    data object Welcome : OnboardingNavigation

    data object RequestLocationPermission : OnboardingNavigation

    data object RequestNotificationPermission : OnboardingNavigation

    /** The upsell step: subscribe or skip. */
    data object Upsell : OnboardingNavigation

    /** The newsletter step offered to a new account. */
    data object Newsletter : OnboardingNavigation

    /** Onboarding is done: hand over to MainActivity. */
    data object Main : OnboardingNavigation
}
