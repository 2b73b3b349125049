/*
 * Turns a bad-request error body from registration verification into a typed exception, keyed on
 * its code string.
 */
package uk.co.norralio.authenticator.verification.registration

import com.google.gson.Gson
import uk.co.norralio.authenticator.CommonApiException
import uk.co.norralio.authenticator.networking.BaseResponseHandler
import uk.co.norralio.authenticator.networking.ErrorResponse

/**
 * Maps registration verification failures: a validation code or a generic bad request.
 */
internal class RegistrationVerificationResponseHandler(gson: Gson) : BaseResponseHandler(gson) {

    /**
     * "CP-002" gives a ValidationException; any other code, known elsewhere or not, becomes a
     * plain BadRequestException with the server's message.
     */
    override fun handleBadRequestError(error: ErrorResponse): Throwable = when (error.code) {
        VALIDATION_ERROR -> CommonApiException.ValidationException(error.message)
        else -> CommonApiException.BadRequestException(error.message)
    }

    internal companion object {
        const val VALIDATION_ERROR = "CP-002"
    }
}
