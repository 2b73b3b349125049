/*
 * Registers a new account: it builds a registration request from the caller's RegistrationParams
 * plus the auth source held in configuration, and passes it to the auth service.
 */
package uk.co.norralio.domain.interactor

import javax.inject.Inject

import uk.co.norralio.authenticator.authapi.AuthService
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase

class RegisterUseCase @Inject constructor(
    private val configuration: Configuration,
    private val authService: AuthService
) : ParametrizedUseCase<Unit, RegisterUseCase.RegistrationParams> {

    override suspend fun execute(params: RegistrationParams) {
        // The request takes its values by position: email, first name, last name, password,
        // country code, then the auth source from configuration.
        authService.register(
            RegistrationRequest(
                params.email,
                params.firstName,
                params.lastName,
                params.password,
                params.userCountryCode,
                configuration.AUTH_SOURCE_APP
            )
        )
    }

    data class RegistrationParams(
        val email: String,
        val firstName: String,
        val lastName: String,
        val password: String,
        val userCountryCode: String
    )
}
