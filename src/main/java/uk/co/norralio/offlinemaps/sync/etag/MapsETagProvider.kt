package uk.co.norralio.offlinemaps.sync.etag

import android.content.Context

/**
 * Keeps the ETag of the last offline maps list received from the server.
 */
class MapsETagProvider(context: Context) {
    private val preferences = context.getSharedPreferences("offline_maps_sync", Context.MODE_PRIVATE)

    fun keepRemoteEtag(): String? = preferences.getString(KEY_ETAG, null)

    fun updateRemoteEtag(eTag: String?) {
        preferences.edit().putString(KEY_ETAG, eTag).apply()
    }

    private companion object {
        const val KEY_ETAG = "remote_etag"
    }
}

object MapsETagProviderInjector {
    fun get(context: Context) = MapsETagProvider(context.applicationContext)
}
