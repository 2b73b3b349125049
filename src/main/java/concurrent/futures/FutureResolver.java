/*
 * Bridges an existing ListenableFuture into a CallbackToFutureAdapter future. attachCompleter
 * wires the source future to the new completer and returns a label string, which the adapter keeps
 * as a debugging tag. Kind 0 uses ActionRunnable kind 0 as a listener; any other kind hands the
 * wiring to Futures.j.
 */
package concurrent.futures;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final ListenableFuture future;

    public FutureResolver(ListenableFuture _future, int _kind) {
        this.kind =_kind;
        this.future = _future;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer resolver_onComplete) {
        Object c;
        switch (this.kind){
            case 0:
                Runnable actionRunnable = new ActionRunnable(0, resolver_onComplete);
                Executor dequeuedInputImageExecutor = CameraXExecutors.a();
                ListenableFuture future = this.future;

                // ListenableFuture runs listeners once the future finishes, whether it succeeded,
                // failed or was cancelled, so the adapter completes with null in each case.
                future.addListener(actionRunnable, dequeuedInputImageExecutor);
                c = "transformVoidFuture [" + this.future + "]";
                return c;
            default:
                // Any kind other than 0 lands here.
                Executor currentExecutor = CameraXExecutors.a();
                ListenableFuture nonCancellationPropagatingFuture = this.future;
                Futures.j(false, nonCancellationPropagatingFuture, resolver_onComplete, currentExecutor);
                c = "nonCancellationPropagating[" + nonCancellationPropagatingFuture + "]";
                return c;
        }
    }
}
