/*
 * Handles reset-password responses. It maps 4xx error codes as the change handler does, adds an
 * invalid-token case, and reports a 404 as a missing user rather than a missing route.
 */
package uk.co.norralio.authenticator.password.reset

import com.google.gson.Gson

import okhttp3.ResponseBody

import uk.co.norralio.authenticator.CommonApiException
import uk.co.norralio.authenticator.networking.BaseResponseHandler
import uk.co.norralio.authenticator.networking.ErrorResponse
import uk.co.norralio.authenticator.password.PasswordException

internal class ResetPasswordResponseHandler(gson: Gson) : BaseResponseHandler(gson) {

    override fun handleBadRequestError(error: ErrorResponse): Throwable {
        return when (error.code) {
            VALIDATION_ERROR -> CommonApiException.ValidationException(error.message)
            PASSWORDS_ARE_IDENTICAL -> PasswordException.PasswordsAreIdenticalException(error.message)
            // The token itself is not checked here; only the code sent back by the server decides
            // this case.
            INVALID_TOKEN -> PasswordException.Reset.InvalidTokenException(error.message)
            else -> CommonApiException.BadRequestException(error.message)
        }
    }

    /**
     * Replaces the base RouteNotFoundException, so any 404 from this endpoint is read as an
     * unknown user.
     */
    override fun handleNotFoundError(errorBody: ResponseBody?): Throwable {
        return PasswordException.Reset.UserNotFoundException(errorBody?.string())
    }

    internal companion object {
        // Error codes
        const val VALIDATION_ERROR = "CP-002"
        const val PASSWORDS_ARE_IDENTICAL = "CP-010"
        const val INVALID_TOKEN = "OS-102"
    }
}
