package uk.co.norralio.offlinemaps.api

/**
 * A failed call of the offline maps API: a rejected request (4xx) or any other error status.
 */
sealed class ApiException(message: String?) : RuntimeException(message) {
    class BadRequest(val code: Int, message: String?) : ApiException(message)
    class ServerError(val code: Int, message: String?) : ApiException(message)
}
