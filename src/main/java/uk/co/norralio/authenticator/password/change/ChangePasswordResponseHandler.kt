/*
 * Handles change-password responses by mapping 4xx error bodies, through their code field, to a
 * validation error, a same-password error or a generic bad request.
 */
package uk.co.norralio.authenticator.password.change

import com.google.gson.Gson

import uk.co.norralio.authenticator.CommonApiException
import uk.co.norralio.authenticator.networking.BaseResponseHandler
import uk.co.norralio.authenticator.networking.ErrorResponse
import uk.co.norralio.authenticator.password.PasswordException

internal class ChangePasswordResponseHandler(gson: Gson) : BaseResponseHandler(gson) {

    override fun handleBadRequestError(error: ErrorResponse): Throwable {
        // Codes are compared as exact strings, so any code not listed below falls through to
        // BadRequestException.
        return when (error.code) {
            VALIDATION_ERROR -> CommonApiException.ValidationException(error.message)
            PASSWORDS_ARE_IDENTICAL -> PasswordException.PasswordsAreIdenticalException(error.message)
            else -> CommonApiException.BadRequestException(error.message)
        }
    }

    internal companion object {
        // Error codes
        const val VALIDATION_ERROR = "CP-002"
        const val PASSWORDS_ARE_IDENTICAL = "CP-010"
    }
}
