/*
 * Adapts a lambda into a LiveData Observer whose equality and hash follow the wrapped lambda, so
 * two adapters around the same lambda compare as equal.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class CreateRouteObserver(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun hashCode(): Int = callback.hashCode()

    override fun getFunctionDelegate(): kotlin.Function<*> = callback

    /**
     * Equal only to observers that also expose a function delegate equal to this callback.
     */
    override fun equals(other: Any?): Boolean =
        (other is Observer<*>) &&
            (other is FunctionAdapter) &&
            callback == other.getFunctionDelegate()
}
