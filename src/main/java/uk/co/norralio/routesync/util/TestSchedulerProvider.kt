package uk.co.norralio.routesync.util

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * Provides a [Scheduler] that will run on the current thread. This is to ensure RxJava works
 * in tests.
 */
class TestSchedulerProvider : SchedulerProvider {

    /**
     * Trampoline queues work on the calling thread, so tests observe results synchronously.
     */
    override fun provideNewThreadScheduler(): Scheduler = Schedulers.trampoline()
}
