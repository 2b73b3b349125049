package uk.co.norralio.cyrilor.app.core.extension.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.ColorInt
import timber.log.Timber

/**
 * Opens [url] in the browser. [toolbarColor] is the colour for a browser tab's toolbar; the plain
 * browser intent has none to give it.
 */
fun Context.openInBrowser(@ColorInt toolbarColor: Int, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e, "No browser for $url")
    }
}

/** Opens [url] in the browser, with no toolbar colour to give. */
fun Context.openInBrowser(url: String) = openInBrowser(0, url)

/** Opens [url] in the browser from [context]. */
fun openBrowser(context: Context, url: String) = context.openInBrowser(0, url)

/** The same as [openBrowser], under the name the fragment-era screens call it by. */
fun openUrl(context: Context, url: String) = openBrowser(context, url)
