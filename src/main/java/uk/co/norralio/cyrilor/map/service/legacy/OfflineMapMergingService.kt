package uk.co.norralio.cyrilor.map.service.legacy

import rx.Observable

/**
 * A service that is able to merge the maps that ship with the application into the currently
 * downloaded offline maps collection
 */
@Deprecated("should be part of offline library")
interface OfflineMapMergingService {

    /**
     * Emits true once the bundled map is merged, then completes; errors if the merge fails.
     */
    @Deprecated("should be part of offline library")
    fun mergeMapFromAssets(): Observable<Boolean>

    /**
     * Persisted flag, false until a merge has succeeded.
     */
    @Deprecated("should be part of offline library")
    fun isMapMerged(): Boolean
}
