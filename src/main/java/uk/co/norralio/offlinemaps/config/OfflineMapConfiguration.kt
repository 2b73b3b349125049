package uk.co.norralio.offlinemaps.config

import okhttp3.OkHttpClient
import uk.co.norralio.offlinemaps.config.workers.BackoffConfiguration

/**
 * Where the offline maps API is, the (signed-in) client that calls it, and the workers' retries.
 */
data class OfflineMapConfiguration(
    val apiBaseUrl: String,
    val okHttpClient: OkHttpClient = OkHttpClient(),
    val backoffConfiguration: BackoffConfiguration = BackoffConfiguration()
)
