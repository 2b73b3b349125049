/*
 * Converts between RouteMetadata objects and route table rows: it reads cursor rows into
 * RouteMetadata and builds ContentValues for writes. The column names written by
 * createContentValues are the ones read back by createRouteMetadata, so a field round-trips
 * through the table under the same name. The cursor readers take ownership of the cursor, close
 * it, and treat a null cursor as no data.
 */
package uk.co.norralio.cyrilor.routes.service;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.DifficultyRating;
import uk.co.norralio.routesync.model.GPXPoint;
import uk.co.norralio.routesync.model.VisibilityType;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

public class RouteDBService {

    /**
     * Source-retention int constants for the kind of batch change, used to annotate the action
     * argument of RouteMetadataDBService.processRoutes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProcessAction {
        int ADD = 1;
        int UPDATE = 2;
        int DELETE = 3;
    }

    /**
     * Builds one RouteMetadata per row, in cursor order. A null or empty cursor gives an empty
     * list, and the cursor is closed in every case, so callers must not reuse it.
     */
    List<RouteMetadata> retrieveRoutesFromCursor(final Cursor routesCursor) {
        List<RouteMetadata> routes = new ArrayList<>();
        if (routesCursor != null) {
            try {
                if (routesCursor.moveToFirst()) {
                    // moveToFirst followed by do/while reads the first row before advancing, so no
                    // row is skipped.
                    do {
                        RouteMetadata metadata = createRouteMetadata(routesCursor);
                        routes.add(metadata);
                    } while (routesCursor.moveToNext());
                }
            } finally {
                routesCursor.close();
            }
        }

        return routes;
    }

    /**
     * Reads only the first row and closes the cursor; returns null when the cursor is null or
     * empty.
     */
    RouteMetadata retrieveRouteFromCursor(
            final Cursor routeCursor) {
        RouteMetadata routeMetadata = null;
        if (routeCursor != null) {
            try {
                if (routeCursor.moveToFirst()) {
                    routeMetadata = createRouteMetadata(routeCursor);
                }
            } finally {
                routeCursor.close();
            }
        }

        return routeMetadata;
    }

    /**
     * Maps each RouteMetadata field onto its column. Activity type, difficulty, start point and
     * end point are left out when null, so an insert leaves those columns at the table default and
     * an update leaves them as they were.
     */
    ContentValues createContentValues(final RouteMetadata routeMetadata) {
        ContentValues cv = new ContentValues();
        cv.put("route_id", routeMetadata.getRouteId());
        cv.put("server_route_id", routeMetadata.getServerRouteId());
        cv.put("discovered_route", routeMetadata.getRouteType());

        if (routeMetadata.getActivityType() != null) {
            cv.put("activity_type",
                    routeMetadata.getActivityType().getActivityTypeId());
        }
        cv.put("created_date", routeMetadata.getCreatedDate());
        cv.put("description", routeMetadata.getDescription());

        if (routeMetadata.getDifficulty() != null) {
            cv.put("difficulty",
                    routeMetadata.getDifficulty().getDifficulty());
        }
        cv.put("distance", routeMetadata.getDistance());

        GPXPoint startPoint = routeMetadata.getStartPoint();
        if (startPoint != null) {
            double startPointLatitude = startPoint.getLatitude();
            cv.put("start_point_latitude", startPointLatitude);

            double startPointLongitude = startPoint.getLongitude();
            cv.put("start_point_longitude", startPointLongitude);
        }

        GPXPoint endPoint = routeMetadata.getEndPoint();
        if (endPoint != null) {
            cv.put("end_point_latitude", endPoint.getLatitude());
            cv.put("end_point_longitude", endPoint.getLongitude());
        }
        cv.put("last_updated", routeMetadata.getLastUpdatedDate());
        cv.put("name", routeMetadata.getName());
        cv.put("total_ascent", routeMetadata.getTotalAscent());
        cv.put("version_number", routeMetadata.getVersionNumber());

        // getVisibility() is dereferenced without a check, so the metadata must carry a
        // visibility.
        cv.put("visibility",
                routeMetadata.getVisibility().getVisibilityTypeId());

        cv.put("offline_map_id", routeMetadata.getOfflineMapId());
        cv.put("favourite_state", routeMetadata.getFavouriteState());

        return cv;
    }

