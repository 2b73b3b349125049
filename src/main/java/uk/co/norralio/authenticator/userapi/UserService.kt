/*
 * Exposes each user API call as a suspend function that makes the call and passes the result to a
 * response handler, which produces the model or outcome the caller gets back. Most calls share one
 * common handler. Password change, marketing preference edits and change-email verification each
 * use a handler of their own. Callers must be inside a coroutine, and the only state is the
 * injected dependencies.
 */
package uk.co.norralio.authenticator.userapi

import uk.co.norralio.authenticator.marketing.EditMarketingPreferencesResponseHandler
import uk.co.norralio.authenticator.marketing.MarketingPreferencesRequest
import uk.co.norralio.authenticator.marketing.MarketingPreferencesResponse
import uk.co.norralio.authenticator.networking.CommonGetResponseHandler
import uk.co.norralio.authenticator.password.change.ChangePasswordRequest
import uk.co.norralio.authenticator.password.change.ChangePasswordResponseHandler
import uk.co.norralio.authenticator.profile.ExtendedUserProfileResponse
import uk.co.norralio.authenticator.profile.UserProfileResponse
import uk.co.norralio.authenticator.verification.EmailVerificationStatusResponse
import uk.co.norralio.authenticator.verification.email.ChangeEmailConfirmationRequest
import uk.co.norralio.authenticator.verification.email.VerifyChangeEmailRequest
import uk.co.norralio.authenticator.verification.email.VerifyChangeEmailResponseHandler
import uk.co.norralio.authenticator.verification.email.VerifyEmailTokenQueriesRequest
import uk.co.norralio.authenticator.verification.existing.ExistingUserConfirmationRequest

/**
 * Every collaborator is supplied through the constructor and the class holds no mutable fields, so
 * concurrent calls share only these injected objects.
 */
internal class UserService(
    private val userApi: UserApi,
    private val commonGetResponseHandler: CommonGetResponseHandler,
    private val editMarketingPreferencesResponseHandler: EditMarketingPreferencesResponseHandler,
    private val changePasswordResponseHandler: ChangePasswordResponseHandler,
    private val verifyChangeEmailResponseHandler: VerifyChangeEmailResponseHandler
) {
    /**
     * Because the function returns Unit, run is inferred as Unit and the lambda's last expression
     * is coerced, so whatever extractModel yields is discarded and only its side effects matter.
     */
    suspend fun changePassword(request: ChangePasswordRequest) {
        return userApi.changePassword(request).run {
            changePasswordResponseHandler.extractModel(this)
        }
    }

    /**
     * Confirmation responses go through the common handler, so they follow the same extraction
     * path as the plain getters.
     */
    suspend fun confirmChangeEmailVerification(request: ChangeEmailConfirmationRequest) {
        return userApi.confirmChangeEmailVerification(request).run {
            commonGetResponseHandler.extractModel(this)
        }
    }

    suspend fun confirmExistingUserVerification(request: ExistingUserConfirmationRequest) {
        return userApi.confirmExistingUserVerification(request).run {
            commonGetResponseHandler.extractModel(this)
        }
    }

    /**
     * The model type extracted here is inferred from the declared return type, which lets one
     * generic handler serve every getter below.
     */
    suspend fun getEmailVerificationStatus(): EmailVerificationStatusResponse {
        return userApi.getEmailVerificationStatus().run {
            commonGetResponseHandler.extractModel(this)
        }
    }

    suspend fun getExtendedUserProfile(): ExtendedUserProfileResponse {
        return userApi.getExtendedUserProfile().run {
            commonGetResponseHandler.extractModel(this)
        }
    }

    suspend fun getMarketingPreferences(): MarketingPreferencesResponse {
        return userApi.getMarketingPreferences().run {
            commonGetResponseHandler.extractModel(this)
        }
    }

    suspend fun getUserProfile(): UserProfileResponse {
        return userApi.getUserProfile().run {
            commonGetResponseHandler.extractModel(this)
        }
    }

    suspend fun getUserProfileJwt(): UserProfileResponse {
        return userApi.getUserProfileJwt().run {
            commonGetResponseHandler.extractModel(this)
        }
    }

    /**
     * The update is sent with putMarketingPreferences and read back through the marketing-specific
     * handler rather than the common one.
     */
    suspend fun updateMarketingPreferences(request: MarketingPreferencesRequest) {
        return userApi.putMarketingPreferences(request).run {
            editMarketingPreferencesResponseHandler.extractModel(this)
        }
    }

    /**
     * Only the isValid flag of the extracted model is returned, and the rest of the model is
     * dropped.
     */
    suspend fun validateEmailVerificationToken(request: VerifyEmailTokenQueriesRequest): Boolean {
        return userApi.validateEmailVerificationToken(request).run {
            commonGetResponseHandler.extractModel(this).isValid
        }
    }

    /**
     * Uses its own handler rather than the common one, unlike the confirmation calls above.
     */
    suspend fun verifyChangeEmail(request: VerifyChangeEmailRequest) {
        return userApi.verifyChangeEmail(request).run {
            verifyChangeEmailResponseHandler.extractModel(this)
        }
    }

    /**
     * Takes no request, and the extracted result is discarded just as in changePassword.
     */
    suspend fun verifyExistingUser() {
        return userApi.verifyExistingUser().run {
            commonGetResponseHandler.extractModel(this)
        }
    }
}
