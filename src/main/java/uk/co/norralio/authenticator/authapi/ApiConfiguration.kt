package uk.co.norralio.authenticator.authapi

/**
 * The endpoint of the authentication API and the key (and optional app name) sent to it.
 */
data class ApiConfiguration(
    val apiKey: String,
    val baseUrl: String,
    val appName: String? = null
)
