/*
 * Wraps a plain function as a LiveData Observer that forwards each value to it, with equality and
 * hash code taken from the wrapped function.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to an [Observer].
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean {
        val thisFunction = function
        // Anything that is not an Observer implementing FunctionAdapter gives null here, so it
        // never equals this observer.
        val otherFunction = (other as? Observer<*>).let { it as? FunctionAdapter }?.getFunctionDelegate()
        return thisFunction == otherFunction
    }
    override fun hashCode() = function.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
