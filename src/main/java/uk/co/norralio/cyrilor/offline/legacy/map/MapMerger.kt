/*
 * Declares how an offline map database file is merged, with the result reported through a
 * callback, and where the cache directory lives.
 */
package uk.co.norralio.cyrilor.offline.legacy.map

import android.content.Context

@Deprecated(
    "should be part of offline library",
)
interface MapMerger {

    @Deprecated(
        "should be part of offline library",
    )
    fun mergeDatabase(
        filePath: String,
        callback: MapMergingCallback,
    )

    @Deprecated(
        "should be part of offline library",
    )
    fun getCachePath(context: Context): String
}
