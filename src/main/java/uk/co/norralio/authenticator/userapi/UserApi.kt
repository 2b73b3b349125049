/*
 * Declares the suspend Retrofit calls under the "user/" path for profile, marketing preferences,
 * password, email change, email verification and existing-user verification. Each call returns a
 * Retrofit Response, so callers read the status code and error body themselves instead of catching
 * an HTTP exception. Calls typed Response<Unit> carry no body the app reads; only their success
 * matters.
 */
package uk.co.norralio.authenticator.userapi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import uk.co.norralio.authenticator.marketing.MarketingPreferencesRequest
import uk.co.norralio.authenticator.marketing.MarketingPreferencesResponse
import uk.co.norralio.authenticator.password.change.ChangePasswordRequest
import uk.co.norralio.authenticator.profile.ExtendedUserProfileResponse
import uk.co.norralio.authenticator.profile.UserProfileResponse
import uk.co.norralio.authenticator.verification.EmailVerificationStatusResponse
import uk.co.norralio.authenticator.verification.email.ChangeEmailConfirmationRequest
import uk.co.norralio.authenticator.verification.email.VerifyChangeEmailRequest
import uk.co.norralio.authenticator.verification.email.VerifyEmailTokenQueriesRequest
import uk.co.norralio.authenticator.verification.email.VerifyEmailTokenResponse
import uk.co.norralio.authenticator.verification.existing.ExistingUserConfirmationRequest

/**
 * Retrofit view of the user API; every call is made for the signed-in user (bearer token).
 */
interface UserApi {

    @GET("user/profile")
    suspend fun getUserProfile(): Response<UserProfileResponse>

    /**
     * Same response type as the plain profile call, from a separate "jwt" path.
     */
    @GET("user/profile/jwt")
    suspend fun getUserProfileJwt(): Response<UserProfileResponse>

    @GET("user/profile/extended")
    suspend fun getExtendedUserProfile(): Response<ExtendedUserProfileResponse>

    @GET("user/marketing-preferences")
    suspend fun getMarketingPreferences(): Response<MarketingPreferencesResponse>

    @PUT("user/marketing-preferences")
    suspend fun putMarketingPreferences(@Body request: MarketingPreferencesRequest): Response<Unit>

    @POST("user/password/change")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Response<Unit>

    /**
     * First step of an email change: sends the token alone.
     */
    @POST("user/email/change/verify")
    suspend fun verifyChangeEmail(@Body request: VerifyChangeEmailRequest): Response<Unit>

    /**
     * Second step of an email change: sends both the current and the new address.
     */
    @POST("user/email/change/confirm")
    suspend fun confirmChangeEmailVerification(@Body request: ChangeEmailConfirmationRequest): Response<Unit>

    @GET("user/email/verification")
    suspend fun getEmailVerificationStatus(): Response<EmailVerificationStatusResponse>

    /**
     * Sends the email with its token; the answer's isValid flag says whether that token is still
     * good.
     */
    @POST("user/email/verification/validate")
    suspend fun validateEmailVerificationToken(@Body request: VerifyEmailTokenQueriesRequest): Response<VerifyEmailTokenResponse>

    /**
     * Takes no body; the token it leads to comes back through confirmExistingUserVerification.
     */
    @POST("user/verification/existing")
    suspend fun verifyExistingUser(): Response<Unit>

    @POST("user/verification/existing/confirm")
    suspend fun confirmExistingUserVerification(@Body request: ExistingUserConfirmationRequest): Response<Unit>
}
