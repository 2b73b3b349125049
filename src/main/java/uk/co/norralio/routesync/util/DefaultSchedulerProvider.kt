/*
 * Supplies RxJava's new-thread scheduler, so each worker it creates runs on a fresh thread.
 */
package uk.co.norralio.routesync.util

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class DefaultSchedulerProvider : SchedulerProvider {
    override fun provideNewThreadScheduler(): Scheduler {
        return Schedulers.newThread()
    }
}
