/*
 * Lazily creates one WorkerEnqueuer from the WorkManager of the given context and the route worker
 * keys, then returns that same instance to every caller.
 */
package uk.co.norralio.route.worker

import android.content.Context
import androidx.work.WorkManager
import uk.co.norralio.trail.core.worker.util.WorkerEnqueuer

object WorkerEnqueuerInjector {

    private var workerEnqueuer: WorkerEnqueuer? = null

    /**
     * Locking makes the null check and creation one step, so callers racing on first use still
     * share a single instance.
     */
    @Synchronized
    fun getInstance(application: Context): WorkerEnqueuer {
        if (workerEnqueuer == null) {
            workerEnqueuer = WorkerEnqueuer(WorkManager.getInstance(application), RouteWorkerKey.instance)
        }
        return requireNotNull(workerEnqueuer)
    }
}
