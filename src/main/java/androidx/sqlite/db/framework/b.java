/*
 * Adapts the stored function a to SQLiteDatabase.CursorFactory: newCursor passes its four
 * arguments through unchanged, in the same order, and returns the result as a Cursor.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class b implements SQLiteDatabase.CursorFactory {
    public final a a;

    public b(a function) {
        this.a = function;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        String[] ignored = FrameworkSQLiteDatabase.b;
        // The cast throws ClassCastException if the function returns anything other than a Cursor
        // or null.
        return (Cursor) this.a.invoke(db, masterQuery, editTable, query);
    }
}
