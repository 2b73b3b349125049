/*
 * Opens the single OSRoutes.db database through a process-wide helper and defines its OSRoutes
 * table. A new install gets the full table from DATABASE_CREATE in onCreate. An existing database
 * at version 1 to 4 is brought to version 5 by onUpgrade, which adds the columns that version
 * lacks.
 */
package uk.co.norralio.cyrilor.routes.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database of discovered OS routes.
 */
public final class OSRoutesSQLiteHelper extends SQLiteOpenHelper {

    public static final String TABLE_OS_ROUTES = "OSRoutes";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_ROUTE_ID = "route_id";
    public static final String COLUMN_SERVER_ROUTE_ID = "server_route_id";
    public static final String COLUMN_ACTIVITY_TYPE = "activity_type";
    public static final String COLUMN_CREATED_DATE = "created_date";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_DISCOVERED_ROUTE = "discovered_route";
    public static final String COLUMN_DIFFICULTY = "difficulty";
    public static final String COLUMN_DISTANCE = "distance";
    public static final String COLUMN_END_POINT_LATITUDE = "end_point_latitude";
    public static final String COLUMN_END_POINT_LONGITUDE = "end_point_longitude";
    public static final String COLUMN_LAST_UPDATED = "last_updated";
    public static final String COLUMN_LOCALLY_DELETED = "locally_deleted";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_START_POINT_LATITUDE = "start_point_latitude";
    public static final String COLUMN_START_POINT_LONGITUDE = "start_point_longitude";
    public static final String COLUMN_TOTAL_ASCENT = "total_ascent";
    public static final String COLUMN_VERSION_NUMBER = "version_number";
    public static final String COLUMN_VISIBILITY = "visibility";
    public static final String COLUMN_OFFLINE_MAP_ID = "offline_map_id";
    public static final String COLUMN_FAVOURITE_STATE = "favourite_state";

    private static final String DATABASE_NAME = "OSRoutes.db";
    /**
     * Current schema version; onUpgrade needs a case for every lower version, since a database at
     * a version with no case gets no new columns.
     */
    private static final int DATABASE_VERSION = 5;

    /**
     * Unlike the favourites table, this one has no unique constraint on server_route_id, so
     * repeated inserts for one server route add separate rows.
     */
    private static final String DATABASE_CREATE = "create table "
            + TABLE_OS_ROUTES +"( "
            + COLUMN_ID + " integer primary key autoincrement, "
            + COLUMN_ROUTE_ID + " text not null, "
            + COLUMN_SERVER_ROUTE_ID + " text, "
            + COLUMN_ACTIVITY_TYPE + " integer, "
            + COLUMN_CREATED_DATE + " integer, "
            + COLUMN_DESCRIPTION + " text, "
            + COLUMN_DISCOVERED_ROUTE + " integer default 0, "
            + COLUMN_DIFFICULTY + " integer, "
            + COLUMN_DISTANCE + " real, "
            + COLUMN_END_POINT_LATITUDE + " real, "
            + COLUMN_END_POINT_LONGITUDE + " real, "
            + COLUMN_LAST_UPDATED + " integer, "
            + COLUMN_LOCALLY_DELETED + " integer default 0, "
            + COLUMN_NAME + " text, "
            + COLUMN_START_POINT_LATITUDE + " real, "
            + COLUMN_START_POINT_LONGITUDE + " real, "
            + COLUMN_TOTAL_ASCENT + " real, "
            + COLUMN_VERSION_NUMBER + " real, "
            + COLUMN_VISIBILITY + " integer, "
            + COLUMN_OFFLINE_MAP_ID + " text, "
            + COLUMN_FAVOURITE_STATE + " integer default 0"
            + ");";

    /**
     * Shared helper, null until the first getInstance call.
     */
    private static OSRoutesSQLiteHelper sOSRoutesInstance;

    /**
     * @param context to use to open or create the database
     */
    private OSRoutesSQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Returns the shared instance, created on first use from the application context.
     */
    public static synchronized OSRoutesSQLiteHelper getInstance(Context context) {
        if (sOSRoutesInstance == null) {
            sOSRoutesInstance = new OSRoutesSQLiteHelper(context.getApplicationContext());
        }
        return sOSRoutesInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Runs only when no database exists yet, so changes to DATABASE_CREATE reach existing
        // installs solely through onUpgrade.
        database.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each case adds exactly the columns a database at that version lacks. For example, a
        // version 3 database gains offline_map_id and favourite_state, two statements. A version 1
        // database runs case 1 and then all of case 2, seven statements in total.
        switch (oldVersion) {
            case 1:
                db.execSQL("ALTER TABLE " + TABLE_OS_ROUTES + " ADD COLUMN "
                        + COLUMN_DISCOVERED_ROUTE + " INTEGER DEFAULT 0");
                // falls through to the version 2 migration
            case 2:
                db.execSQL("ALTER TABLE " + TABLE_OS_ROUTES + " ADD COLUMN "
                        + COLUMN_END_POINT_LATITUDE + " REAL");
                db.execSQL("ALTER TABLE " + TABLE_OS_ROUTES + " ADD COLUMN "
                        + COLUMN_END_POINT_LONGITUDE + " REAL");
                db.execSQL("ALTER TABLE " + TABLE_OS_ROUTES + " ADD COLUMN "
                        + COLUMN_START_POINT_LATITUDE + " REAL");
                db.execSQL("ALTER TABLE " + TABLE_OS_ROUTES + " ADD COLUMN "
                        + COLUMN_START_POINT_LONGITUDE + " REAL");
                db.execSQL("ALTER TABLE " + TABLE_OS_ROUTES + " ADD COLUMN "
                        + COLUMN_OFFLINE_MAP_ID + " TEXT");
                db.execSQL("ALTER TABLE " + TABLE_OS_ROUTES + " ADD COLUMN "
                        + COLUMN_FAVOURITE_STATE + " INTEGER DEFAULT 0");
                // This break is needed because falling into case 3 would add offline_map_id and
                // favourite_state a second time. SQLite rejects adding a column that already
                // exists, so the upgrade would fail.
                break;
            case 3:
                db.execSQL("ALTER TABLE " + TABLE_OS_ROUTES + " ADD COLUMN "
                        + COLUMN_OFFLINE_MAP_ID + " TEXT");
                db.execSQL("ALTER TABLE " + TABLE_OS_ROUTES + " ADD COLUMN "
                        + COLUMN_FAVOURITE_STATE + " INTEGER DEFAULT 0");
                // Stops before case 4 for the same reason, since favourite_state was just added.
                break;
            case 4:
                db.execSQL("ALTER TABLE " + TABLE_OS_ROUTES + " ADD COLUMN "
                        + COLUMN_FAVOURITE_STATE + " INTEGER DEFAULT 0");
                break;
        }
    }
}
