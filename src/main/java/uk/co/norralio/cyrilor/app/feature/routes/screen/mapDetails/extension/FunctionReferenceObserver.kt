/*
 * Lets a function reference act as an androidx Observer. Identity follows the wrapped reference:
 * equals and hashCode both come from it, so a fresh wrapper can match one created earlier.
 * onChanged passes each value to the function.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.extension

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

// Wraps a function reference as a LiveData observer; two wrappers are equal when they wrap the same function.
internal class FunctionReferenceObserver(function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * The cast throws ClassCastException for a lambda or any function that is not a
     * FunctionReferenceImpl, so only references such as ::handler may be passed.
     */
    val function: FunctionReferenceImpl = function as FunctionReferenceImpl

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Compares with the other adapter's delegate, not the wrapper itself, so two wrapper
            // instances around one reference are equal.
            return function.equals(other.getFunctionDelegate())
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (function as (Any?) -> Unit).invoke(value)
    }
}
