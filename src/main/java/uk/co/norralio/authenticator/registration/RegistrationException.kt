/*
 * Sealed exception types for registration failures, each carrying the server's error message.
 */
package uk.co.norralio.authenticator.registration

sealed class RegistrationException(message: String?) : RuntimeException(message) {
    class UserAlreadyRegisteredException(message: String?) : RegistrationException(message)
    class IdentityServiceUnavailableException(message: String?) : RegistrationException(message)
}
