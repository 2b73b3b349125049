package uk.co.norralio.cyrilor.wearcommon.feature.tracking

import kotlinx.serialization.Serializable

/**
 * What a tracking session does: record, follow a route, or both. Exchanged with the watch by [key].
 */
@Serializable
enum class TrackingMode(val key: String) {
    Record("record"),
    Follow("follow"),
    RecordAndFollow("record_and_follow");

    companion object {
        /** An unknown or empty key reads as Record. */
        fun fromKey(key: String): TrackingMode = entries.firstOrNull { it.key == key } ?: Record
    }
}
