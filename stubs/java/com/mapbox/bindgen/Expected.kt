// Stand-in for Mapbox bindgen Expected, ExpectedFactory and None (not served): a value or an error, as the engine's callbacks hand it.
package com.mapbox.bindgen

class Expected<E, V> internal constructor(private val value: V?, private val error: E?) {
    val isValue: Boolean get() = error == null
    val isError: Boolean get() = error != null
    fun getValue(): V? = value
    fun getError(): E? = error
}

object ExpectedFactory {
    @JvmStatic fun <E, V> createValue(value: V): Expected<E, V> = Expected(value, null)
    @JvmStatic fun <E, V> createError(error: E): Expected<E, V> = Expected(null, error)
}

class None private constructor() {
    companion object {
        @JvmStatic fun getInstance(): None = NONE
        private val NONE = None()
    }
}
