/*
 * Declares the one inject method that supplies a SpeedSettingsFragment's dependencies.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.speed;

public interface SpeedSettingsFragment_GeneratedInjector {
  void inject(SpeedSettingsFragment speedSettingsFragment);
}
