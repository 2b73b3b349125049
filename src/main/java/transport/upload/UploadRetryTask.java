/*
 * Runs one upload pass for a transport context, then always runs onComplete. It first runs the
 * critical section n_2(13, eventStore) under the guard, then checks connectivity. With no active
 * or connected network it schedules attempt plus one through RetryScheduleSection; otherwise it
 * calls uploader.a with the current attempt.
 */
package transport.upload;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.mapbox.maps.n_2;

import java.util.Objects;

public final class UploadRetryTask implements Runnable {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attempt;
    public final Runnable onComplete;

    public UploadRetryTask(Uploader _uploader, TransportContext _transportContext, int _attempt, Runnable _onComplete) {
        this.uploader = _uploader;
        this.transportContext = _transportContext;
        this.attempt = _attempt;
        this.onComplete = _onComplete;
    }

    @Override
    public final void run() {
        Uploader uploader = this.uploader;
        SynchronizationGuard synchronizationGuard = uploader.guard;
        try {
            final EventStore eventStore = uploader.eventStore;
            // A null event store throws NullPointerException here. It is not caught, but
            // onComplete still runs.
            Objects.requireNonNull(eventStore);
            ((SQLiteEventStore) synchronizationGuard).runCriticalSection(new n_2(13, eventStore));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
            // Both a missing network and a network that exists but is not connected count as
            // offline.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                RetryScheduleSection retryScheduleSection = new RetryScheduleSection(uploader, this.transportContext, this.attempt);
                ((SQLiteEventStore) synchronizationGuard).runCriticalSection(retryScheduleSection);
            } else {
                uploader.a(this.transportContext, this.attempt);
                return;
            }
        } catch (SynchronizationException e) {
            ((JobInfoScheduler) uploader.workScheduler).schedule(this.transportContext, this.attempt + 1, false);
        } finally {
            // Runs on every path, including the early return after uploading and any uncaught
            // exception.
            this.onComplete.run();
        }
    }
}
