/*
 * Rewrites an incoming deep link to the app scheme and authority. Dynamic-link forms become app
 * paths with dashes turned into slashes, a mobiledynamiclink query can replace the path, and then
 * prefix tables redirect older paths.
 */
package uk.co.norralio.cyrilor.app.core.extension.deeplink

import android.net.Uri
import timber.log.Timber

private val routeRedirects = mapOf("/find-routes" to "/routes/find")

private val savedRedirects = mapOf(
    "/my-routes" to "/saved/routes",
    "/my-pins" to "/saved/pins",
)

fun Uri.resolveLocalDeepLink(): Uri {
    val uri = this
    val isMobileDynamicLink = uri.authority == "cyrilor.page.link" || uri.scheme == "cyrilor.page.link"

    val resolvedUri = if (uri.scheme == "cyrilor.page.link") {
        val path = uri.path.orEmpty().removePrefix("/")

        // Under this scheme the first segment parses as the host, so it goes back in front: host
        // saved with path /pins gives saved/pins.
        val correctedPath = when (val host = uri.host) {
            null -> path
            else -> host + "/$path".takeIf { path.isNotEmpty() }.orEmpty()
        }

        Uri.parse("app://uk.co.norralio.cyrilor/$correctedPath")
    } else {
        uri
    }

    val builder = resolvedUri.buildUpon()
        .scheme("app")
        .authority("uk.co.norralio.cyrilor")

    if (isMobileDynamicLink && !resolvedUri.path.isNullOrEmpty()) {
        // Every dash becomes a slash, so /a-b becomes /a/b.
        builder.path(resolvedUri.path?.replace("-", "/"))
    }

    resolvedUri.getQueryParameter("mobiledynamiclink")?.let { value ->
        builder.path(value.replace("-", "/"))
    }

    val navigationPath = builder.build().path

    // A prefix match replaces the whole path, so /find-routes/x becomes /routes/find, while query
    // parameters are kept.
    navigationPath?.let {
        routeRedirects.entries.find { (key, _) ->
            navigationPath.startsWith(key)
        }?.let { (_, value) ->
            builder.path(value)
        }
    }

    builder.build().path?.let { redirectedPath ->
        savedRedirects.entries.find { (key, _) ->
            redirectedPath.startsWith(key)
        }?.let { (_, value) ->
            builder.path(value)
        }
    }

    return builder.build().also { Timber.d("local deeplink: $it") }
}
