package uk.co.norralio.interop

import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

/**
 * The RxJava 2 stream as an RxJava 1 Observable for the legacy callers; items are buffered until
 * requested.
 */
fun <T> Observable<T>.toLegacy(): rx.Observable<T> =
    RxJavaInterop.toV1Observable(this, BackpressureStrategy.BUFFER)
