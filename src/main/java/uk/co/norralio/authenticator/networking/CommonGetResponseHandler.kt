/*
 * Maps every parsed 4xx error body to BadRequestException with the server's message, and keeps the
 * base handling for all other codes.
 */
package uk.co.norralio.authenticator.networking

import com.google.gson.Gson

import uk.co.norralio.authenticator.CommonApiException

internal class CommonGetResponseHandler(gson: Gson) : BaseResponseHandler(gson) {

    override fun handleBadRequestError(error: ErrorResponse): CommonApiException.BadRequestException {
        return CommonApiException.BadRequestException(error.message)
    }
}
