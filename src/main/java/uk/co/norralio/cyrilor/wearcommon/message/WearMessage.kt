package uk.co.norralio.cyrilor.wearcommon.message

import com.google.android.gms.wearable.DataMap

/**
 * A message exchanged with the other device: [path] names it, and its payload travels as a
 * serialized DataMap that WearMessageMapper reads back for the same path.
 */
abstract class WearMessage(val path: String) {

    /** The payload; messages without one send an empty DataMap. */
    open fun toDataMap(): DataMap = DataMap()

    fun toByteArray(): ByteArray = toDataMap().toByteArray()
}
