package uk.co.norralio.cyrilor.app.core.extension.view

import android.view.View
import androidx.annotation.IdRes

/**
 * Lazily looks up the child view with the given id.
 */
fun <T : View> View.bind(@IdRes idRes: Int): Lazy<T> =
    lazy { findViewById<T>(idRes)!! }
