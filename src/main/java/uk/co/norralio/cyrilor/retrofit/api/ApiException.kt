package uk.co.norralio.cyrilor.retrofit.api

/**
 * An unsuccessful API response, by its HTTP status (see ApiResponseHandler.createApiException).
 */
sealed class ApiException(message: String?) : RuntimeException(message) {
    class Server(val code: Int, error: String?) : ApiException(error)
    class NotFound(error: String?) : ApiException(error)
    class Unauthorized(error: String?) : ApiException(error)
    class Unknown(val code: Int, error: String?) : ApiException(error)
    /** A 400 whose body is the API's own error. */
    class OsException(val errorResponse: ErrorResponse) : ApiException(errorResponse.message)
}
