/*
 * Merges an offline database file through Mapbox's OfflineManager and turns the outcome into
 * MapMergingCallback calls. An error message is wrapped in a MapMergingException, and success
 * reports how many regions were merged. Both outcomes are logged first.
 */
package uk.co.norralio.cyrilor.offline.legacy.map

import android.content.Context
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion
import com.mapbox.mapboxsdk.storage.FileSource
import timber.log.Timber

@Deprecated(
    "should be part of offline library",
)
class MapMergerImpl(private val offlineManager: OfflineManager) : MapMerger {

    override fun mergeDatabase(filePath: String, callback: MapMergingCallback) {
        offlineManager.mergeOfflineRegions(filePath, object : OfflineManager.MergeOfflineRegionsCallback {
            override fun onError(error: String) {
                Timber.e("Offline map merging error: $error")
                callback.onError(MapMergingException(error))
            }

            // Passes on only the count of merged regions, not the regions themselves.
            override fun onMerge(offlineRegions: Array<OfflineRegion>) {
                Timber.i("Offline map merging success, merged ${offlineRegions.size} region(s)")
                callback.onSuccess(offlineRegions.size)
            }
        })
    }

    override fun getCachePath(context: Context): String {
        return FileSource.getResourcesCachePath(context)
    }
}
