/*
 * Reads the decoded query parameters of a link; the link extractors build on it.
 */
package uk.co.norralio.authenticator.verification.link

import java.net.URI
import java.net.URLDecoder

internal object LinkQuery {
    fun parameters(link: String): Map<String, String> =
        URI(link).rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val name = pair.substringBefore('=')
            val value = pair.substringAfter('=', "")
            URLDecoder.decode(name, Charsets.UTF_8.name()) to URLDecoder.decode(value, Charsets.UTF_8.name())
        }

    fun require(parameters: Map<String, String>, name: String): String =
        parameters[name] ?: throw IllegalArgumentException("Link has no $name parameter")
}
