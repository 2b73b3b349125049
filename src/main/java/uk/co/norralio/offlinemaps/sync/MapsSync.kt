package uk.co.norralio.offlinemaps.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

/**
 * The app's handle on the offline maps sync: [sync] queues a [MapsSyncWorker] run for when a network is
 * connected. A run asked for while one is queued or running follows it, so a map changed meanwhile is synced too.
 */
class MapsSync(private val context: Context) {
    fun sync() {
        val request = OneTimeWorkRequestBuilder<MapsSyncWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(MapsSyncWorker::class.java.name, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }
}
