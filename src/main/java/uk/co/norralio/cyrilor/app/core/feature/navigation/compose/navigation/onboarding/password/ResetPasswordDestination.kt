package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.password

import kotlinx.serialization.Serializable

/** The destinations of the reset-password graph (Graph.Onboarding.ResetPassword). */
@Serializable
sealed interface ResetPasswordDestination {
    /** Ask for the link, with the email to prefill. */
    @Serializable
    data class Email(val email: String? = null) : ResetPasswordDestination

    /** The link was sent: open it from the mail. */
    @Serializable
    data object Summary : ResetPasswordDestination
}
