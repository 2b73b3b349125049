/*
 * Schedules the next upload attempt for a transport context from inside a guard critical section,
 * passing attempt plus one, so attempt 2 schedules attempt 3. The work scheduler must be a
 * JobInfoScheduler or the cast throws ClassCastException; execute always returns null.
 */
package transport.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class RetryScheduleSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attempt;

    public RetryScheduleSection(Uploader _uploader, TransportContext _transportContext, int _attempt) {
        this.uploader = _uploader;
        this.transportContext = _transportContext;
        this.attempt = _attempt;
    }

    @Override
    public final Object execute() {
        ((JobInfoScheduler) uploader.workScheduler).schedule(transportContext, attempt + 1, false);
        return null;
    }
}
