/*
 * Each call returns the raw Retrofit Response, so an error status does not throw here.
 * AuthServiceImpl passes every response to a response handler, which extracts the body or turns
 * the failure into an exception.
 */
package uk.co.norralio.authenticator.authapi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import uk.co.norralio.authenticator.login.LoginRequest
import uk.co.norralio.authenticator.login.LoginResponse
import uk.co.norralio.authenticator.password.reset.ConfirmResetPasswordRequest
import uk.co.norralio.authenticator.password.reset.ConfirmResetPasswordResponse
import uk.co.norralio.authenticator.password.reset.ResetPasswordRequest
import uk.co.norralio.authenticator.password.reset.ValidateResetPasswordTokenRequest
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.authenticator.token.RefreshTokenRequest
import uk.co.norralio.authenticator.verification.registration.RegistrationVerificationRequest
import uk.co.norralio.authenticator.verification.registration.RegistrationVerificationResponse

/**
 * Retrofit view of the authentication API: sign-in, registration, password reset and token refresh.
 */
interface AuthApi {

    /**
     * Sign-in sends the email and password as a LoginRequest; validateAccount reuses the same
     * request type.
     */
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    /**
     * Exchanges the stored refresh token for a new token response, which AuthServiceImpl saves.
     */
    @POST("auth/token/refresh")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): Response<LoginResponse>

    /**
     * Registration answers with tokens, so the new account is signed in at once.
     */
    @POST("auth/register")
    suspend fun register(@Body request: RegistrationRequest): Response<LoginResponse>

    @POST("auth/register/verify")
    suspend fun verifyRegistration(@Body request: RegistrationVerificationRequest): Response<RegistrationVerificationResponse>

    /**
     * The body is Unit, so only the status tells whether the call succeeded.
     */
    @POST("auth/password/reset")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): Response<Unit>

    /**
     * Checks the token of a reset link without changing the password.
     */
    @POST("auth/password/reset/validate")
    suspend fun validateResetPasswordToken(@Body request: ValidateResetPasswordTokenRequest): Response<Unit>

    @POST("auth/password/reset/confirm")
    suspend fun confirmResetPassword(@Body request: ConfirmResetPasswordRequest): Response<ConfirmResetPasswordResponse>

    /**
     * Sends the signed-in account's email and password to check them; no tokens come back.
     */
    @POST("auth/password/validate")
    suspend fun validateAccount(@Body request: LoginRequest): Response<Unit>
}
