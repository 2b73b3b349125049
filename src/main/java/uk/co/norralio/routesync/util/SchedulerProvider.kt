package uk.co.norralio.routesync.util

import io.reactivex.Scheduler

/**
 * Interface that provides an abstraction to get [Scheduler]s, such as [TestSchedulerProvider]
 * in tests.
 */
interface SchedulerProvider {
    /**
     * Injected so tests can substitute a synchronous scheduler.
     */
    fun provideNewThreadScheduler(): Scheduler
}
