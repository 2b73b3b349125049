/*
 * Converts bad-request errors from editing marketing preferences into exceptions: only the
 * validation code becomes a ValidationException, and every other code becomes a generic bad
 * request.
 */
package uk.co.norralio.authenticator.marketing

import com.google.gson.Gson
import uk.co.norralio.authenticator.CommonApiException
import uk.co.norralio.authenticator.networking.BaseResponseHandler
import uk.co.norralio.authenticator.networking.ErrorResponse

internal class EditMarketingPreferencesResponseHandler(gson: Gson) : BaseResponseHandler(gson) {

    companion object {
        const val VALIDATION_ERROR = "OSCP-001"
    }

    override fun handleBadRequestError(error: ErrorResponse): Throwable {
        // The comparison is case-sensitive, so a code such as "oscp-001" falls through to
        // BadRequestException.
        return if (error.code == VALIDATION_ERROR) {
            CommonApiException.ValidationException(error.message)
        } else {
            CommonApiException.BadRequestException(error.message)
        }
    }
}
