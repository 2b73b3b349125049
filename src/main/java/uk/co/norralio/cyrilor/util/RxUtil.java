/*
 * Each helper ends the given Subscription or Disposable, from RxJava 1 and 2 respectively, and
 * accepts null.
 */
package uk.co.norralio.cyrilor.util;

import io.reactivex.disposables.Disposable;

import rx.Subscription;

/**
 * Ends subscriptions and disposables that may be null or already ended.
 */
public final class RxUtil {

    private RxUtil() {
    }

    public static void unsubscribeSubscription(Subscription subscription) {
        // Null and already-ended values are skipped, so calling twice is harmless.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public static void disposeDisposable(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
