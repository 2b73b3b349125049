package uk.co.norralio.offlinemaps.repository.remote

import retrofit2.Response
import uk.co.norralio.offlinemaps.api.ApiException
import uk.co.norralio.offlinemaps.api.OfflineMapsApi
import uk.co.norralio.offlinemaps.api.model.RemoteOfflineMap

/**
 * The server side of the offline maps sync.
 */
class OfflineMapRemoteRepository(private val api: OfflineMapsApi) {

    /**
     * The ETag of the list, and the list; the list is null when it has not changed since [eTag].
     */
    suspend fun requestOfflineMaps(eTag: String?): Pair<String?, List<RemoteOfflineMap>?> {
        val response = api.getOfflineMaps(eTag)
        if (response.code() == HTTP_NOT_MODIFIED) return eTag to null
        return response.headers()["ETag"] to response.bodyOrThrow()
    }

    /**
     * Stores the map on the server and gives its server id.
     */
    suspend fun provisionOfflineMap(map: RemoteOfflineMap): String =
        requireNotNull(api.provisionOfflineMap(map).bodyOrThrow().id) { "The server gave the map no id" }

    suspend fun deleteOfflineMap(id: String) {
        api.deleteOfflineMap(id).bodyOrThrow()
    }

    private fun <T> Response<T>.bodyOrThrow(): T {
        if (isSuccessful) return body() ?: throw ApiException.ServerError(code(), "Empty body")
        val message = errorBody()?.string()
        throw if (code() in 400..499) ApiException.BadRequest(code(), message) else ApiException.ServerError(code(), message)
    }

    private companion object {
        const val HTTP_NOT_MODIFIED = 304
    }
}
