/*
 * Plugs into BaseResponseHandler so that a bad-request error surfaces as
 * CannotRefreshTokenException carrying the error's message.
 */
package uk.co.norralio.authenticator.token

import com.google.gson.Gson
import uk.co.norralio.authenticator.networking.BaseResponseHandler
import uk.co.norralio.authenticator.networking.ErrorResponse

internal class TokenResponseHandler(gson: Gson) : BaseResponseHandler(gson) {
    override fun handleBadRequestError(error: ErrorResponse): Throwable {
        return TokenException.CannotRefreshTokenException(error.message)
    }
}
