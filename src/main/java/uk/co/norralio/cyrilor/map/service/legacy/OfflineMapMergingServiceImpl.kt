/*
 * Copies the offline map database bundled in the assets into the map library's cache directory,
 * merges it into the offline region store, and records the result in shared preferences.
 * mergeMapFromAssets feeds the copied file into an Observable that wraps MapMerger's callback.
 * isMapMerged reads the saved flag, which is false until a merge succeeds.
 */
package uk.co.norralio.cyrilor.map.service.legacy

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import rx.Emitter
import rx.Observable
import uk.co.norralio.cyrilor.util.AssetFileService

@Deprecated("should be part of offline library")
@Suppress("DEPRECATION")
class OfflineMapMergingServiceImpl(private val context: Context,
                                   private val assetFileService: AssetFileService,
                                   private val sharedPreferences: SharedPreferences,
                                   internal val mapMerger: MapMerger): OfflineMapMergingService {

    /**
     * If the copy emits a second file, switchMap stops listening to the earlier merge.
     */
    override fun mergeMapFromAssets() =
            copyFromAssets()
                    .switchMap(this::mergeOfflineMap)

    private fun mergeOfflineMap(offlineDatabase: File) =
            Observable.create<Boolean>({ emitter: Emitter<Boolean> ->
                mapMerger.mergeDatabase(offlineDatabase.path, object : MapMergingCallback {
                    override fun onSuccess(regionsCount: Int) {
                        // The copied file is deleted only after a successful merge; after an error
                        // it stays in the cache.
                        offlineDatabase.delete()

                        saveStatus(true)
                        emitter.onNext(true)
                        emitter.onCompleted()
                    }
                    override fun onError(exception: MapMergingException) {
                        // The flag is saved before the error is emitted, so isMapMerged already
                        // returns false when subscribers see the failure.
                        saveStatus(false)
                        emitter.onError(exception)
                    }

                })
            }, Emitter.BackpressureMode.DROP)

    internal fun saveStatus(saved: Boolean) =
            sharedPreferences.edit()
                    .putBoolean(OFFLINE_MAP_MERGED_KEY, saved)
                    .apply()

    // copy the map from the assets to the local cache so it can be opened by the mapping library
    private fun copyFromAssets(): Observable<File> =
            assetFileService.getFileFromAsset(context, getAssetPath(), getCacheFile())
                    .retry(MAXIMUM_COPY_ATTEMPTS.toLong())

    private fun getCacheFile(): File =
            File(mapMerger.getCachePath(context), OFFLINE_ASSET_PATH)

    private fun getAssetPath() = OFFLINE_ASSET_PATH

    override fun isMapMerged() =
            sharedPreferences.getBoolean(OFFLINE_MAP_MERGED_KEY, false)

    companion object {
        // With retry(3), a failing copy is tried up to four times before its error reaches the
        // subscriber.
        private val MAXIMUM_COPY_ATTEMPTS = 3
        private val OFFLINE_ASSET_PATH = "offline/map.db"
        private val OFFLINE_MAP_MERGED_KEY = "OFFLINE_MAP_MERGED_KEY"
    }
}
