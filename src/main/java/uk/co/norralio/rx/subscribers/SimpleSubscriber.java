package uk.co.norralio.rx.subscribers;

import rx.Subscriber;

import timber.log.Timber;

/**
 * An RxJava 1 subscriber that ignores items and completion and logs errors; callers override what
 * they need.
 */
public class SimpleSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onNext(T t) {
    }
}
