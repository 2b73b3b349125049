/*
 * Reads routes (stored as trails), their recording sessions and their recorded GPS points from a
 * content provider, and turns them into Route/RouteInfo objects, point lists, creation timestamps
 * and distances. Routes are addressed by URIs whose last path segment is the numeric row id.
 * Queries go from trails to sessions (matched by trail_id) to points (matched by session_id). A
 * route's distance is the sum, over its sessions, of the geodesic length of each session's ordered
 * points, formatted with the user's unit preference. Each method opens its own cursors and closes
 * them before returning; the public cursor helpers hand ownership of the returned cursor to the
 * caller.
 */
package uk.co.norralio.cyrilor.routes.service;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func0;

import timber.log.Timber;

import uk.co.norralio.cyrilor.content.CyriLorContract;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.Route;
import uk.co.norralio.cyrilor.routes.RouteInfo;
import uk.co.norralio.cyrilor.routes.list.app.RouteListTimeFormatter;

/**
 * Provides access to legacy data: /trails and related paths.
 */

public class LegacyRouteServiceImpl implements LegacyRouteService {
    /**
     * Appended to a column name to form a selection such as "trail_id = ?", whose placeholder is
     * filled from the matching selectionArgs entry instead of concatenating the id into the SQL.
     */
    private static final String RESTRICTION_ARGS = " = ?";
    /**
     * Appended to a column name to build an ascending sort order such as "_id ASC".
     */
    private static final String SORT_ASC = " ASC";

    /**
     * Default projection for getRouteSessionCursor(long); its _id column is what getPointsForRoute
     * and getDistanceAsDouble read from each session row.
     */
    private final String[] mSessionDefaultProjection = new String[]{"_id",
            "start_time",
            "end_time"};
    /**
     * Default projection for getRouteCursor(long); getCreationTime relies on it containing
     * create_date.
     */
    private final String[] mRouteDefaultProjection = new String[]{"_id",
            "create_date",
            "name",
            "description"};

    private final Context mContext;
    /**
     * Used by every query here except generateRoutes, which asks mContext for its resolver.
     */
    private final ContentResolver mContentResolver;
    private final UnitPreferenceProvider mUnitPreferenceProvider;

    @Inject
    public LegacyRouteServiceImpl(final Context context, final ContentResolver contentResolver,
                                  final UnitPreferenceProvider unitPreferenceProvider){
        mContext = context;
        mContentResolver = contentResolver;
        mUnitPreferenceProvider = unitPreferenceProvider;
    }

    /**
     * Gets information for all _ROUTES_
     * @return list of all the routes and their details
     */
    @Override
    public Observable<List<Route>> getAllRoutes() {
        // defer postpones generateRoutes until subscription, so the provider is queried on the
        // subscriber's thread and each new subscription re-reads the database; just then emits the
        // single list and completes.
        return Observable.defer(new Func0<Observable<List<Route>>>() {
            @Override
            public Observable<List<Route>> call() {
                return Observable.just(generateRoutes());
            }
        });
    }

    /**
     * Gets all of the [Latitude, longitude] pairs for the given route.
     * @param routeUri
     * @return a list of all the points that make up the route
     */
    @Override
    public List<Point> getPointsForRoute(final Uri routeUri) {
        if (routeUri == null) {
            Timber.d("Cannot retrieve information from database (uri == null");
            return Collections.emptyList();
        }

        // The last path segment must be the numeric route id, e.g. .../42 gives 42; Long.parseLong
        // throws NumberFormatException for anything else.
        final long routeId = Long.parseLong(routeUri.getLastPathSegment());
        final Cursor routeSessionCursor = getRouteSessionCursor(routeId);

        if (routeSessionCursor == null) {
            Timber.d("Cannot retrieve information from database (cursor == null");
            return Collections.emptyList();
        }

        // Session ids are copied out and the cursor closed before any point query runs, so only
        // one cursor is open at a time; sessions arrive in ascending _id order.
        final List<Long> sessionIds = new ArrayList<>(routeSessionCursor.getCount());
        try {
            while (routeSessionCursor.moveToNext()) {
                // set the sessionId's we have for the route
                sessionIds.add(routeSessionCursor.getLong(
                        routeSessionCursor.getColumnIndex("_id")));
            }
        } finally {
            routeSessionCursor.close();
        }

        final List<Point> points = new ArrayList<>();
        for (final Long sessionId : sessionIds) {
            final String[] columns = new String[]{"latitude",
                    "longitude",
                    "session_id"};
            // Points are appended session by session and, within a session, in ascending point _id
            // order, giving one concatenated track; a session whose cursor is null adds nothing.
            final Cursor sessionPointsCursor = getSessionPointCursor(sessionId, columns);
            if (sessionPointsCursor != null) {
                try {
                    while (sessionPointsCursor.moveToNext()) {
                        final Point point = convertCursorToPoint(sessionPointsCursor);
                        points.add(point);
                    }
                } finally {
                    sessionPointsCursor.close();
                }
            }
        }

        return points;
    }

