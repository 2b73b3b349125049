/*
 * Declares the one inject method that supplies a SnapToPathPreferenceFragment's dependencies.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.snap;

public interface SnapToPathPreferenceFragment_GeneratedInjector {
  void inject(SnapToPathPreferenceFragment snapToPathPreferenceFragment);
}
