/*
 * Builds a GPXModel from a legacy route identified by a Uri. It reads the route's name,
 * description, creation time, distance, points and sessions from LegacyRouteService, and gets the
 * total ascent from RouteElevationService. The route points supply the start and end points, the
 * bounding box, one plotted path and the ascent. Each recorded session becomes one segment of a
 * single track.
 */
package uk.co.norralio.cyrilor.routes.service;

import android.net.Uri;

import com.esri.core.geometry.Point;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import uk.co.norralio.cyrilor.routes.RouteInfo;
import uk.co.norralio.cyrilor.routes.elevation.ElevationModel;
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationService;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.BoundingBox;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.GPXPoint;
import uk.co.norralio.routesync.model.OSPathModel;
import uk.co.norralio.routesync.model.TrackModel;
import uk.co.norralio.routesync.model.TrackSegmentModel;

/**
 * Handles the conversion of the routes to the new data model
 */
public class RouteUpgradeServiceImpl implements RouteUpgradeService {

    private final LegacyRouteService mLegacyRouteService;
    private final RouteElevationService mRouteElevationService;

    /**
     * Constructor
     *
     * @param routeUpdaterService    - The service used to query the legacy routes
     * @param routeElevationService  - The service used to query elevation data
     */
    public RouteUpgradeServiceImpl(final LegacyRouteService routeUpdaterService,
                                   final RouteElevationService routeElevationService) {

        // checkNotNull throws a NullPointerException here, so a missing dependency fails at
        // construction rather than during a conversion.
        mLegacyRouteService = Preconditions.checkNotNull(routeUpdaterService);
        mRouteElevationService = Preconditions.checkNotNull(routeElevationService);
    }

    /**
     * Converts the old route to a GPXModel
     *
     * @param uri - Route uri to process
     * @return - GPXModel
     */
    @Override
    public GPXModel convertRouteToGPX(Uri uri) {
        GPXModel gpxModel = new GPXModel();
        String name = mLegacyRouteService.getRouteInfo(uri).getName();
        String description = mLegacyRouteService.getRouteDescription(uri);
        long timeCreated = mLegacyRouteService.getCreationTime(uri);
        double distance = mLegacyRouteService.getDistanceAsDouble(uri);

        // The route needs at least one point, because get(0) on an empty list throws
        // IndexOutOfBoundsException. With a single point, the start and end are the same point.
        List<Point> routeList = mLegacyRouteService.getPointsForRoute(uri);
        Point startPoint = routeList.get(0);
        // The point's Y is passed as the first GPXPoint argument and X as the second, and every
        // point in this method is converted the same way.
        GPXPoint gpxStartPoint = new GPXPoint(startPoint.getY(), startPoint.getX());

        Point endPoint = routeList.get(routeList.size() - 1);
        GPXPoint gpxEndPoint = new GPXPoint(endPoint.getY(), endPoint.getX());

        List<TrackModel> tracks = new ArrayList<>();

        // All sessions go into one track, with one segment per session in the order getSessions
        // returns them. No sessions gives a track with an empty segment list.
        List<TrackSegmentModel> trackSegments = new ArrayList<>();
        TrackModel track = new TrackModel();
        List<Uri> locations = mLegacyRouteService.getSessions(uri);
        for (Uri location : locations) {
            List<Point> trackPointList = mLegacyRouteService.getPointsForSession(location);
            List<GPXPoint> pts = new ArrayList<>();
            for (Point p : trackPointList) {
                pts.add(new GPXPoint(p.getY(), p.getX()));
            }
            TrackSegmentModel trackSegment = new TrackSegmentModel(pts);
            trackSegments.add(trackSegment);
        }
        track.setTrackSegments(trackSegments);
        tracks.add(track);

        List<OSPathModel> paths = new ArrayList<>();
        // A single plotted path covering all of the route points
        OSPathModel osPath = new OSPathModel(OSPathModel.PathType.PLOTTED, 0, routeList.size());
        paths.add(osPath);

        gpxModel.setName(name);
        gpxModel.setDescription(description);
        // The activity type and the creator string are fixed values, set the same way for every
        // converted route.
        gpxModel.setActivity(ActivityType.WALKING);
        gpxModel.setDistance(distance);
        // The box covers only the planned route points, not the session track points.
        BoundingBox bb = getBoundingBoxForRoute(routeList);
        gpxModel.setBoundingBox(bb);
        gpxModel.setOSPaths(paths);
        // The value is 0 when the elevation service has no data for these points.
        double fellPoint = calculateTotalElevation(routeList);
        gpxModel.setTotalAscent(fellPoint);
        gpxModel.setEndPoint(gpxEndPoint);
        gpxModel.setStartPoint(gpxStartPoint);
        String creator = "OS Maps - Android";
        gpxModel.setCreator(creator);
        gpxModel.setTimeCreated(timeCreated);
        // The GPX format version is written as the constant 1.1 for every migrated route.
        gpxModel.setVersion(1.1);
        gpxModel.setTracks(tracks);
        return gpxModel;
    }

    /**
     * Each edge starts at 0 and, while still 0, takes the current coordinate before the max/min
     * step. For example, with points (x=2, y=5) and (x=4, y=3), the first point sets north=south=5
     * and east=west=2. The second point then gives south=3 and east=4, with north=5 and west=2
     * unchanged. An empty list returns a box of all zeros.
     */
    private BoundingBox getBoundingBoxForRoute(List<Point> routeList) {
        double northPoint = 0;
        double eastPoint = 0;
        double southPoint = 0;
        double westPoint = 0;
        for (Point p : routeList) {
            double x = p.getX();
            double y = p.getY();
            if (northPoint == 0) {
                northPoint = y;
            }
            if (southPoint == 0) {
                southPoint = y;
            }
            if (eastPoint == 0) {
                eastPoint = x;
            }
            if (westPoint == 0) {
                westPoint = x;
            }

            northPoint = Math.max(northPoint, y);
            southPoint = Math.min(southPoint, y);
            eastPoint = Math.max(eastPoint, x);
            westPoint = Math.min(westPoint, x);
        }
        return new BoundingBox(northPoint, eastPoint, southPoint, westPoint);
    }

    /**
     * Computes the total ascent for the incoming route points
     *
     * @return - The total elevation gain, or 0 if no elevation data is available
     */
    private double calculateTotalElevation(List<Point> routePoints) {
        double totalElevationGain = 0;
        final ElevationModel elevationModel =
                mRouteElevationService.getElevationForPoints(routePoints);
        // A null model from the elevation service leaves the gain at 0 instead of throwing.
        if (elevationModel != null) {
            totalElevationGain = elevationModel.getTotalAscent();
        }

        return totalElevationGain;
    }

    @Override
    public RouteInfo convertGPXToRoute(GPXModel gpxModel) {
        return null;
    }

}
