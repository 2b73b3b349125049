/*
 * Unchecked failures shared by every API call of the library; the response handlers pick one from
 * the status code and the error body.
 */
package uk.co.norralio.authenticator

sealed class CommonApiException(message: String?) : RuntimeException(message) {
    class BadRequestException(message: String?) : CommonApiException(message)
    class ValidationException(message: String?) : CommonApiException(message)
    class TooManyAttemptsException(message: String?) : CommonApiException(message)
    class UnauthorizedException(message: String?) : CommonApiException(message)
    class RouteNotFoundException(message: String?) : CommonApiException(message)
    class InternalServerException(message: String?) : CommonApiException(message)
    class UnrecognizedErrorException(val code: Int, message: String?) : CommonApiException(message)
}
