/*
 * Declares the method that Hilt_RoutesFragment calls to inject a RoutesFragment.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery;

public interface RoutesFragment_GeneratedInjector {
  void injectRoutesFragment(RoutesFragment routesFragment);
}
