/*
 * Exchanges an authorization code and PKCE code verifier for an access token through Auth2Api,
 * adding the fixed grant type and configured client id, and returns the token string.
 */
package uk.co.norralio.authenticator.auth2Api

import uk.co.norralio.authenticator.token.TokenException

class Auth2ServiceImpl(private val auth2Api: Auth2Api, private val clientId: String) : Auth2Service {

    override suspend fun getJwtTokenFromAuthorizationCode(
        code: String,
        redirectUri: String,
        codeVerifier: String
    ): String  {
        val response = auth2Api.getAccessTokenFromCode(
            code = code,
            grantType = AUTHORIZATION_CODE_GRANT_TYPE,
            clientId = clientId,
            redirectUri = redirectUri,
            codeVerifier = codeVerifier
        )
        // A missing response body and a missing accessToken both throw
        // TokenResponseNotFoundException, so callers only ever receive a non-null token.
        return response.body()?.accessToken
            ?: throw TokenException.TokenResponseNotFoundException("Missing access token")
    }

    companion object {
        private const val AUTHORIZATION_CODE_GRANT_TYPE = "authorization_code"
    }
}