    /**
     * Get the route information for the uri.
     * @param routeUri the uri for the route
     * @return the route information for the route, null if not found.
     */
    @Override
    public RouteInfo getRouteInfo(final Uri routeUri) {
        final String[] projection = new String[]{
                "_id",
                "name",
                "enjoyment",
                "difficulty",
                "create_date"
        };
        final long routeId = Long.parseLong(routeUri.getLastPathSegment());
        final Cursor cursor = getRouteCursor(routeId, projection);
        if (cursor == null) {
            Timber.d("Cannot retrieve information from database (cursor == null");
            return null;
        }

        RouteInfo routeInfo = null;
        try {
            // Only the first row is used, and with no matching route the result stays null;
            // building the result runs further queries through getCreationTime and getDistance.
            if (cursor.moveToFirst()) {
                final String title = cursor.getString(
                        cursor.getColumnIndex("name"));
                final String timeString = RouteListTimeFormatter.formatRouteItemCreatedTime(mContext.getResources(),
                        getCreationTime(routeUri));
                final String distance = getDistance(routeUri);

                routeInfo = new RouteInfo(routeUri, title, timeString, null, distance);
            }
        } finally {
            cursor.close();
        }

        return routeInfo;
    }

    /**
     * Get the route description for the uri.
     * @param routeUri the uri for the route
     * @return the route description for the route, null if not found.
     */
    @Override
    public String getRouteDescription(final Uri routeUri) {
        final String[] projection = new String[] { "description" };
        final long routeId = Long.parseLong(routeUri.getLastPathSegment());
        final Cursor cursor = getRouteCursor(routeId, projection);
        if (cursor == null) {
            Timber.d("Cannot retrieve information from database (cursor == null");
            return null;
        }

        String description = null;
        try {
            // A missing row or a NULL description column both yield null.
            if (cursor.moveToFirst()) {
                description = cursor.getString(
                        cursor.getColumnIndex("description"));
            }
        } finally {
            cursor.close();
        }
        return description;
    }

