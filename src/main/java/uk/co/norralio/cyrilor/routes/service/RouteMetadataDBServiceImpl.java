package uk.co.norralio.cyrilor.routes.service;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import java.util.List;

import rx.Observable;

import uk.co.norralio.cyrilor.routes.model.OSRoutesSQLiteHelper;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * The service used to communicate with the persistence layer to store route metadata
 */
public class RouteMetadataDBServiceImpl extends RouteDBService implements RouteMetadataDBService {

    /**
     * Queries made through createQuery on this wrapper emit again whenever the OSRoutes table
     * changes through this same wrapper.
     */
    private final BriteDatabase mOSRoutesDB;

    public RouteMetadataDBServiceImpl(OSRoutesSQLiteHelper sqLiteHelper) {
        SqlBrite sqlBrite = SqlBrite.create();
        mOSRoutesDB = checkNotNull(sqlBrite.wrapDatabaseHelper(sqLiteHelper));
    }

    /**
     * Add a row to the internal database
     *
     * @param metadata The metadata to store locally
     * @return True on success false otherwise
     */
    @Override
    public boolean addRouteMetadata(final RouteMetadata metadata) {
        checkNotNull(metadata);
        // The insert result is -1 when the row could not be written, so any other row ID counts as
        // success.
        return mOSRoutesDB.insert("OSRoutes", createContentValues(metadata)) != -1;
    }

    /**
     * Updates a row in the internal database to mark a row as locally deleted
     * @param routeId - the routeID to delete
     * @return - True on success false otherwise
     */
    @Override
    public boolean deleteRouteMetadataLocally(final String routeId) {
        checkNotNull(routeId);

        final ContentValues values = new ContentValues();
        // This is a soft delete: the row stays in the table, and the route list queries skip it
        // through their locally_deleted = 0 filter.
        values.put("locally_deleted", 1);
        final String filter = "route_id" + " = ?";
        final String[] args = {routeId};

        // Returns true only when exactly one row matched. Zero matches report false, and so do
        // several matches, although those rows are still flagged.
        return mOSRoutesDB.update("OSRoutes", values, filter, args) == 1;
    }

    /**
     * Delete a single meta-data row from the database with the passed in ID
     * @param routeId - Route id to delete
     * @return True on success false otherwise
     */
    @Override
    public boolean deleteRouteMetadata(final String routeId) {
        // Removes the row itself rather than flagging it, and reports success only when exactly
        // one row went.
        return mOSRoutesDB.delete("OSRoutes", "route_id" + " = ?", routeId) == 1;
    }

    /**
     * Deletes all routes with a specific route type
     * @param type - type of route to delete, Discovered and Usermade are the two types supported
     * @return True in success, false otherwise
     */
    @Override
    public boolean deleteRoutesMetadata(final int... type) {
        // Generate where clause
        StringBuilder sb = null;
        // With a null array both the clause and the arguments stay null, and a delete with no
        // where clause removes every row in OSRoutes.
        String[] selectionArgs = null;
        if (type != null) {
            int length = type.length;
            sb = new StringBuilder();
            selectionArgs = new String[length];
            // Adds one "discovered_route = ?" term per type, joined with OR, and binds each type
            // as a string. For example, {0} gives "discovered_route = ?" with the argument "0".
            for (int i = 0; i < length; i++) {
                sb.append("discovered_route");
                sb.append(" = ?");
                selectionArgs[i] = Integer.toString(type[i]);

                if (i < length - 1) {
                    sb.append(" OR ");
                }
            }
        }


        // Make sure at least one row was deleted i.e. deleted > 0
        boolean deleted = false;
        // True whenever at least one row was removed, so a filter that matches nothing reports
        // false.
        if (mOSRoutesDB.delete("OSRoutes",
                sb != null ? sb.toString() : null, selectionArgs) > 0) {
            deleted = true;
        }

        return deleted;
    }

