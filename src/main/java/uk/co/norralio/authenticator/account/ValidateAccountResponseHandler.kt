/*
 * Overrides only the bad-request mapping of BaseResponseHandler. It reuses the login handler's
 * error codes, so a wrong password or too many tries during a password check surface as the same
 * exceptions they do at sign-in.
 */
package uk.co.norralio.authenticator.account

import com.google.gson.Gson
import uk.co.norralio.authenticator.CommonApiException
import uk.co.norralio.authenticator.login.LoginException
import uk.co.norralio.authenticator.login.LoginResponseHandler
import uk.co.norralio.authenticator.networking.BaseResponseHandler
import uk.co.norralio.authenticator.networking.ErrorResponse

/**
 * Maps the failures of a password check of the signed-in account, with the login error codes.
 */
internal class ValidateAccountResponseHandler(gson: Gson) : BaseResponseHandler(gson) {

    /**
     * Any other code falls back to the plain bad-request failure.
     */
    override fun handleBadRequestError(error: ErrorResponse): Throwable = when (error.code) {
        LoginResponseHandler.INVALID_CREDENTIALS_CODE -> LoginException.InvalidCredentialsException(error.message)
        LoginResponseHandler.TOO_MANY_LOGIN_ATTEMPTS_CODE -> CommonApiException.TooManyAttemptsException(error.message)
        else -> CommonApiException.BadRequestException(error.message)
    }
}
