/*
 * Formats a JWT access token as the value of an Authorization header.
 */
package uk.co.norralio.authenticator.networking

object Jwt {
    private const val BEARER = "Bearer"

    fun formatToken(accessToken: String): String = "$BEARER $accessToken"
}
