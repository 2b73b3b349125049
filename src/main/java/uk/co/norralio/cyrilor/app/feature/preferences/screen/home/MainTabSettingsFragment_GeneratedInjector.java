/*
 * Marker type with no methods; the fragment's component is cast to it.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.home;

public interface MainTabSettingsFragment_GeneratedInjector {
}
