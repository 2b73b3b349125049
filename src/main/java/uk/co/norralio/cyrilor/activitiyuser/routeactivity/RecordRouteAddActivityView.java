/*
 * Extends the route view with next-screen navigation and a route distance getter.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity;

public interface RecordRouteAddActivityView extends RouteAddActivityView {
    void openNextScreen();
    double getRouteDistance();
}
