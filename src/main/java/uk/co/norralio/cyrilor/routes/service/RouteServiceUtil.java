package uk.co.norralio.cyrilor.routes.service;

import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;

import java.util.List;
import java.util.Locale;

import uk.co.norralio.cyrilor.preferences.unit.Unit;
import uk.co.norralio.routesync.model.GPXPoint;

/**
 * Route lengths, unit conversions, display formats and the travel time estimate (Naismith's rule:
 * the distance at the activity's speed plus an hour for every 600 m of ascent). Distances and
 * elevations come in metres.
 */
public final class RouteServiceUtil {

    private static final double KILOMETRES_TO_MILES = 0.621371192;
    private static final double MILES_TO_KILOMETRES = 1.609344;
    private static final double METRES_IN_KILOMETRE = 1000.0;
    private static final double METRES_IN_MILE = 1609.344;
    private static final double METRES_TO_FEET = 3.2808399;
    private static final double ASCENT_METRES_PER_HOUR = 600.0;
    private static final double HOUR_IN_MILLISECONDS = 3600000.0;

    private RouteServiceUtil() {
    }

    /**
     * A distance or speed in the other unit turned into unit: kilometres to miles for IMPERIAL,
     * miles to kilometres for METRIC.
     */
    public static double convertToUnit(double value, Unit unit) {
        return unit == Unit.IMPERIAL ? value * KILOMETRES_TO_MILES : value * MILES_TO_KILOMETRES;
    }

    /**
     * The sum of the geodesic distances between consecutive points, in metres.
     */
    public static double getRouteLength(List<GPXPoint> points) {
        double length = 0;
        GPXPoint lastPoint = null;
        for (GPXPoint point : points) {
            if (lastPoint != null) {
                length += GeometryEngine.geodesicDistanceOnWGS84(
                        new Point(lastPoint.getLongitude(), lastPoint.getLatitude()),
                        new Point(point.getLongitude(), point.getLatitude()));
            }
            lastPoint = point;
        }
        return length;
    }

    /**
     * Metres shown in kilometres or miles with one decimal place, without the unit.
     */
    public static String getDistanceFormattedAsString(double metres, Unit unit) {
        double distance = metres / (unit == Unit.IMPERIAL ? METRES_IN_MILE : METRES_IN_KILOMETRE);
        return String.format(Locale.getDefault(), "%.1f", distance);
    }

    public static String getDistanceFormattedAsStringWithUnit(double metres, Unit unit) {
        return getDistanceFormattedAsString(metres, unit) + " " + unit.getUnitAsString();
    }

    public static String getDistanceFormattedAsStringWithUnit(float metres, Unit unit) {
        return getDistanceFormattedAsStringWithUnit((double) metres, unit);
    }

    /**
     * Metres shown in whole metres or feet, without the unit.
     */
    public static String getElevationFormattedAsStringWithoutUnit(double metres, Unit unit) {
        double elevation = unit == Unit.IMPERIAL ? metres * METRES_TO_FEET : metres;
        return String.valueOf(Math.round(elevation));
    }

    public static String getElevationFormattedAsString(double metres, Unit unit) {
        return getElevationFormattedAsStringWithoutUnit(metres, unit) + " " + unit.getDisplayElevationUnit();
    }

    public static String getElevationFormattedAsString(float metres, Unit unit) {
        return getElevationFormattedAsString((double) metres, unit);
    }

    /**
     * The label of the elevation chart's distance axis: the distance with its unit.
     */
    public static String getElevationChartLabelFormattedAsString(float metres, Unit unit) {
        return getDistanceFormattedAsStringWithUnit((double) metres, unit);
    }

    /**
     * The time to cover metres at speed (per hour, in the distance's kilometres) and climb ascent
     * metres.
     */
    public static long getEstimationTimeInMilliseconds(double metres, double ascent, double speed) {
        double hours = metres / METRES_IN_KILOMETRE / speed + ascent / ASCENT_METRES_PER_HOUR;
        return (long) (hours * HOUR_IN_MILLISECONDS);
    }
}
