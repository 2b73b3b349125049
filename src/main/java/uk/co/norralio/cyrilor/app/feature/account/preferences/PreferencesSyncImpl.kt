package uk.co.norralio.cyrilor.app.feature.account.preferences

import androidx.work.ExistingWorkPolicy
import uk.co.norralio.cyrilor.app.core.feature.work.WorkEnqueuerImpl
import uk.co.norralio.cyrilor.app.feature.preferences.service.PreferenceSyncWorker

/**
 * Syncs the user's preferences with the server in the background, through [PreferenceSyncWorker].
 */
class PreferencesSyncImpl(
    private val workEnqueuer: WorkEnqueuerImpl,
) {
    /** Queues a sync; one still waiting to run is replaced, so the newest request is the one that runs. */
    fun synchronize() {
        workEnqueuer.enqueueUniqueWork(
            policy = ExistingWorkPolicy.REPLACE,
            request = PreferenceSyncWorker.prepareRequest(),
            name = PreferenceSyncWorker.TAG,
        )
    }
}
