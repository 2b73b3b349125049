/*
 * Reads from the event store for one transport context, choosing the query by kind. Kind 0 tests,
 * inside one transaction, whether any stored event belongs to the context. Any other kind runs the
 * d query through the store's inTransaction and returns its result.
 */
package transport.upload;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventQuerySection implements SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public EventQuerySection(Uploader _uploader, TransportContext _transportContext, int _kind) {
        this.kind =_kind;
        this.uploader = _uploader;
        this.transportContext = _transportContext;
    }

    @Override
    public final Object execute() {
        switch (this.kind){
            case 0:
                boolean shouldUpload = false;
                TransportContext transportContext = this.transportContext;
                SQLiteEventStore sqLiteEventStore = (SQLiteEventStore) this.uploader.eventStore;

                SQLiteDatabase db = sqLiteEventStore.getDb();
                db.beginTransaction();
                try {
                    Long id = SQLiteEventStore.getTransportContextId(db, transportContext);
                    // With no stored id for the context, the events query is skipped and false is
                    // returned. The transaction is still marked successful, so endTransaction
                    // commits.
                    if (id == null) {
                        db.setTransactionSuccessful();
                        return (boolean) shouldUpload;
                    } else {
                        String[] selectionArgs = new String[]{id.toString()};
                        // LIMIT 1 stops at the first matching row, since only whether a row exists
                        // is needed. The cursor is then handed to a(2) and its result is returned.
                        Cursor cursor = sqLiteEventStore.getDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", selectionArgs);
                        Object result = SQLiteEventStore.tryWithCursor(cursor, new com.google.android.datatransport.runtime.scheduling.persistence.a(2));
                        db.setTransactionSuccessful();
                        return result;
                    }
                } finally {
                    // Runs on both return paths and on exceptions. If setTransactionSuccessful was
                    // not reached, for example when the query throws, the transaction rolls back.
                    db.endTransaction();
                }
            // Kind 1 and any other value land here.
            default:
                SQLiteEventStore eventStore_loadBatch = (SQLiteEventStore) this.uploader.eventStore;
                Object eventStore_QueryTemplate = eventStore_loadBatch.inTransaction(new com.google.android.datatransport.runtime.scheduling.persistence.d(eventStore_loadBatch, this.transportContext));
                return eventStore_QueryTemplate;
        }
    }
}
