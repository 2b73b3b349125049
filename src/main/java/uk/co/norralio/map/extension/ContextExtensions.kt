package uk.co.norralio.map.extension

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/** The [ComponentActivity] this context is or wraps, or null when there is none. */
fun Context.getComponentActivity(): ComponentActivity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is ComponentActivity) return context
        context = context.baseContext
    }
    return null
}

/** The [ComponentActivity] this context is or wraps, or null ([getComponentActivity] as a property). */
val Context.componentActivity: ComponentActivity?
    @JvmName("componentActivity")
    get() = getComponentActivity()
