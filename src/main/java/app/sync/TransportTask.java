/*
 * Packs several callbacks into one class holding owner, time and argument. The interface method
 * that gets called decides how owner and argument are cast: remote config then, Crashlytics
 * deferred handling, a data transport critical section, or a future timeout. The caller must build
 * it with owner and argument types that match the interface it will be used through.
 */
package app.sync;

import app.ratelimit.RunnableDispatcher;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.e_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import concurrent.futures.TimeoutCallable;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TransportTask implements Continuation, SynchronizationGuard.CriticalSection, CallbackToFutureAdapter.Resolver, Deferred.DeferredHandler {
    public final Object owner;
    public final long time;
    public final Object argument;

    /**
     * Same fields as the other constructor, but time comes before argument, which is the order
     * handle uses.
     */
    public TransportTask(Object obj, long j, Object obj2) {
        this.owner = obj;
        this.time = j;
        this.argument = obj2;
    }

    /**
     * time comes after argument here; the two orders store identically.
     */
    public TransportTask(Object obj, Object obj2, long j) {
        this.owner = obj;
        this.argument = obj2;
        this.time = j;
    }

    @Override
    public final Object then(Task task) {
        int[] iArr = ConfigFetchHandler.j;
        // Passes the task on to owner.b along with time and the map in argument, and returns its
        // result.
        return ((ConfigFetchHandler) this.owner).b(task, this.time, (HashMap) this.argument);
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) provider.get();
        proxy.getClass();
        // Builds a new TransportTask from the string owner, time and session data, and hands it to
        // proxy.a.a once the provider is available.
        proxy.a.a(new TransportTask((String) this.owner, this.time, (StaticSessionData) this.argument));
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.owner;
        long j = this.time;
        // time is added to uploader.g.a(), so 1000 plus 500 gives 1500, and that sum goes into the
        // e_2 passed to eventStore.f.
        long deadline = uploader.g.a() + j;
        SQLiteEventStore eventStore = (SQLiteEventStore) uploader.c;
        eventStore.getClass();
        eventStore.f(new e_2(deadline, (TransportContext) this.argument));
        return null;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ListenableFuture listenableFuture = (ListenableFuture) this.owner;
        Futures.i(completer, listenableFuture);
        // A timeout is scheduled only for a future that is not yet done. It fires after time
        // milliseconds on the executor held in argument.
        if (!listenableFuture.isDone()) {
            TimeoutCallable timeoutCallable = new TimeoutCallable(completer, listenableFuture, this.time);
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            ScheduledFuture<?> schedule = ((ScheduledExecutorService) this.argument).schedule(timeoutCallable, this.time, timeUnit);
            // Registers a RunnableDispatcher holding the scheduled timeout as a listener on the
            // future, using CameraXExecutors.a().
            listenableFuture.addListener(new RunnableDispatcher(29, schedule), CameraXExecutors.a());
        }
        // The returned string is the Resolver's tag for the adapted future and embeds the wrapped
        // future's toString.
        return "TimeoutFuture[" + listenableFuture + "]";
    }
}
