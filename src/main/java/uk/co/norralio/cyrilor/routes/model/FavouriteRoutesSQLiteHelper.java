/*
 * Opens the single FavouriteRoutes.db database through a process-wide helper and defines its one
 * table of favourited routes. getInstance creates the helper on its first call and returns the
 * same one afterwards. The framework then calls onCreate when the database does not exist yet, and
 * onUpgrade when the stored version is lower than DATABASE_VERSION. Other code must use the public
 * column constants as the column names when reading and writing rows.
 */
package uk.co.norralio.cyrilor.routes.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database of favourited routes.
 * <p>
 * The table mirrors {@link OSRoutesSQLiteHelper} with an extra locally-added column and a
 * unique server route id.
 */
public class FavouriteRoutesSQLiteHelper extends SQLiteOpenHelper {

    public static final String TABLE_FAVOURITES = "FavouriteRoutes";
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
    /**
     * The string value, not the constant name, is the column name stored on disk, so changing it
     * would leave existing databases without a matching column unless onUpgrade adds one.
     */
    public static final String COLUMN_LOCALLY_ADDED = "locally_addeed";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_START_POINT_LATITUDE = "start_point_latitude";
    public static final String COLUMN_START_POINT_LONGITUDE = "start_point_longitude";
    public static final String COLUMN_TOTAL_ASCENT = "total_ascent";
    public static final String COLUMN_VERSION_NUMBER = "version_number";
    public static final String COLUMN_VISIBILITY = "visibility";
    public static final String COLUMN_OFFLINE_MAP_ID = "offline_map_id";
    public static final String COLUMN_FAVOURITE_STATE = "favourite_state";

    private static final String DATABASE_NAME = "FavouriteRoutes.db";
    /**
     * Raising this number makes the framework call onUpgrade with the old number, so each increase
     * needs a matching branch there.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * server_route_id is unique with ON CONFLICT REPLACE. Inserting a row whose server id already
     * exists deletes the old row and inserts the new one with a fresh _id. Rows with a null server
     * id never conflict with each other, because SQLite treats nulls as distinct.
     */
    private static final String DATABASE_CREATE = "create table "
            + TABLE_FAVOURITES +"( "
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
            + COLUMN_LOCALLY_ADDED + " integer default 0, "
            + COLUMN_NAME + " text, "
            + COLUMN_START_POINT_LATITUDE + " real, "
            + COLUMN_START_POINT_LONGITUDE + " real, "
            + COLUMN_TOTAL_ASCENT + " real, "
            + COLUMN_VERSION_NUMBER + " real, "
            + COLUMN_VISIBILITY + " integer, "
            + COLUMN_OFFLINE_MAP_ID + " text, "
            + COLUMN_FAVOURITE_STATE + " integer default 0, "
            + "UNIQUE (" + COLUMN_SERVER_ROUTE_ID + ") ON CONFLICT REPLACE"
            + ");";

    private static FavouriteRoutesSQLiteHelper sInstance;

    private FavouriteRoutesSQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so two threads calling first at once cannot create two helpers; the application
     * context is stored so the helper does not keep an activity alive.
     */
    public static synchronized FavouriteRoutesSQLiteHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FavouriteRoutesSQLiteHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only a version 1 database needs work to reach version 2; no other old version can reach
        // this method while DATABASE_VERSION is 2.
        if (oldVersion == 1) {
            // version 1 tables lack the favourite state column
            db.execSQL("ALTER TABLE " + TABLE_FAVOURITES + " ADD COLUMN " + COLUMN_FAVOURITE_STATE + " INTEGER DEFAULT 0");
        }
    }
}
