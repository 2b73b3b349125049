package uk.co.norralio.cyrilor.routes;

import android.net.Uri;

/**
 * A legacy stored route as listed: its uri, name, creation time, description and distance, the
 * last three already formatted for display.
 */
public class RouteInfo implements Route {

    private final Uri mRoute;
    private final String mName;
    private final String mTime;
    private final String mDescription;
    private final String mDistance;

    public RouteInfo(Uri route, String name, String time, String description, String distance) {
        mRoute = route;
        mName = name;
        mTime = time;
        mDescription = description;
        mDistance = distance;
    }

    @Override
    public Uri getRoute() {
        return mRoute;
    }

    public String getName() {
        return mName;
    }
}
