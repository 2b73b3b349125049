package uk.co.norralio.cyrilor.retrofit

import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.norralio.cyrilor.account.exception.InvalidRefreshTokenException
import uk.co.norralio.cyrilor.util.StringValidator
import uk.co.norralio.routesync.exception.ResponseBodyException
import uk.co.norralio.routesync.util.ApiErrorHandler
import uk.co.norralio.routesync.util.extractBody
import uk.co.norralio.routesync.util.extractErrorBody
import uk.co.norralio.routesync.util.fromJson
import javax.inject.Inject

/**
 * Custom implementation of {@link ApiErrorHandler} used to handle errors relating to the API
 *
 */
class ApiErrorHandler2 @Inject constructor() : ApiErrorHandler {

    /**
     * Process response and map error to appropriate message if it is one that
     * is handled in the app
     *
     * @param throwable the http response
     */
    override fun handleError(throwable: Response<ResponseBody>): Throwable {
        // It is possible the error body exists as the body of the response or the error body
        // and it needs to be handled separately
        var errorToProcess = throwable.extractBody()

        // An error payload may arrive in either the body or the error body, so the error body is
        // read only when the body is empty.
        if (errorToProcess.isEmpty()) {
            errorToProcess = throwable.extractErrorBody()
        }

        if (errorToProcess.isNotEmpty()) {
            val error = errorToProcess.fromJson(ApiError::class.java)
            if (error != null) {
                return processError(error)
            }
        }

        // Reached when neither body has content or the content does not parse to an ApiError.
        return ResponseBodyException(throwable)
    }

    /**
     * Process the error so that exceptions are only created for a known set of errors
     * and we fall back to returning the {@link ApiError} when all else fails
     *
     * @param error the error received from the api call
     */
    private fun processError(error: ApiError): Exception {
        val code = error.getCodeString()

        // Without a code the ApiError itself is returned, since it is already an Exception.
        if (StringValidator.isNullOrEmpty(code)) {
            return error
        }

        // OS-102 keeps the ApiError as the cause, while OS-011 becomes an
        // InvalidRefreshTokenException without the error details; any other code returns the
        // ApiError unchanged.
        if ("OS-102" == code) {
            return IllegalArgumentException(error)
        } else if ("OS-011" == code) {
            return InvalidRefreshTokenException()
        }

        return error
    }
}
