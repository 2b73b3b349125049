/*
 * Sealed, unchecked login failures let callers match exhaustively on an unknown email versus
 * rejected credentials.
 */
package uk.co.norralio.authenticator.login

sealed class LoginException(message: String?) : RuntimeException(message) {
    class EmailNotFoundException(message: String?) :
        LoginException(message)
    class InvalidCredentialsException(message: String?) :
        LoginException(message)
}