    /**
     * Reads the cursor's current row, so the cursor must contain every column named here;
     * getColumnIndex returns -1 for a missing column.
     */
    private RouteMetadata createRouteMetadata(final Cursor routeCursor) {
        String routeId = routeCursor.getString(routeCursor
                .getColumnIndex("route_id"));
        String routeServerId = routeCursor.getString(routeCursor
                .getColumnIndex("server_route_id"));
        int isRouteDiscovered = routeCursor.getInt(routeCursor.getColumnIndex("discovered_route"));
        ActivityType activityType = ActivityType.getActivityType(routeCursor.getInt(routeCursor
                .getColumnIndex("activity_type")));
        long createdDate = routeCursor.getLong(routeCursor
                .getColumnIndex("created_date"));
        String description = routeCursor.getString(routeCursor
                .getColumnIndex("description"));
        DifficultyRating difficultyRating = DifficultyRating.getDifficulty(routeCursor.getInt(
                routeCursor.getColumnIndex("difficulty")));
        double distance = routeCursor.getDouble(routeCursor
                .getColumnIndex("distance"));
        long lastUpdated = routeCursor.getLong(routeCursor
                .getColumnIndex("last_updated"));
        String routeName = routeCursor.getString(routeCursor
                .getColumnIndex("name"));
        double totalAscent = routeCursor.getDouble(routeCursor
                .getColumnIndex("total_ascent"));

        // Start and end points are built from the stored coordinates. A route written
        // without a start or end point reads back with null for that point.
        double startPointLatitude = routeCursor.getDouble(routeCursor
                .getColumnIndex("start_point_latitude"));
        double startPointLongitude = routeCursor.getDouble(routeCursor
                .getColumnIndex("start_point_longitude"));
        double endPointLatitude = routeCursor.getDouble(routeCursor
                .getColumnIndex("end_point_latitude"));
        double endPointLongitude = routeCursor.getDouble(routeCursor
                .getColumnIndex("end_point_longitude"));
        // Each coordinate's NULL state is checked on its own, so a row that stores only one of the
        // pair also gives a null point.
        GPXPoint startPoint = routeCursor.isNull(routeCursor.getColumnIndex("start_point_latitude"))
                || routeCursor.isNull(routeCursor.getColumnIndex("start_point_longitude"))
                ? null : new GPXPoint(startPointLatitude, startPointLongitude);
        GPXPoint endPoint = routeCursor.isNull(routeCursor.getColumnIndex("end_point_latitude"))
                || routeCursor.isNull(routeCursor.getColumnIndex("end_point_longitude"))
                ? null : new GPXPoint(endPointLatitude, endPointLongitude);

        double versionNumber = routeCursor.getDouble(routeCursor
                .getColumnIndex("version_number"));

        VisibilityType visibilityType = VisibilityType.getVisibilityType(routeCursor.getInt(routeCursor
                .getColumnIndex("visibility")));

        String offlineMapId = routeCursor.getString(routeCursor
                .getColumnIndex("offline_map_id"));
        int favouriteState = routeCursor.getInt(routeCursor
                .getColumnIndex("favourite_state"));

        // routeId and visibility are the builder's constructor arguments; every other field is set
        // by name.
        return new RouteMetadata.Builder(routeId, visibilityType)
                .setServerRouteId(routeServerId)
                .setRouteType(isRouteDiscovered)
                .setName(routeName)
                .setDescription(description)
                .setActivityType(activityType)
                .setDifficulty(difficultyRating)
                .setCreatedDate(createdDate)
                .setDistance(distance)
                .setEndPoint(endPoint)
                .setLastUpdated(lastUpdated)
                .setStartPoint(startPoint)
                .setTotalAscent(totalAscent)
                .setVersion(versionNumber)
                .setOfflineMapId(offlineMapId)
                .setFavouriteState(favouriteState)
                .build();
    }
}
