/*
 * Lazily builds one WorkerEnqueuer from WorkManager and RatingWorkerKey, then returns it on every
 * call.
 */
package uk.co.norralio.ratings.worker.util

import android.content.Context
import androidx.work.WorkManager
import uk.co.norralio.trail.core.worker.util.WorkerEnqueuer

object WorkerEnqueuerInjector {

    private var workerEnqueuer: WorkerEnqueuer? = null

    @Synchronized
    fun provideWorkerEnqueuer(application: Context): WorkerEnqueuer {
        if (workerEnqueuer == null) {
            // Only the first call's context is used; later ones are ignored.
            workerEnqueuer = WorkerEnqueuer(WorkManager.getInstance(application), RatingWorkerKey)
        }
        return requireNotNull(workerEnqueuer)
    }
}
