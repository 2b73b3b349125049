package uk.co.norralio.cyrilor.app.core.extension.view

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes

/**
 * Lazily looks up the child view with the given id.
 */
fun <T : View> View.bind(@IdRes idRes: Int): Lazy<T> =
    lazy { findViewById<T>(idRes)!! }

/**
 * The ComponentActivity this context is or wraps, or null when it belongs to none.
 */
tailrec fun Context.findComponentActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.findComponentActivity()
    else -> null
}