    /**
     * Returns the local {@link RouteMetadata} for the given server ID
     * @param rServerId - Server id to use as a lookup
     * @return - The meta data object or null if it wasn't found
     */
    @Override
    public RouteMetadata getRouteByServerID(final String rServerId) {
        // LIKE treats % and _ inside the ID as wildcards and ignores ASCII case. There is no
        // locally_deleted filter here, so flagged rows are still found.
        final String sqlQuery = "SELECT * FROM OSRoutes WHERE server_route_id LIKE ?";
        try (Cursor result = mOSRoutesDB.query(sqlQuery, rServerId)) {
            return retrieveRouteFromCursor(result);
        }
    }

    /**
     * Returns the local {@link RouteMetadata} for the given server ID
     * @param rServerId - Server id to use as a lookup
     * @param routeTypeWhereCheck - Type of route to check, user generated i.e. User (0), discovered (1) or both
     * @return - The meta data object or null if it wasn't found
     */
    @Override
    public RouteMetadata getRouteByServerID(final String rServerId, int... routeTypeWhereCheck) {
        final StringBuilder stringBuilder = new StringBuilder(100);
        stringBuilder.append("SELECT * FROM OSRoutes WHERE server_route_id LIKE ?");

        // The type values are written into the SQL as integer literals, so rServerId stays the
        // only bind argument. An empty type list adds no filter.
        final String sqlQuery = appendRouteTypeQueryCheck(stringBuilder, routeTypeWhereCheck).toString();

        try (Cursor result = mOSRoutesDB.query(sqlQuery, rServerId)) {
            return retrieveRouteFromCursor(result);
        }
    }

    /**
     * A function for returning a list of routes that have already been synced with the server
     * @return - A list of the meta-data synced
     */
    @Override
    public List<RouteMetadata> getLocallySyncedRoutes() {
        // Synced means the row has a server ID and is user made (discovered_route 0). Rows flagged
        // locally_deleted are included.
        try (Cursor cursor = mOSRoutesDB.query(
                "SELECT * FROM OSRoutes WHERE server_route_id IS NOT NULL  AND discovered_route = ? ",
                Integer.toString(0))) {
            return retrieveRoutesFromCursor(cursor);
        }
    }

    /**
     * Returns a list of routes that are found locally on the device but haven't been synced yet with the server
     * @return - A list of meta-data that needs syncing
     */
    @Override
    public List<RouteMetadata> getLocalNotSyncedRoutes() {
        // The same rule as the synced query, but for rows that have no server ID yet. Flagged rows
        // are included here too.
        try (Cursor cursor = mOSRoutesDB.query(
                "SELECT * FROM OSRoutes WHERE server_route_id IS NULL  AND discovered_route = ? ",
                Integer.toString(0))) {
            return retrieveRoutesFromCursor(cursor);
        }
    }

    /**
     * Returns the local {@link RouteMetadata} for the given route ID
     *
     * @param rid Route id to use as a lookup
     * @return The meta data object or null if it wasn't found
     */
    @Override
    public RouteMetadata getRouteMetadata(final String rid) {
        // Matched with LIKE, so % and _ in the ID act as wildcards. Flagged rows are returned.
        final String sqlQuery = "SELECT * FROM OSRoutes WHERE route_id LIKE ?";
        try (Cursor result = mOSRoutesDB.query(sqlQuery, rid)) {
            return retrieveRouteFromCursor(result);
        }
    }

    /**
     * Returns the local {@link RouteMetadata} for the given route ID
     * @param rid - Route id to use as a lookup
     * @param routeTypeWhereCheck - Type of route to check, user generated i.e. User (0), discovered (1) or both
     * @return - The meta data object or null if it wasn't found
     */
    @Override
    public RouteMetadata getRouteMetadata(final String rid, int... routeTypeWhereCheck) {
        final StringBuilder stringBuilder = new StringBuilder(100);
        stringBuilder.append("SELECT * FROM OSRoutes WHERE route_id LIKE ?");

        // Only rid is bound; the route types are written inline as literals.
        final String sqlQuery = appendRouteTypeQueryCheck(stringBuilder, routeTypeWhereCheck).toString();
        try (Cursor result = mOSRoutesDB.query(sqlQuery, rid)) {
            return retrieveRouteFromCursor(result);
        }
    }

