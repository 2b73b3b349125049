package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding

import kotlinx.serialization.Serializable

/**
 * The destinations of the onboarding graph (OnboardingNavigationBuilder), from the landing screen
 * to the permission, upsell and newsletter steps.
 */
@Serializable
sealed interface OnboardingDestination {
    @Serializable
    data object Home : OnboardingDestination

    /** Log in, with the email to prefill (null for an empty form). */
    @Serializable
    data class Login(val email: String? = null) : OnboardingDestination

    @Serializable
    data object Register : OnboardingDestination

    /** Reset the password, with the email to prefill. */
    @Serializable
    data class ResetPassword(val email: String? = null) : OnboardingDestination

    @Serializable
    data object Welcome : OnboardingDestination

    @Serializable
    data object RequestLocationPermission : OnboardingDestination

    @Serializable
    data object RequestNotificationPermission : OnboardingDestination

    @Serializable
    data object Upsell : OnboardingDestination

    @Serializable
    data object Newsletter : OnboardingDestination
}
