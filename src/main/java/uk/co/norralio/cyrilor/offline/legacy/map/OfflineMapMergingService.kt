/*
 * Declares merging the bundled offline map from assets as a stream, and checking whether a merge
 * succeeded.
 */
package uk.co.norralio.cyrilor.offline.legacy.map

import io.reactivex.Flowable

@Deprecated(
    "should be part of offline library",
)
interface OfflineMapMergingService {
    @Deprecated(
        "should be part of offline library",
    )
    fun mergeMapFromAssets(): Flowable<Boolean>

    @Deprecated(
        "should be part of offline library",
    )
    fun isMapMerged(): Boolean
}
