/*
 * Copies the bundled offline map database from assets into MapMerger's cache directory, then
 * merges that copy. The result is a Flowable that emits true once and completes. The outcome is
 * stored as a boolean in SharedPreferences, and isMapMerged reads it back, defaulting to false
 * when nothing was saved.
 */
package uk.co.norralio.cyrilor.offline.legacy.map

import android.content.Context
import android.content.SharedPreferences
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.File
import uk.co.norralio.cyrilor.util.AssetFileService

@Deprecated(
    "should be part of offline library",
)
class OfflineMapMergingServiceImpl(
    private val context: Context,
    private val assetFileService: AssetFileService,
    private val sharedPreferences: SharedPreferences,
    private val mapMerger: MapMerger,
) : OfflineMapMergingService {

    override fun mergeMapFromAssets(): Flowable<Boolean> {
        // Each file emitted by the copy starts a merge, and switchMap drops any earlier merge
        // stream when a newer file arrives.
        return copyFromAssets().switchMap { offlineDatabase ->
            mergeOfflineMap(offlineDatabase)
        }
    }

    private fun mergeOfflineMap(offlineDatabase: File): Flowable<Boolean> {
        return Flowable.create({ emitter ->
            mapMerger.mergeDatabase(offlineDatabase.path, object : MapMergingCallback {
                override fun onError(exception: MapMergingException) {
                    // A failed merge records false, so isMapMerged reports false afterwards.
                    saveStatus(false)
                    emitter.onError(exception)
                }

                override fun onSuccess(regionsCount: Int) {
                    offlineDatabase.delete() // Delete the merged file
                    saveStatus(true)
                    emitter.onNext(true)
                    emitter.onComplete()
                }
            })
        }, BackpressureStrategy.DROP)
    }

    fun saveStatus(saved: Boolean) {
        sharedPreferences.edit().putBoolean(OFFLINE_MAP_MERGED_KEY, saved).apply()
    }

    private fun copyFromAssets(): Flowable<File> {
        // retry(3) resubscribes up to three times after an error, so the copy can run up to four
        // times before the error reaches the subscriber.
        return RxJavaInterop.toV2Flowable(assetFileService.getFileFromAsset(context, getAssetPath(), getCacheFile())).retry(MAXIMUM_COPY_ATTEMPTS.toLong())
    }

    private fun getCacheFile(): File {
        // Uses the same relative name as the asset, under the directory MapMerger reports.
        return File(mapMerger.getCachePath(context), "offline/map.db")
    }

    override fun isMapMerged(): Boolean {
        return sharedPreferences.getBoolean(OFFLINE_MAP_MERGED_KEY, false)
    }

    private fun getAssetPath(): String = OFFLINE_ASSET_PATH

    companion object {
        private const val OFFLINE_ASSET_PATH = "offline/map.db"

        private const val MAXIMUM_COPY_ATTEMPTS = 3
        private const val OFFLINE_MAP_MERGED_KEY = "OFFLINE_MAP_MERGED_KEY"
    }
}
