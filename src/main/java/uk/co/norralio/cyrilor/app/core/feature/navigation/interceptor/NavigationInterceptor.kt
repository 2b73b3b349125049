package uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor

import android.net.Uri

/**
 * Takes over an incoming link (already in the app's own form) whose screen needs more than the
 * nav host's deep link gives it: it opens that screen itself, through the main activity's view
 * model, and the nav host then leaves the link alone.
 */
fun interface NavigationInterceptor {
    /** Opens [uri]'s screen and returns true, or returns false for a link it does not take. */
    fun intercept(uri: Uri): Boolean
}

/** Whether [uri] is the link [screenUri] without regard to its query (scheme, host and path match). */
internal fun Uri.isLinkTo(screenUri: Uri): Boolean =
    scheme == screenUri.scheme && authority == screenUri.authority && path?.trimEnd('/') == screenUri.path?.trimEnd('/')
