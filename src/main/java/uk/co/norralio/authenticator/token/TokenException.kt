/*
 * A sealed RuntimeException hierarchy for token failures, so callers can match both subtypes
 * exhaustively.
 */
package uk.co.norralio.authenticator.token

/**
 * Exception used to notify the library user that a refresh token request has failed
 */
sealed class TokenException(message: String?) : RuntimeException(message) {

    class TokenResponseNotFoundException(message: String?) : TokenException(message)

    class CannotRefreshTokenException(message: String?) : TokenException(message)
}
