/*
 * Maps a bad-request error from registration into a typed exception, choosing by the error code in
 * the constants below and overriding BaseResponseHandler's bad-request hook.
 */
package uk.co.norralio.authenticator.registration

import com.google.gson.Gson
import uk.co.norralio.authenticator.CommonApiException
import uk.co.norralio.authenticator.networking.BaseResponseHandler
import uk.co.norralio.authenticator.networking.ErrorResponse

internal class RegistrationResponseHandler(gson: Gson) : BaseResponseHandler(gson) {
    companion object {
        const val VALIDATION_ERROR = "CP-002"
        const val IDENTITY_SERVICE_UNAVAILABLE = "CP-001"
        const val USER_ALREADY_REGISTERED = "UA-CU-102"
    }

    /**
     * Codes match by exact string equality, so any unlisted code falls to BadRequestException. The
     * server's message is passed on unchanged in every branch.
     */
    override fun handleBadRequestError(error: ErrorResponse): Throwable {
        return when (error.code) {
            USER_ALREADY_REGISTERED -> RegistrationException.UserAlreadyRegisteredException(message = error.message)
            IDENTITY_SERVICE_UNAVAILABLE -> RegistrationException.IdentityServiceUnavailableException(message = error.message)
            VALIDATION_ERROR -> CommonApiException.ValidationException(message = error.message)
            else -> CommonApiException.BadRequestException(message = error.message)
        }
    }

}
