/*
 * Turns Retrofit responses into their bodies or into typed ApiException failures. extractModel
 * returns a successful body and sends any failure through createApiException, which chooses the
 * subtype from the status code and the error body text. extractIfNotInCache runs extractModel only
 * when OkHttp actually fetched fresh data. On a 400, parseOsException reads the body with Gson and
 * passes each parsed exception to handleOsCustomException, which subclasses can override.
 */
package uk.co.norralio.cyrilor.retrofit.api

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.HttpURLConnection.HTTP_NOT_MODIFIED
import javax.inject.Inject
import retrofit2.Response

open class ApiResponseHandler @Inject constructor(
    private val gson: Gson
) : ResponseHandler {

    private companion object {
        const val ERROR_CODE_400 = 400
        const val ERROR_CODE_401 = 401
        const val ERROR_CODE_404 = 404
        const val ERROR_CODE_500 = 500
        const val ERROR_CODE_511 = 511
        const val NULL_BODY_EXCEPTION = "Body can't be null"
    }

    @Throws(IOException::class, ApiException::class)
    override fun <T> extractModel(response: Response<T>): T {
        // Non-2xx responses always throw: 500..511 give Server, 404 NotFound, 401 Unauthorized, a
        // 400 with a parseable body OsException, anything else Unknown.
        if (!response.isSuccessful) {
            val responseBody = response.errorBody()
            // The error body is read to a String here, and this consumes it, so it is read only
            // once, before the exception is built.
            val apiException = createApiException(response.code(), responseBody?.string())
            throw apiException
        }
        // A successful response without a body, for example a 204, throws IOException instead of
        // returning null.
        return response.body() ?: throw IOException(NULL_BODY_EXCEPTION)
    }

    @Throws(IOException::class, ApiException::class)
    fun <T> extractIfNotInCache(response: Response<T>): T? {
        // Don't attempt to extract a new model if the response was held in cache
        return if (!isFromCache(response)) {
            extractModel(response)
        } else {
            null
        }
    }

    private fun isFromCache(response: Response<*>): Boolean {
        val rawResponse = response.raw()
        // A missing network response means the cache served everything, and a 304 means the server
        // confirmed the cached copy, so both count as cached and the caller gets null.
        return rawResponse.networkResponse == null
                || rawResponse.networkResponse?.code == HTTP_NOT_MODIFIED
    }

    @Suppress("MagicNumber")
    @VisibleForTesting
    fun createApiException(code: Int, error: String?): ApiException {
        return when (code) {
            in ERROR_CODE_500..ERROR_CODE_511 -> ApiException.Server(code, error)
            ERROR_CODE_404 -> ApiException.NotFound(error)
            ERROR_CODE_401 -> ApiException.Unauthorized(error)
            ERROR_CODE_400 -> {
                // A 400 with a null or empty body skips Gson and becomes Unknown.
                if (error.isNullOrEmpty()) {
                    ApiException.Unknown(code, error)
                } else {
                    try {
                        parseOsException(error)
                    } catch (e: JsonParseException) {
                        ApiException.Unknown(code, error)
                    }
                }
            }
            else -> ApiException.Unknown(code, error)
        }
    }

    private fun parseOsException(errorBody: String): ApiException.OsException {
        // Malformed JSON makes Gson throw; createApiException maps that to an
        // ApiException.Unknown.
        val errorResponse = gson.fromJson(errorBody, ErrorResponse::class.java)
        return ApiException.OsException(errorResponse).also { handleOsCustomException(it) }
    }

    @Suppress("EmptyFunctionBlock")
    protected open fun handleOsCustomException(osException: ApiException.OsException) { }
}
