/*
 * Declares the method that Hilt_CreateRouteFragment casts its component to when injecting the
 * fragment.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

public interface CreateRouteFragment_GeneratedInjector {
  void injectCreateRouteFragment(CreateRouteFragment createRouteFragment);
}
