package uk.co.norralio.authenticator.password.reset.link.domain

/**
 * What a reset-password link carries.
 */
data class ResetPasswordParameters(val email: String, val token: String)
