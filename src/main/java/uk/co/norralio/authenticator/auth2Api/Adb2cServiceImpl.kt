/*
 * Signs in with the password grant and renews the session with the refresh-token grant of the
 * OAuth token endpoint; each new token pair is saved in the session storage. A rejected grant (4xx)
 * surfaces as BadRequestException, which makes the Authenticator end the session.
 */
package uk.co.norralio.authenticator.auth2Api

import com.google.gson.Gson
import uk.co.norralio.authenticator.login.LoginResponse
import uk.co.norralio.authenticator.networking.CommonGetResponseHandler
import uk.co.norralio.authenticator.session.SessionStorage
import uk.co.norralio.authenticator.token.TokenException

class Adb2cServiceImpl(
    private val auth2Api: Auth2Api,
    private val clientId: String,
    private val sessionStorage: SessionStorage,
    gson: Gson = Gson()
) : Adb2cService {

    private val responseHandler = CommonGetResponseHandler(gson)

    override suspend fun authorize(username: String, password: String): LoginResponse =
        responseHandler.extractModel(
            auth2Api.getAccessTokenFromPassword(username, password, PASSWORD_GRANT_TYPE, clientId)
        ).also(sessionStorage::saveToken)

    override suspend fun refreshToken(): LoginResponse {
        val refreshToken = sessionStorage.loadToken()?.refreshToken
            ?: throw TokenException.CannotRefreshTokenException("No refresh token stored")
        return responseHandler.extractModel(
            auth2Api.getAccessTokenFromRefreshToken(refreshToken, REFRESH_TOKEN_GRANT_TYPE, clientId)
        ).also(sessionStorage::saveToken)
    }

    private companion object {
        const val PASSWORD_GRANT_TYPE = "password"
        const val REFRESH_TOKEN_GRANT_TYPE = "refresh_token"
    }
}
