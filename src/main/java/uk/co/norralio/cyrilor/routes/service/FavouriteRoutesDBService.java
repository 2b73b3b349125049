/*
 * Reads and writes the FavouriteRoutes SQLite table through a SqlBrite wrapper. Each query is
 * offered both as a one-off list and as an Observable that re-runs when the table changes. Rows
 * are soft-deleted by setting locally_deleted and flagged as added with locally_addeed. The
 * default listing and get hide soft-deleted rows, while getDeleted returns only them. Row mapping
 * comes from the parent class's retrieve and createContentValues helpers. The batch methods run
 * single-row calls in one transaction, commit only if every row succeeds, and cut the caller's
 * list at the first failure.
 */
package uk.co.norralio.cyrilor.routes.service;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.base.Preconditions;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import uk.co.norralio.cyrilor.routes.model.FavouriteRoutesSQLiteHelper;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

/**
 * Old database service holding favourite routes. Its contents are migrated into the route metadata
 * database.
 */
public class FavouriteRoutesDBService extends RouteDBService {

    /**
     * All reads and writes go through this wrapper, so writes made here notify the streams built
     * by getRoutes(String).
     */
    private final BriteDatabase mDatabase;

    public FavouriteRoutesDBService(FavouriteRoutesSQLiteHelper dbHelper) {
        SqlBrite sqlBrite = SqlBrite.create();
        // checkNotNull makes construction fail with a NullPointerException if the wrapper is null,
        // rather than failing at the first query.
        mDatabase = Preconditions.checkNotNull(sqlBrite.wrapDatabaseHelper(dbHelper));
    }

    public Observable<List<RouteMetadata>> getAll() {
        String query = getRoutesQuery();
        return getRoutes(query);
    }

    public List<RouteMetadata> getRoutes() {
        String query = getRoutesQuery();

        // The cursor is closed as soon as retrieveRoutesFromCursor returns, so every row must be
        // copied into the list inside that call.
        try (Cursor cursor = mDatabase.query(query)) {
            return retrieveRoutesFromCursor(cursor);
        }
    }

    private String getDeletedQuery() {
        return "SELECT * FROM FavouriteRoutes WHERE locally_deleted = 1";
    }

    public Observable<List<RouteMetadata>> getDeletedStream() {
        // defaultIfEmpty emits an empty list if the query stream completes without emitting, so
        // subscribers still get a value in that case.
        return getRoutes(getDeletedQuery()).defaultIfEmpty(new ArrayList<>());
    }

    public List<RouteMetadata> getDeleted() {
        String query = getDeletedQuery();

        try (Cursor cursor = mDatabase.query(query)) {
            return retrieveRoutesFromCursor(cursor);
        }
    }

    private String getLocallyAddedQuery() {
        return "SELECT * FROM FavouriteRoutes WHERE locally_addeed = 1";
    }

    public List<RouteMetadata> getLocallyAdded() {
        String query = getLocallyAddedQuery();

        try (Cursor cursor = mDatabase.query(query)) {
            return retrieveRoutesFromCursor(cursor);
        }
    }

    public Observable<List<RouteMetadata>> getLocallyAddedStream() {
        return getRoutes(getLocallyAddedQuery());
    }

    private String getRoutesQuery() {
        // Rows come newest first by last_updated; soft-deleted rows are hidden, but locally added
        // ones are included.
        return "SELECT * " +
                "FROM FavouriteRoutes " +
                "WHERE locally_deleted = 0 " +
                "ORDER BY last_updated DESC";
    }

    private Observable<List<RouteMetadata>> getRoutes(String query) {
        // createQuery ties the stream to the FavouriteRoutes table, so it emits on subscription
        // and again after each write to that table through mDatabase; each emission runs the query
        // anew and maps it to a new list.
        return mDatabase.createQuery("FavouriteRoutes", query)
                .map(query1 -> {
                    try (Cursor cursor = query1.run()) {
                        return retrieveRoutesFromCursor(cursor);
                    }
                });
    }

    public boolean add(RouteMetadata route) {
        Preconditions.checkNotNull(route);

        ContentValues values = createContentValues(route);
        // method nicely handles duplicate routes so we don't have to check for duplicates
        long result = mDatabase.insert("FavouriteRoutes", values, SQLiteDatabase.CONFLICT_REPLACE);

        // insert reports -1 when the row could not be written, so false means only that case.
        return result != -1;
    }

    public boolean addLocally(RouteMetadata route) {
        // The result of add is not checked; the return value comes only from whether the flag
        // update below matches exactly one row by route_id.
        add(route);

        ContentValues contentValues = new ContentValues();
        contentValues.put("locally_addeed", 1);

        String whereClause = "route_id = ?";
        String[] whereArgs = new String[]{route.getRouteId()};

        int rowsAffected = mDatabase.update("FavouriteRoutes", contentValues, whereClause, whereArgs);

        return rowsAffected == 1; // row was marked as locally added correctly
    }

