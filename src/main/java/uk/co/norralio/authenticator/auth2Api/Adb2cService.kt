/*
 * Password sign-in and token refresh against the identity provider's token endpoint.
 */
package uk.co.norralio.authenticator.auth2Api

import uk.co.norralio.authenticator.login.LoginResponse

interface Adb2cService {
    suspend fun authorize(username: String, password: String): LoginResponse

    suspend fun refreshToken(): LoginResponse
}
