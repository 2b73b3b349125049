/*
 * Keeps one final TelemetryPreferences reference, assigned only in the constructor.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.domain;

import uk.co.norralio.cyrilor.app.feature.analytics.optin.telemetry.TelemetryPreferences;
import uk.co.norralio.cyrilor.app.feature.analytics.optin.telemetry.TelemetryPreferencesProvider;

public final class GetMapboxAnalyticsPreferenceUseCase {

    public final TelemetryPreferences telemetryPreferences;

    public GetMapboxAnalyticsPreferenceUseCase(TelemetryPreferencesProvider telemetryPreferencesProvider) {
        // TelemetryPreferencesProvider implements TelemetryPreferences, so the provider object
        // itself becomes the stored preferences.
        this.telemetryPreferences = telemetryPreferencesProvider;
    }

}
