/*
 * Empty interface that TelemetryPreferencesProvider implements; it declares no members.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.optin.telemetry;

public interface TelemetryPreferences {
}
