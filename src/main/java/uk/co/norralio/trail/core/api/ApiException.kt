package uk.co.norralio.trail.core.api

/**
 * A failed call to the trail back end.
 */
sealed class ApiException(message: String?) : RuntimeException(message) {
    class BadRequest(message: String?) : ApiException(message)
}