    /**
     * Get an observable stream of this route, use this to get regular updates if this route is changed in the db
     *
     * @param rid Route id to use as a lookup
     * @return stream with single item, null if none found
     */
    @Override
    public Observable<RouteMetadata> getRouteMetadataStream(final String rid) {
        checkNotNull(rid);

        final String sqlQuery = "SELECT * FROM OSRoutes WHERE route_id LIKE ?";
        // The query runs again on each change to OSRoutes, and each cursor is closed once it has
        // been mapped, so subscribers get a fresh value every time.
        return mOSRoutesDB.createQuery("OSRoutes", sqlQuery, rid)
                .map(sqlQuery1 -> {
                    try (Cursor cursor = sqlQuery1.run()) {
                        return retrieveRouteFromCursor(cursor);
                    }
                });
    }

    /**
     * Returns the list of all routes entries in the database with the selected filter.
     *
     * @param routeTypeWhereCheck - Type of route to check, user generated i.e. User (0), discovered (1) or both
     * @return A list of all routes in database with the selected filter applied.
     * If no routes found will return empty list.
     */
    @Override
    public Observable<List<RouteMetadata>> getRoutesStream(int... routeTypeWhereCheck) {
        // The SQL has no placeholders, so no bind arguments are passed.
        final String sqlQuery = getRoutesQuery(routeTypeWhereCheck);
        return mOSRoutesDB.createQuery("OSRoutes", sqlQuery)
                .map(sqlQuery1 -> {
                    try (Cursor cursor = sqlQuery1.run()) {
                        return retrieveRoutesFromCursor(cursor);
                    }
                });
    }

    /**
     * Returns the list of all routes entries in the database with the selected filter.
     *
     * @param routeTypeWhereCheck - Type of route to check, user generated i.e. User (0), discovered (1) or both
     * @return A list of all routes in database with the selected filter applied.
     * If no routes found will return empty list.
     */
    @Override
    public List<RouteMetadata> getRoutes(int... routeTypeWhereCheck) {
        final String sqlQuery = getRoutesQuery(routeTypeWhereCheck);
        try (Cursor cursor = mOSRoutesDB.query(sqlQuery)) {
            return retrieveRoutesFromCursor(cursor);
        }
    }

    /**
     * Process an incoming list of routes ie. route updates, deletes and adds, all of these are processed within a
     * transaction to ensure no bad data goes into the db. If one fails then the whole thing fails
     *
     * @param routeMetadataList - A list of route meta-data to process
     * @param requestType       - The request type ADD (1), UPDATE (2) or DELETE (3)
     * @return - Returns the list, cut after the first item that failed to be processed
     */
    @Override
    public List<RouteMetadata> processRoutes(final List<RouteMetadata> routeMetadataList, final
                                             int requestType) {
        checkNotNull(routeMetadataList);
        // Every add, update or delete in the batch runs inside this one transaction. A failure in
        // any of them rolls back the whole batch.
        mOSRoutesDB.beginTransaction();
        boolean transactionFailed = false;
        try {
            switch (requestType) {
                case 1: // add
                    for (RouteMetadata metadata : routeMetadataList) {
                        if (!addRouteMetadata(metadata)) {
                            // The caller's list is trimmed in place, so it must be modifiable.
                            // After a failure it ends with the item that failed.
                            clearSubList(routeMetadataList, metadata);
                            transactionFailed = true;
                            break;
                        }
                    }
                    break;
                case 2: // update
                    for (RouteMetadata metadata : routeMetadataList) {
                        if (!(updateRouteMetadataRecord(metadata))) {
                            clearSubList(routeMetadataList, metadata);
                            transactionFailed = true;
                            break;
                        }
                    }
                    break;
                case 3: // delete
                    for (RouteMetadata metaData : routeMetadataList) {
                        if (!deleteRouteMetadata(metaData.getRouteId())) {
                            clearSubList(routeMetadataList, metaData);
                            transactionFailed = true;
                            break;
                        }
                    }
                    break;
                default:
                    // An unknown type skips setTransactionSuccessful. The finally block then ends
                    // the transaction without committing.
                    throw new IllegalStateException("Unknown route action");
            }

            // When this is skipped, endTransaction rolls back the earlier items as well, even
            // though they stay in the returned list.
            if (!transactionFailed) {
                mOSRoutesDB.setTransactionSuccessful();
            }

        } finally {
            mOSRoutesDB.endTransaction();
        }

        // This is the same list instance the caller passed in, possibly shortened.
        return routeMetadataList;
    }

