/*
 * Inject entry point that the fragment component implements so Hilt_UnitPreferenceFragment can
 * inject the fragment.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.units;

public interface UnitPreferenceFragment_GeneratedInjector {
    void inject(UnitPreferenceFragment unitPreferenceFragment);
}
