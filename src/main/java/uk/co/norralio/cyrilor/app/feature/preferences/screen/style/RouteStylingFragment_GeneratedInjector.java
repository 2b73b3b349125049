/*
 * Declares the one inject method that supplies a RouteStylingFragment's dependencies.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.style;

public interface RouteStylingFragment_GeneratedInjector {
  void inject(RouteStylingFragment routeStylingFragment);
}
