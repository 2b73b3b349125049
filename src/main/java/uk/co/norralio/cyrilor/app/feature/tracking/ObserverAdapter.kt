/*
 * Wraps a plain function as a LiveData observer whose equality follows the wrapped function, so
 * the same lambda always yields equal observers.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(private val function: (T) -> Unit) :
    FunctionAdapter,
    Observer<T> {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    /**
     * Equal only to observers that are also function adapters with an equal delegate, and hashCode
     * matches this rule.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
