/*
 * Hilt_RouteDetailsMapFragment casts its component to this to inject the fragment.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails;

public interface RouteDetailsMapFragment_GeneratedInjector {
  void injectRouteDetailsMapFragment(RouteDetailsMapFragment routeDetailsMapFragment);
}
