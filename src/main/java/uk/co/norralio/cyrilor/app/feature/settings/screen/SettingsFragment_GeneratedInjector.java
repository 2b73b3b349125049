/*
 * Empty type; the settings fragment casts its component to it.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen;

public interface SettingsFragment_GeneratedInjector {
}