    public boolean delete(String routeId) {
        // delete statement
        String whereClause = "route_id = ?";
        String[] whereArgs = new String[]{routeId};

        // True only when exactly one row had this route_id; an unknown id matches zero rows and
        // gives false.
        int rowsAffected = mDatabase.delete("FavouriteRoutes", whereClause, whereArgs);

        return rowsAffected == 1; // row was deleted correctly
    }

    public boolean deleteLocally (String routeId) {
        ContentValues contentValues = new ContentValues();
        // This is a soft delete: the row stays, but getRoutes, getAll and get skip it, while
        // getDeleted returns it.
        contentValues.put("locally_deleted", 1);

        String whereClause = "route_id = ?";
        String[] whereArgs = new String[]{routeId};

        int rowsAffected = mDatabase.update("FavouriteRoutes", contentValues, whereClause, whereArgs);

        return rowsAffected == 1; // row was marked as deleted correctly
    }

    public void deleteAll() {
        // A null where clause removes every row in the table, and observers of the FavouriteRoutes
        // streams are notified.
        mDatabase.delete("FavouriteRoutes", null);
    }

    public RouteMetadata get(String routeId) {
        Preconditions.checkNotNull(routeId);
        // The id is bound as an argument rather than joined into the SQL; a soft-deleted row is
        // treated as absent here.
        String query = "SELECT * FROM FavouriteRoutes WHERE route_id = ? AND locally_deleted = 0";

        try (Cursor cursor = mDatabase.query(query, routeId)) {
            return retrieveRouteFromCursor(cursor);
        }
    }

    public boolean addAllLLocally(List<RouteMetadata> routes) {
        // Routes are added with addLocally inside one transaction. At the first failure the loop
        // stops, the list is cut after that route, and setTransactionSuccessful is skipped, so the
        // whole batch is rolled back. For example, [A, B, C] with B failing leaves routes as [A,
        // B] and returns false. An empty list returns true and writes nothing.
        boolean success = true;
        RouteMetadata idealCountSearchRoute = null;

        mDatabase.beginTransaction();
        try {
            for (RouteMetadata route : routes) {
                success = addLocally(route);

                if (!success) {
                    idealCountSearchRoute = route;
                    break;
                }
            }
            if (idealCountSearchRoute != null) {
                clearSubList(routes, idealCountSearchRoute);
            }
        } finally {
            if (success) {
                mDatabase.setTransactionSuccessful();
            }
            mDatabase.endTransaction();
        }

        return success;
    }

    public boolean update(RouteMetadata routeMetadata) {
        Preconditions.checkNotNull(routeMetadata);

        ContentValues values = createContentValues(routeMetadata);

        String whereClause = "route_id = ?";
        String[] whereArgs = new String[]{routeMetadata.getRouteId()};

        int rowsAffected = mDatabase.update("FavouriteRoutes", values, whereClause, whereArgs);
        // Unlike delete, any positive row count is success, so several rows sharing a route_id
        // still return true.
        return rowsAffected > 0;
    }

    private void clearSubList(List<RouteMetadata> routes, RouteMetadata idealCountSearchRoute) {
        // The list keeps everything up to and including the first element equal to the given route
        // and loses the rest. For [A, B, C, D] and C, indexOf gives 2, so subList(3, 4) is
        // cleared, leaving [A, B, C]. The caller's list must support subList().clear().
        List<RouteMetadata> failedRoutesSubList = routes.subList(routes.indexOf(idealCountSearchRoute) + 1, routes.size());
        failedRoutesSubList.clear();
    }

    // processState: 1 = save, 2 = update, 3 = delete
    public List<RouteMetadata> processRoutes(List<RouteMetadata> routes, int processState) {
        Preconditions.checkNotNull(routes);

        // Every case runs its single-row call per route and stops at the first false result. The
        // list is then trimmed by clearSubList, and the transaction ends without success, so all
        // changes in the batch roll back. An unknown state throws inside the try, and the finally
        // still ends the transaction.
        boolean successful = true;
        mDatabase.beginTransaction();
        try {
            switch (processState) {
                case 1:
                    for (RouteMetadata route : routes) {
                        if (!add(route)) {
                            successful = false;
                            clearSubList(routes, route);
                            break;
                        }
                    }
                    break;
                case 3:
                    for (RouteMetadata route : routes) {
                        if (!delete(route.getRouteId())) {
                            successful = false;
                            clearSubList(routes, route);
                            break;
                        }
                    }
                    break;
                case 2:
                    for (RouteMetadata route : routes) {
                        if (!update(route)) {
                            successful = false;
                            clearSubList(routes, route);
                            break;
                        }
                    }
                    break;
                default:
                    throw new IllegalStateException("Unknown route action");
            }
            if (successful) {
                mDatabase.setTransactionSuccessful();
            }
        } finally {
            mDatabase.endTransaction();
        }

        // The same list instance is returned; after a failure it ends with the route that failed.
        return routes;
    }
}
