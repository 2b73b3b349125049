/*
 * Unchecked exceptions for password operations, built by the password response handlers. Those
 * nested in Reset are raised by ResetPasswordResponseHandler.
 */
package uk.co.norralio.authenticator.password

sealed class PasswordException(message: String?) : RuntimeException(message) {
    class PasswordsAreIdenticalException(message: String?) : PasswordException(message)

    sealed class Reset(message: String?) : PasswordException(message) {
        class InvalidTokenException(message: String?) : Reset(message)
        class UserNotFoundException(message: String?) : Reset(message)
    }
}