    /**
     * Updates a row in the table with the incoming meta-data, returns true if row updated
     *
     * @param metadata - The metadata to insert into the table
     * @return True on success false if no row updated
     */
    @Override
    public boolean updateRouteMetadataRecord(RouteMetadata metadata) {
        checkNotNull(metadata);
        // All columns are rewritten from the metadata, not just the ones that changed.
        final ContentValues values = createContentValues(metadata);
        final String filter = "route_id" + " = ?";
        final String[] args = {metadata.getRouteId()};

        // Unlike the locally deleted flag, any number of matched rows above zero counts as
        // success.
        return mOSRoutesDB.update("OSRoutes", values, filter, args) > 0;
    }

    /**
     * Clears the offline map reference on a route that uses the given offline map. Returns true
     * when no route refers to it, because there is nothing to detach.
     */
    @Override
    public boolean deleteOfflineMapFromRoute(String offlineRouteId) {
        checkNotNull(offlineRouteId);

        final String sqlQuery = "SELECT * FROM OSRoutes WHERE offline_map_id LIKE ?";
        try (Cursor cursor = mOSRoutesDB.query(sqlQuery, offlineRouteId)) {
            if (cursor != null && cursor.getCount() > 0) {
                final RouteMetadata metadata = retrieveRouteFromCursor(cursor);
                // The full record is rebuilt with only the offline map ID cleared, then written
                // back under its route_id.
                final RouteMetadata newMetadata = new RouteMetadata.Builder(metadata).setOfflineMapId(null)
                        .build();
                final ContentValues values = createContentValues(newMetadata);
                final String filter = "route_id" + " = ?";
                final String[] args = {newMetadata.getRouteId()};
                return mOSRoutesDB.update("OSRoutes", values, filter, args) > 0;
            } else {
                return true;
            }
        }
    }

    /**
     * Removes all items from the incoming list that come after the incoming RouteMetadata object
     *
     * @param routeMetadataList - The list to trim from
     * @param metaData          - The object to cut the list at
     */
    private void clearSubList(final List<RouteMetadata> routeMetadataList, final RouteMetadata
            metaData) {
        // indexOf matches on equals, and the +1 keeps the failing item. For example, with 5 items
        // and a failure at index 2, subList(3, 5) is cleared and 3 items remain.
        int fromIndex = routeMetadataList.indexOf(metaData) + 1;
        int endIndex = routeMetadataList.size();
        routeMetadataList.subList(fromIndex, endIndex).clear();
    }


    /**
     * Constructs the query used to get routes from the local db, takes a variable array of route
     * filters and if applicable constructs an appropriate where query and appends it to the query
     * @param routeTypeWhereCheck - Types of routes to filter by
     * @return - The complete query for fetching routes by the given incoming parameters
     */
    private String getRoutesQuery(int... routeTypeWhereCheck) {
        final StringBuilder stringBuilder = new StringBuilder(100);
        // Soft-deleted rows are always excluded from route lists.
        stringBuilder.append("SELECT * FROM OSRoutes WHERE ");

        // where query for filtering out deleted routes
        stringBuilder.append("locally_deleted");
        stringBuilder.append(" = 0");


        // where query for filtering by route type i.e. user generated or discovered or both
        appendRouteTypeQueryCheck(stringBuilder, routeTypeWhereCheck);

        // Most recently updated routes come first.
        String rOrderBy = " ORDER BY " + "last_updated" + " DESC";
        stringBuilder.append(rOrderBy);

        return stringBuilder.toString();
    }

