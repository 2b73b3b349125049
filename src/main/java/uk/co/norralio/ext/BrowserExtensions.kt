package uk.co.norralio.ext

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens url in the user's browser, outside the app. */
fun Context.openWebsite(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
