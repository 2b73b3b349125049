/*
 * Typed handles for remote config entries: the subclass names the value type expected, and key
 * holds the lookup name.
 */
package uk.co.norralio.remoteconfig.model

sealed class RemoteKey {

    data class BooleanKey(override val key: String) : RemoteKey()

    data class DoubleKey(override val key: String) : RemoteKey()

    data class LongKey(override val key: String) : RemoteKey()

    data class StringKey(override val key: String) : RemoteKey()

    data class JsonKey(override val key: String) : RemoteKey()

    abstract val key: String
}
