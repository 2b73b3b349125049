/*
 * Fails a completer with a TimeoutException naming the future and its limit. For example,
 * timeoutMillis 500 gives "Future[…] is not done within 500 ms.". It never checks or cancels the
 * future itself.
 */
package concurrent.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

public final class TimeoutCallable implements Callable {
    public final CallbackToFutureAdapter.Completer completer;
    public final ListenableFuture future;
    public final long timeoutMillis;

    public TimeoutCallable(CallbackToFutureAdapter.Completer _completer, ListenableFuture _future, long _timeoutMillis) {
        this.completer = _completer;
        this.future = _future;
        this.timeoutMillis = _timeoutMillis;
    }

    @Override
    public final Object call() {
        CallbackToFutureAdapter.Completer completer = this.completer;
        ListenableFuture future = this.future;
        long timeoutMillis = this.timeoutMillis;

        String str = "Future[" + future + "] is not done within " + timeoutMillis + " ms.";
        TimeoutException cause = new TimeoutException(str);
        // setException returns false if the completer was already completed, leaving the outcome
        // unchanged; call returns that Boolean.
        Object result = completer.setException(cause);
        return result;
    }
}
