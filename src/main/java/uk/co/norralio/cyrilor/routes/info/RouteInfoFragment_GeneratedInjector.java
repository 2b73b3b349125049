/*
 * Declares the hook that fills a RouteInfoFragment's injected fields.
 */
package uk.co.norralio.cyrilor.routes.info;

public interface RouteInfoFragment_GeneratedInjector {
  void injectRouteInfoFragment(RouteInfoFragment routeInfoFragment);
}
