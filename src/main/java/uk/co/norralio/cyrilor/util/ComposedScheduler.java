/*
 * Each transformer, applied with compose, subscribes its source on the io pool and hands every
 * emission, error and completion to the main thread, for Observable, Single and Completable alike.
 */
package uk.co.norralio.cyrilor.util;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs RxJava 2 work on the io scheduler and delivers its results on the main thread.
 */
public class ComposedScheduler {

    /**
     * Posting through a Handler on the main looper makes the Executor behind this scheduler run
     * each task on the main thread.
     */
    private final Scheduler mMainThreadScheduler =
            Schedulers.from(new Handler(Looper.getMainLooper())::post);

    public <T> ObservableTransformer<T, T> applyScheduling() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(mMainThreadScheduler);
    }

    public <T> SingleTransformer<T, T> applySchedulingSingle() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(mMainThreadScheduler);
    }

    public CompletableTransformer applySchedulingForCompletable() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(mMainThreadScheduler);
    }
}
