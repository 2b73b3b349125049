/*
 * Session and account calls of the app. The first three members are synchronous and read or clear
 * the stored session. The suspend members go over the network. The last three parse links locally.
 */
package uk.co.norralio.authenticator.authapi

import uk.co.norralio.authenticator.login.LoginResponse
import uk.co.norralio.authenticator.password.reset.ConfirmResetPasswordRequest
import uk.co.norralio.authenticator.password.reset.ConfirmResetPasswordResponse
import uk.co.norralio.authenticator.password.reset.ResetPasswordRequest
import uk.co.norralio.authenticator.password.reset.ValidateResetPasswordTokenRequest
import uk.co.norralio.authenticator.password.reset.link.domain.ResetPasswordParameters
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.authenticator.verification.link.domain.EmailVerificationParameters
import uk.co.norralio.authenticator.verification.registration.RegistrationVerificationRequest
import uk.co.norralio.authenticator.verification.registration.RegistrationVerificationResponse

/**
 * The session of the user and the account calls that need no session: sign-in, registration,
 * password reset and token refresh.
 */
interface AuthService {
    /**
     * Null when no token response has been saved, or after logout.
     */
    fun provideSavedToken(): LoginResponse?

    fun isUserLogged(): Boolean

    fun logoutUser()

    suspend fun login(username: String, password: String): LoginResponse

    /**
     * Needs a saved refresh token, and returns the new tokens.
     */
    suspend fun refreshToken(): LoginResponse

    /**
     * Returns the tokens of the new account.
     */
    suspend fun confirmRegistration(registrationRequest: RegistrationRequest): LoginResponse

    suspend fun verifyRegistration(request: RegistrationVerificationRequest): RegistrationVerificationResponse

    suspend fun resetPassword(resetPasswordRequest: ResetPasswordRequest)

    suspend fun validateResetPasswordToken(request: ValidateResetPasswordTokenRequest)

    suspend fun confirmResetPassword(confirmResetPasswordRequest: ConfirmResetPasswordRequest): ConfirmResetPasswordResponse

    /**
     * Checks a password without signing in again; returns nothing on success.
     */
    suspend fun verifyPassword(email: String, password: String)

    /**
     * Each of these parses a link without a network call.
     */
    fun getResetPasswordLinkParameters(link: String): ResetPasswordParameters

    fun getEmailVerificationLinkParameters(link: String): EmailVerificationParameters

    fun getChangeEmailVerificationLinkParameters(link: String): EmailVerificationParameters
}
