/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value to that
 * function.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(private val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    /**
     * Two adapters count as equal when they wrap the same function, and hashCode follows the
     * function too. Lookups keyed by observer therefore treat adapters around one function as a
     * single observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.functionDelegate
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function
}
