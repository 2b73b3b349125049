package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding

import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navDeepLink
import kotlin.reflect.KType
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
    data class Login(val email: String? = null) : OnboardingDestination {
        companion object {
            /** Login's argument is a String?, which navigation maps itself: no NavTypes of its own. */
            val typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap()

            /** The app link that opens the login form, with the e-mail to prefill. */
            fun loginDeeplink(): NavDeepLink = navDeepLink { uriPattern = "app://uk.co.norralio.cyrilor/login?email={email}" }
        }
    }

    @Serializable
    data object Register : OnboardingDestination {
        /** The link that opens the register form, with the pattern the onboarding view model gives. */
        fun registerDeeplink(pattern: String): NavDeepLink = navDeepLink { uriPattern = pattern }
    }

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
