/*
 * Maps login error replies to specific exceptions on top of the shared base handler. A not-found
 * reply becomes an unknown-email failure. Bad-request codes are sorted into invalid credentials,
 * too many attempts or a generic bad request.
 */
package uk.co.norralio.authenticator.login

import com.google.gson.Gson
import okhttp3.ResponseBody
import uk.co.norralio.authenticator.CommonApiException
import uk.co.norralio.authenticator.networking.BaseResponseHandler
import uk.co.norralio.authenticator.networking.ErrorResponse

internal class LoginResponseHandler(
    gson: Gson
) : BaseResponseHandler(gson) {

    companion object {
        const val INVALID_CREDENTIALS_CODE = "OS-003"
        const val TOO_MANY_LOGIN_ATTEMPTS_CODE = "CP-003"
    }

    override fun handleNotFoundError(body: ResponseBody?): LoginException.EmailNotFoundException {
        // If the body is null, the exception is created with a null message.
        return LoginException.EmailNotFoundException(body?.string())
    }

    override fun handleBadRequestError(error: ErrorResponse): Throwable {
        // Exact string match on the code: "OS-003" gives InvalidCredentialsException, "CP-003"
        // gives TooManyAttemptsException, and any other code gives BadRequestException.
        return when (error.code) {
            INVALID_CREDENTIALS_CODE -> LoginException.InvalidCredentialsException(error.message)
            TOO_MANY_LOGIN_ATTEMPTS_CODE -> CommonApiException.TooManyAttemptsException(error.message)
            else -> CommonApiException.BadRequestException(error.message)
        }
    }
}
