package uk.co.norralio.offlinemaps.repository.remote

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.offlinemaps.api.OfflineMapsApi
import uk.co.norralio.offlinemaps.config.OfflineMapModule

/**
 * The remote repository on the API base URL and HTTP client of the module's configuration.
 */
object OfflineMapRemoteRepositoryInjector {
    fun get(): OfflineMapRemoteRepository {
        val configuration = OfflineMapModule.configuration
        val api = Retrofit.Builder()
            .baseUrl(configuration.apiBaseUrl)
            .client(configuration.okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(OfflineMapsApi::class.java)
        return OfflineMapRemoteRepository(api)
    }
}
