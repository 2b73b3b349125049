/*
 * Compares URIs by URL path only, ignoring case, scheme, host and query, and any URL that cannot
 * be parsed makes the result false.
 */
package uk.co.norralio.cyrilor.app.core.feature.deeplink

import java.net.URL

class DeepLinkHandlerImpl : DeepLinkHandler{
    override fun matchesDeepLink(uri: String, deepLinks: List<String>): Boolean =
        runCatching {
            val path = URL(uri).path
            deepLinks.any { link -> URL(link).path.equals(path, ignoreCase = true) }
        }.getOrElse {
            false
        }
}