    /**
     * Get sessions for a route
     * @param routeUri path for the route in question.
     * @return List<Uri> path of each session
     */
    @Override
    public List<Uri> getSessions(final Uri routeUri) {
        final List<Uri> sessions = new ArrayList<>();
        final String[] projection = new String[]{ "_id" };
        // The route id is bound as the raw last path segment string, without numeric parsing.
        final String[] selectionArgs = new String[]{ routeUri.getLastPathSegment()};

        final Cursor cursor = mContentResolver.query(
                CyriLorContract.Sessions.CONTENT_URI,
                projection,
                "trail_id" + RESTRICTION_ARGS,
                selectionArgs,
                "_id" + SORT_ASC
        );

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    final Long sessionId = cursor.getLong(cursor
                            .getColumnIndex("_id"));
                    // Each result is the sessions content URI with the id appended as a path
                    // segment, e.g. id 7 gives .../7.
                    final Uri sessionPathUri = Uri.withAppendedPath(
                            CyriLorContract.Sessions.CONTENT_URI, String.valueOf(sessionId));
                    sessions.add(sessionPathUri);
                }
            } finally {
                cursor.close();
            }
        }
        return sessions;
    }

    /**
     * Get points for a session
     * @param sessionUri path for the session in question.
     * @return List<Point> list of points for the session. Identified by [Longitude, Latitude].
     */
    @Override
    public List<Point> getPointsForSession(final Uri sessionUri) {
        // The session id is the URI's last path segment, bound to the session_id placeholder.
        final String[] selectionArgs = new String[]{ String.valueOf(sessionUri.getLastPathSegment())};
        final String[] projection = new String[]{
                "latitude",
                "longitude",
                "session_id" };
        // No sort order is given, so point order is whatever the provider returns, unlike
        // getSessionPointCursor and getSessionDistance, which sort by _id.
        final Cursor cursor = mContentResolver.query(
                CyriLorContract.Points.CONTENT_URI,
                projection,
                "session_id" + RESTRICTION_ARGS,
                selectionArgs,
                null);
        final List<Point> routePoints = new ArrayList<>();
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    final Point point = convertCursorToPoint(cursor);
                    routePoints.add(point);
                }
            } finally {
                cursor.close();
            }
        }
        return routePoints;
    }

    @Override
    public String getDistance(final Uri routeUri) {
        // Computes the raw total through getDistanceAsDouble and formats it with the unit
        // preference, which is read again on every call.
        return RouteServiceUtil.getDistanceFormattedAsString(getDistanceAsDouble(routeUri), mUnitPreferenceProvider.getUnitPreference());
    }

    @Override
    public double getDistanceAsDouble(final Uri routeUri) {
        // Stays 0 when the sessions cursor is null or the route has no sessions.
        double length = 0;

        final long routeId = Long.parseLong(routeUri.getLastPathSegment());
        final Cursor routeSessionCursor = getRouteSessionCursor(routeId);

        if (routeSessionCursor == null) {
            return length;
        }

        try {
            while (routeSessionCursor.moveToNext()) {
                final int id = routeSessionCursor.getInt(routeSessionCursor.getColumnIndex("_id"));
                // Each session is measured on its own, so the gap between one session's last point
                // and the next session's first point is not counted; e.g. sessions measuring 120.5
                // and 80.0 give 200.5.
                length += getSessionDistance(id);
            }
        } finally {
            routeSessionCursor.close();
        }

        return length;
    }

    @Override
    public long getCreationTime(final Uri routeUri) {
        // Returned as 0 when the cursor is null or no trail row has this id.
        long createTimestamp = 0L;

        final long routeId = Long.parseLong(routeUri.getLastPathSegment());
        final Cursor routeCursor = getRouteCursor(routeId);

        if (routeCursor == null) {
            return createTimestamp;
        }

        try {
            if (routeCursor.moveToFirst()) {
                createTimestamp = routeCursor.getLong(
                        routeCursor.getColumnIndex("create_date"));
            }
        } finally {
            routeCursor.close();
        }

        return createTimestamp;
    }

    /**
     * Work out all routes in the database.
     * @return List<RouteInfo>
     */
    private List<Route> generateRoutes() {
        final List<Route> routes = new ArrayList<>();
        final String[] projection = new String[]{
                "_id",
                "name",
                "difficulty"
        };
        // Keeps only trails that are not drafts of another: draft_for is NULL or empty.
        final String selection = "draft_for IS NULL OR draft_for = ''";
        // Newest routes come first.
        final String sortOrder = "create_date DESC";

        Cursor cursor = null;
        try {
            final Uri uri = CyriLorContract.Trails.CONTENT_URI;
            cursor = mContext.getContentResolver().query(uri, projection, selection, null,
                    sortOrder);
            if (cursor == null) {
                return Collections.emptyList();
            }

            // For each route this also runs getCreationTime and getDistance, so one route costs
            // one trail query, one session query and one point query per session.
            while (cursor.moveToNext()) {
                final long id = cursor.getLong(cursor.getColumnIndex("_id"));
                final Uri routeUri = Uri.withAppendedPath(CyriLorContract.Trails.CONTENT_URI,
                        String.valueOf(id));
                final String title = cursor.getString(cursor.getColumnIndex("name"));
                final String dateString = RouteListTimeFormatter.formatRouteItemCreatedTime(mContext.getResources(),
                        getCreationTime(routeUri));
                final String distance = getDistance(routeUri);

                // A RouteInfo is added to the List<Route>, so RouteInfo is a Route subtype.
                routes.add(new RouteInfo(routeUri, title, dateString, null, distance));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return routes;
    }

    /**
     * Reads the cursor's current row, and a null cursor gives a null point. Point takes x then y,
     * so longitude goes first: lat 51.5, lon -0.12 becomes Point(-0.12, 51.5).
     */
    private Point convertCursorToPoint(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        final double latitude = cursor
                .getDouble(cursor.getColumnIndex("latitude"));
        final double longitude = cursor
                .getDouble(cursor.getColumnIndex("longitude"));

        return new Point(longitude, latitude);
    }

    private double getSessionDistance(final int sessionId) {
        final List<Point> sessionPoints = new ArrayList<>();

        final String[] projection = new String[]{ "longitude",
                "latitude" };
        final String[] selectionArgs = new String[]{ String.valueOf(sessionId)};
        // Points are sorted by _id so that the consecutive pairs summed in getRouteLength follow
        // recording order.
        final Cursor routePointCursor = mContentResolver.query(
                CyriLorContract.Points.CONTENT_URI,
                projection,
                "session_id" + RESTRICTION_ARGS,
                selectionArgs,
                "_id");

        if (routePointCursor != null) {
            try {
                while (routePointCursor.moveToNext()) {
                    sessionPoints.add(convertCursorToPoint(routePointCursor));
                }
            } finally {

                routePointCursor.close();
            }
        }

        return getRouteLength(sessionPoints);
    }

    /**
     * Sums the geodesic distance on the WGS84 ellipsoid between each consecutive pair, so n points
     * give n-1 segments and an empty or single-point list gives 0; points A, B, C give dist(A,B) +
     * dist(B,C).
     */
    private double getRouteLength(final List<Point> points) {
        double length = 0;
        Point lastPoint = null;

        for (Point p : points) {
            if(lastPoint != null) {
                length += GeometryEngine.geodesicDistanceOnWGS84(lastPoint, p);
            }

            lastPoint = p;
        }

        return length;
    }

    /**
     * Returns the trail row with this id using the default projection. The caller owns the cursor
     * and must close it, and every caller here handles a null result.
     */
    public Cursor getRouteCursor(long routeId) {
        final String[] selectionArgs = new String[]{String.valueOf(routeId)};
        return  mContentResolver.query(
                CyriLorContract.Trails.CONTENT_URI,
                mRouteDefaultProjection,
                "_id" + RESTRICTION_ARGS,
                selectionArgs,
                "_id" + SORT_ASC
        );
    }

    /**
     * Same query as getRouteCursor(long) but with a caller-chosen projection; the caller must
     * close the returned cursor.
     */
    public Cursor getRouteCursor(long routeId, String[] projection) {
        final String[] selectionArgs = new String[]{ String.valueOf(routeId)};
        return  mContentResolver.query(
                CyriLorContract.Trails.CONTENT_URI,
                projection,
                "_id" + RESTRICTION_ARGS,
                selectionArgs,
                "_id" + SORT_ASC
        );
    }

    /**
     * Sessions of the route with the default projection, ascending by _id; the caller closes the
     * cursor.
     */
    public Cursor getRouteSessionCursor(final long routeId) {
        return getRouteSessionCursor(routeId, mSessionDefaultProjection);
    }

    /**
     * All sessions whose trail_id equals routeId, ascending by _id; the caller must close the
     * cursor.
     */
    public Cursor getRouteSessionCursor(long routeId, String[] projection) {
        final String[] selectionArgs = new String[]{String.valueOf(routeId)};
        return mContentResolver.query(
                CyriLorContract.Sessions.CONTENT_URI,
                projection,
                "trail_id" + RESTRICTION_ARGS,
                selectionArgs,
                "_id" + SORT_ASC
        );
    }

    /**
     * Points of one session, ascending by _id, with the given projection; the caller must close
     * the cursor and may read only the projected columns.
     */
    public Cursor getSessionPointCursor(long sessionId, String[] projection) {
        final String[] selectionArgs = new String[]{String.valueOf(sessionId)};
        return mContentResolver.query(
                CyriLorContract.Points.CONTENT_URI,
                projection,
                "session_id" + RESTRICTION_ARGS,
                selectionArgs,
                "_id" + SORT_ASC
        );
    }

}
