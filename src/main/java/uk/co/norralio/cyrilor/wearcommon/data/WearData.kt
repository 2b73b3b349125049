package uk.co.norralio.cyrilor.wearcommon.data

import com.google.android.gms.wearable.DataMap

/**
 * A data item shared with the other device at [path], stored as the DataMap of [toDataMap].
 * WearDataMapper reads it back by its path.
 */
interface WearData {
    val path: String

    fun toDataMap(): DataMap
}
