package uk.co.norralio.rx.scheduler;

import java.util.concurrent.Executor;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs RxJava 1 work on the given executor and delivers its results on the main thread.
 */
public class ComposedScheduler {

    private final Scheduler mWorkScheduler;

    public ComposedScheduler(Executor executor) {
        mWorkScheduler = Schedulers.from(executor);
    }

    public <T> Observable.Transformer<T, T> applyScheduling() {
        return observable -> observable.subscribeOn(mWorkScheduler)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
