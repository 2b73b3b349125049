/*
 * Turns a bad-request error body from change-email verification into a typed exception, keyed on
 * the error's code string.
 */
package uk.co.norralio.authenticator.verification.email

import com.google.gson.Gson
import uk.co.norralio.authenticator.CommonApiException
import uk.co.norralio.authenticator.networking.BaseResponseHandler
import uk.co.norralio.authenticator.networking.ErrorResponse
import uk.co.norralio.authenticator.password.PasswordException

/**
 * Maps change-email verification failures: a validation code, an invalid token or a generic bad
 * request.
 */
internal class VerifyChangeEmailResponseHandler(gson: Gson) : BaseResponseHandler(gson) {

    /**
     * Codes are compared as whole strings: "OS-102" gives the password reset
     * InvalidTokenException, "CP-002" a ValidationException, and any other code a
     * BadRequestException, each with the server's message.
     */
    override fun handleBadRequestError(error: ErrorResponse): Throwable = when (error.code) {
        VALIDATION_ERROR -> CommonApiException.ValidationException(error.message)
        INVALID_TOKEN -> PasswordException.Reset.InvalidTokenException(error.message)
        else -> CommonApiException.BadRequestException(error.message)
    }

    internal companion object {
        const val VALIDATION_ERROR = "CP-002"
        const val INVALID_TOKEN = "OS-102"
    }
}
