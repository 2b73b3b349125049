/*
 * OAuth sign-in with an authorization code (PKCE): exchanges the code for a JWT access token.
 */
package uk.co.norralio.authenticator.auth2Api

interface Auth2Service {
    suspend fun getJwtTokenFromAuthorizationCode(code: String, redirectUri: String, codeVerifier: String): String
}
