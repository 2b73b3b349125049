/*
 * Bumps the attempt count of a batch of stored events and then schedules the transport context
 * again, running as a critical section of the synchronization guard. Events that reach 16 attempts
 * are counted per transport name and removed in the same transaction. Scheduling through e_2
 * happens even when the batch is empty, using uploader.g.a() plus delay.
 */
package transport.upload;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.e_2;
import com.google.android.datatransport.runtime.scheduling.persistence.f;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Iterator;

public final class AttemptUpdateSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable events;
    public final TransportContext transportContext;
    public final long delay;

    public AttemptUpdateSection(Uploader _uploader, Iterable _events, TransportContext _transportContext, long _delay) {
        this.uploader = _uploader;
        this.events = _events;
        this.transportContext = _transportContext;
        this.delay = _delay;
    }

    @Override
    public final Object execute() {
        Uploader eventStore_updateAttemptsAndScheduleTransportContext = this.uploader;
        SQLiteEventStore sqLiteEventStore = (SQLiteEventStore) eventStore_updateAttemptsAndScheduleTransportContext.eventStore;
        Iterable eventIds = this.events;

        Iterator iterator = eventIds.iterator();
        // The update, count and delete run only when there is at least one id.
        if (iterator.hasNext()) {
            String query = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SQLiteEventStore.toIdList(eventIds);
            SQLiteDatabase db = sqLiteEventStore.getDb();
            db.beginTransaction();
            try {
                db.compileStatement(query).execute();
                // The count must run before the delete below, which removes the very rows it
                // groups. Example: an event at 15 attempts becomes 16, then is counted and
                // deleted.
                SQLiteEventStore.tryWithCursor(db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null),
                        new f(1,sqLiteEventStore));
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                // If any statement throws, endTransaction runs without this mark and all three
                // statements roll back. The exception then also skips the scheduling below.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        sqLiteEventStore.inTransaction(new e_2(eventStore_updateAttemptsAndScheduleTransportContext.g.a() + this.delay, this.transportContext));
        return null;
    }
}
