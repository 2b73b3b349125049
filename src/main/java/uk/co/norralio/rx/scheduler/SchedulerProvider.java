package uk.co.norralio.rx.scheduler;

import rx.Scheduler;

/**
 * Gives the RxJava 1 schedulers the legacy presenters and services subscribe and observe on.
 */
public interface SchedulerProvider {

    Scheduler provideIoThreadScheduler();

    Scheduler provideMainThreadScheduler();

    Scheduler provideNewThreadScheduler();
}
