package uk.co.norralio.authenticator.verification.link.domain

/**
 * What an email verification link carries.
 */
data class EmailVerificationParameters(val email: String, val token: String)
