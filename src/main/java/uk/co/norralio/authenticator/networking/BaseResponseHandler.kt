/*
 * Turns a Retrofit response into its body or a typed exception. Subclasses supply
 * handleBadRequestError for parsed 4xx bodies and may override handleNotFoundError, and the status
 * code picks which path runs.
 */
package uk.co.norralio.authenticator.networking

import com.google.gson.Gson
import com.google.gson.JsonParseException

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Response

import uk.co.norralio.authenticator.CommonApiException

internal abstract class BaseResponseHandler(
    private val gson: Gson
) {

    fun <T> extractModel(response: Response<T>): T {
        val rawResponse = response.raw()

        // Success is judged on the raw OkHttp response, meaning a 2xx status, and a successful
        // response with no body throws IOException.
        return if (rawResponse.isSuccessful) {
            response.body() ?: throw IOException("Body can't be null")
        } else {
            val errorBody = response.errorBody()
            throw createException(rawResponse.code, errorBody)
        }
    }

    /**
     * Order matters here: 401 and 404 are matched before the 400..499 range, so a 403 with a JSON
     * body goes to handleBadRequestError while a 401 never does.
     */
    private fun createException(code: Int, errorBody: ResponseBody?): Throwable = when (code) {
        401 -> CommonApiException.UnauthorizedException(errorBody?.string())
        404 -> handleNotFoundError(errorBody)
        in 400..499 -> {
            val errorBodyString = errorBody?.string()
            if (errorBodyString.isNullOrEmpty()) {
                CommonApiException.UnrecognizedErrorException(code, errorBody?.string())
            } else {
                // A body that is not JSON is an unrecognised error, not a Gson exception.
                try {
                    handleBadRequestError(gson.fromJson(errorBodyString, ErrorResponse::class.java)!!)
                } catch (e: JsonParseException) {
                    CommonApiException.UnrecognizedErrorException(code, errorBodyString)
                }
            }
        }
        500 -> CommonApiException.InternalServerException(errorBody?.string())
        else -> CommonApiException.UnrecognizedErrorException(code, errorBody?.string())
    }

    abstract fun handleBadRequestError(error: ErrorResponse): Throwable

    open fun handleNotFoundError(errorBody: ResponseBody?): Throwable {
        return CommonApiException.RouteNotFoundException(errorBody?.string())
    }
}
