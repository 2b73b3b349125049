/*
 * Turns a route's ascent, descent and distance into a travel-time string and writes it into either
 * a plain TextView or a ValueView. Both public overloads delegate to the private calculation. That
 * calculation asks RouteServiceUtil for a duration in milliseconds and RouteListTimeFormatter for
 * its text, and falls back to NO_VALUE.
 */
package uk.co.norralio.cyrilor.routes;

import android.widget.TextView;

import uk.co.norralio.cyrilor.routes.list.app.RouteListTimeFormatter;
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil;
import uk.co.norralio.cyrilor.widgets.ValueView;

/**
 * Utilities for setting a route's estimated travel time in a view.
 */
public class RoutesViewUtils {

    /**
     * Text shown whenever no estimate is computed, that is when ascent or descent carries the -1
     * marker.
     */
    public static final String NO_VALUE = "0.0";

    public static void setCalculatedTravelTime(TextView textView, double ascendMetres, double descendMetres, double distanceMetres) {
        String estimatedTime = calculateTravelTime(ascendMetres, descendMetres, distanceMetres);
        textView.setText(estimatedTime);
    }

    /**
     * Gives the same text as the TextView overload, but delivers it through ValueView.setValue.
     */
    public static void setCalculatedTravelTime(ValueView textView, double ascendMetres, double descendMetres, double distanceMetres) {
        String estimatedTime = calculateTravelTime(ascendMetres, descendMetres, distanceMetres);
        textView.setValue(estimatedTime);
    }

    /**
     * Only an exact -1.0 counts as unset, and distance is not checked at all. For example, ascend
     * 120 with descend -1 returns "0.0" without calling RouteServiceUtil.
     */
    private static String calculateTravelTime(double ascendMetres, double descendMetres, double distanceMetres) {

        // -1 marks an unset ascend or descend value
        boolean isRouteToBeEstimated = ascendMetres != -1.0
                && descendMetres != -1.0;

        String estimatedTime = NO_VALUE;
        if (isRouteToBeEstimated) {
            long estimationTimeInMilliseconds = RouteServiceUtil.getEstimationTimeInMilliseconds(
                    ascendMetres, descendMetres, distanceMetres);
            estimatedTime = RouteListTimeFormatter.formatRouteItemTimeTaken(
                    estimationTimeInMilliseconds);
        }

        return estimatedTime;
    }
}
