/*
 * Remote config values in the same five kinds as RemoteKey, each pairing its key with a typed
 * value; a `when` over this sealed class must cover all five.
 */
package uk.co.norralio.remoteconfig.model

sealed class RemoteValue {

    data class BooleanValue(
        override val key: String,
        val value: Boolean
    ) : RemoteValue()

    data class DoubleValue(
        override val key: String,
        val value: Double
    ) : RemoteValue()

    data class LongValue(
        override val key: String,
        val value: Long
    ) : RemoteValue()

    data class StringValue(
        override val key: String,
        val value: String
    ) : RemoteValue()

    /**
     * The JSON is kept as a raw, unparsed String.
     */
    data class JsonValue(
        override val key: String,
        val value: String
    ) : RemoteValue()

    abstract val key: String
}
