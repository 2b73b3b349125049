/*
 * Implements ResponseExtractor for the routes API: extractModel returns the body of a 2xx
 * response, and extractStream reuses it to open the body's byte stream. Any other response is
 * turned into a RouteApiException by toException. The exception is chosen first by the error code
 * in the JSON body, and otherwise by HTTP status.
 */
package uk.co.norralio.route.api.response

import com.google.gson.Gson
import java.io.InputStream
import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.norralio.route.constant.ApiErrorCodes.RouteCodes
import uk.co.norralio.route.exception.RouteApiException
import uk.co.norralio.route.model.api.v1.ErrorResponse
import uk.co.norralio.trail.core.api.ResponseExtractor

/**
 * Gives the body of a successful response, and turns a failed one into the [RouteApiException]
 * that its status and the error code of its [ErrorResponse] body stand for.
 */
class ApiResponseExtractor(private val gson: Gson) : ResponseExtractor {

    override fun <T> extractModel(retrofitResponse: Response<T>): T {
        if (retrofitResponse.isSuccessful) {
            // A 2xx response without a body, e.g. a 204, is reported as General.Other.
            return retrofitResponse.body() ?: throw RouteApiException.General.Other("Empty response body")
        }
        throw toException(retrofitResponse)
    }

    override fun extractStream(retrofitResponse: Response<ResponseBody>): InputStream =
        extractModel(retrofitResponse).byteStream()

    private fun toException(response: Response<*>): RouteApiException {
        val code = response.code()
        // The error body is read once into text, which is both parsed and kept as a fallback
        // message.
        val text = response.errorBody()?.string().orEmpty()
        // A body that is not ErrorResponse JSON gives null here instead of throwing, so the status
        // mapping below applies.
        val error = runCatching { gson.fromJson(text, ErrorResponse::class.java) }.getOrNull()
        // Message order: the body's message, else the raw body text, else the HTTP reason phrase.
        val message = error?.message ?: text.ifEmpty { response.message() }
        return when (error?.code) {
            RouteCodes.ROUTE_NOT_FOUND -> RouteApiException.Server.RouteNotFound(message)
            RouteCodes.VALIDATION -> RouteApiException.Server.Validation(message)
            RouteCodes.ROUTE_INVALID_PATCH -> RouteApiException.Server.RouteUpdate(message)
            RouteCodes.INVALID_GPX -> RouteApiException.Server.InvalidGpx(message)
            RouteCodes.SAVE_ROUTE -> RouteApiException.Server.RouteSave(message)
            RouteCodes.SEARCH_FILTER -> RouteApiException.Server.SearchFilter(message)
            RouteCodes.FAVOURITE_NOT_FOUND -> RouteApiException.Server.FavouriteNotFound(message)
            else -> when (code) {
                400 -> RouteApiException.General.InvalidParameters(message)
                401 -> RouteApiException.General.Unauthorized(message)
                404 -> RouteApiException.General.NotFound(message)
                in 500..599 -> RouteApiException.General.Server(code, message)
                else -> RouteApiException.General.Unknown(code, message)
            }
        }
    }
}
