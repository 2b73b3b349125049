/*
 * Hands one offline region file to the Mapbox OfflineManager for merging and reports the result to
 * a MapMergingCallback, logging both outcomes through Timber.
 */
package uk.co.norralio.cyrilor.map.service.legacy

import android.content.Context
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion
import com.mapbox.mapboxsdk.storage.FileSource
import timber.log.Timber

@Suppress("DEPRECATION")
@Deprecated("should be part of offline library")
class MapMergerImpl(private val offlineManager: OfflineManager) : MapMerger {

    override fun mergeDatabase(filePath: String, callback: MapMergingCallback) {
        offlineManager.mergeOfflineRegions(filePath, object : OfflineManager.MergeOfflineRegionsCallback {
            override fun onError(error: String) {
                Timber.e("Offline map merging error: $error")
                // The error string from Mapbox becomes the exception's message.
                callback.onError(MapMergingException(error))
            }

            // Only the number of merged regions reaches the caller, so an empty array still
            // reports success with a count of zero.
            override fun onMerge(offlineRegions: Array<OfflineRegion>) {
                Timber.i("Offline map merging success, merged ${offlineRegions.size} region(s)")
                callback.onSuccess(offlineRegions.size)
            }
        })
    }

    /**
     * The cache directory comes from Mapbox FileSource, and the service uses it as the parent
     * folder of the copied database.
     */
    override fun getCachePath(context: Context) =
            FileSource.getResourcesCachePath(context)
}