    /**
     * Takes the incoming route filters and if applicable appends it to the query
     * @param stringBuilder - The query to append route types to
     * @param routeTypeWhereCheck - Route types to filter the query by
     * @return the query builder, amended with the predicate
     */
    private StringBuilder appendRouteTypeQueryCheck(StringBuilder stringBuilder,
                                                    int... routeTypeWhereCheck) {
        // where query for filtering by route type i.e. user generated or discovered or both
        if (routeTypeWhereCheck.length > 0) {
            int queryLength = routeTypeWhereCheck.length;
            String[] whereValues = new String[queryLength];
            for (int i = 0; i < queryLength; i++) {
                whereValues[i] = Integer.toString(routeTypeWhereCheck[i]);
            }
            // The leading space and "And" assume the builder already holds a WHERE condition.
            stringBuilder.append(" And ");
            stringBuilder.append("discovered_route");
            stringBuilder.append(" IN (");
            String inPredicate = TextUtils.join(", ", whereValues);
            stringBuilder.append(inPredicate);
            stringBuilder.append(')');
        }

        return stringBuilder;
    }

    /**
     * Returns the list of all favourited routes entries in the database with the selected state.
     *
     * @param favouriteStates if present, filter only the route categories which have either of
     *                        these favourite states. If absent, return all routes.
     * @return A list of all routes in database with the selected filter applied.
     * If no routes found will return empty list.
     */
    @Override
    public Observable<List<RouteMetadata>> getFavouritesStream(int... favouriteStates) {
        final String sqlQuery = getFavouriteRoutesQuery(favouriteStates);
        return mOSRoutesDB.createQuery("OSRoutes", sqlQuery)
                .map(sqlQuery1 -> {
                    try (Cursor cursor = sqlQuery1.run()) {
                        return retrieveRoutesFromCursor(cursor);
                    }
                });
    }

    /**
     * Returns the list of all favourite routes entries in the database with the selected state.
     *
     * @param favouriteStates if present, filter the route categories with these states. If absent,
     *                        return all routes.
     * @return A list of all routes in database with the selected filter applied.
     * If no routes found will return empty list.
     */
    @Override
    public List<RouteMetadata> getFavourites(int... favouriteStates) {
        final String sqlQuery = getFavouriteRoutesQuery(favouriteStates);
        try (Cursor cursor = mOSRoutesDB.query(sqlQuery)) {
            return retrieveRoutesFromCursor(cursor);
        }
    }

    /**
     * Constructs the query used to get favourite routes from the local db, takes a variable array of
     * route categories. If any are given, creates a {@code favourite_state IN (...)} predicate from
     * them and appends it to the base query. Routes matching at least one of the categories are returned.
     *
     * @param favouriteStates - an array of favourite states that specifies which categories
     *                        of routes should be returned.
     * @return - The complete query for fetching routes by the given incoming parameters
     */
    private String getFavouriteRoutesQuery(int... favouriteStates) {
        final StringBuilder builder = new StringBuilder(100);
        builder.append("SELECT * FROM OSRoutes WHERE ");
        builder.append("locally_deleted");
        builder.append(" = 0");

        // where query for filtering by favourite state
        appendFavouriteStateQueryCheck(builder, favouriteStates);

        final String orderBy = " ORDER BY " + "last_updated" + " DESC";
        builder.append(orderBy);

        return builder.toString();
    }

    /**
     * Takes the incoming favourite states and if applicable appends them to the query.
     *
     * @param builder - The query to append the route's states to
     * @param favouriteStates - Favourite states to filter the query with, combined into a single
     *                     IN predicate
     * @return the query builder, amended with the predicate
     */
    private StringBuilder appendFavouriteStateQueryCheck(
            StringBuilder builder,
            int... favouriteStates) {
        // where query for filtering by favourite state
        if (favouriteStates.length > 0) {
            int queryLength = favouriteStates.length;
            String[] whereValues = new String[queryLength];
            for (int i = 0; i < queryLength; i++) {
                whereValues[i] = Integer.toString(favouriteStates[i]);
            }
            builder.append(" And ");
            builder.append("favourite_state");
            builder.append(" IN (");
            String inPredicate = TextUtils.join(", ", whereValues);
            builder.append(inPredicate);
            builder.append(')');
        }
        return builder;
    }
}
