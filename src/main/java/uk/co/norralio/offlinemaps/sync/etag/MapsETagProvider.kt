package uk.co.norralio.offlinemaps.sync.etag

import android.content.Context
import uk.co.norralio.offlinemaps.repository.MapRepository
import uk.co.norralio.offlinemaps.repository.MapRepositoryInjector

/**
 * Keeps the ETag of the last offline maps list received from the server.
 */
class MapsETagProvider(context: Context, private val mapRepository: MapRepository) {
    private val preferences = context.getSharedPreferences("offline_maps_sync", Context.MODE_PRIVATE)

    /** None while a map made here waits for its upload: the sync uploads only after a list that has been sent in full. */
    suspend fun keepRemoteEtag(): String? =
        if (mapRepository.getOfflineMaps().any { it.remoteId == null }) null else preferences.getString(KEY_ETAG, null)

    fun updateRemoteEtag(eTag: String?) {
        preferences.edit().putString(KEY_ETAG, eTag).apply()
    }

    private companion object {
        const val KEY_ETAG = "remote_etag"
    }
}

object MapsETagProviderInjector {
    fun get(context: Context) = MapsETagProvider(context.applicationContext, MapRepositoryInjector.get(context))
}
