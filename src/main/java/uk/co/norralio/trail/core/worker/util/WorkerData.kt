package uk.co.norralio.trail.core.worker.util

import androidx.work.Data

/** A key of a worker's input or output data. */
data class WorkerDataKey(val key: String)

/** The key of the time, in epoch milliseconds, that a worker is handed. */
const val TIMESTAMP_KEY = "timestamp_key"

/** Throws when the data holds no Long under [key]. */
fun Data.getRequiredLong(key: WorkerDataKey): Long {
    require(hasKeyWithValueOfType(key.key, Long::class.javaObjectType)) { "No ${key.key} in worker data" }
    return getLong(key.key, 0L)
}

/** The handed time in epoch milliseconds, null when none was handed. */
fun Data.getTimestamp(): Long? =
    if (hasKeyWithValueOfType(TIMESTAMP_KEY, Long::class.javaObjectType)) getLong(TIMESTAMP_KEY, 0L) else null

/** The handed time in epoch seconds, null when none was handed. */
fun Data.getTimeStamp(): Long? = getTimestamp()?.div(1000L)
