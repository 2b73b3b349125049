/*
 * Implements TelemetryPreferences on top of a Preferences store and a Telemetry instance, both
 * supplied at construction.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.optin.telemetry;

import pl.solnobex.maps.telemetry.Telemetry;

import uk.co.norralio.cyrilor.app.feature.preferences.di.PreferenceModule$telemetryProvider$1;
import uk.co.norralio.preferences.AndroidPreferences;
import uk.co.norralio.preferences.Preferences;

public final class TelemetryPreferencesProvider implements TelemetryPreferences {

    public final Preferences preferences;
    /**
     * Not set by the constructor, so it starts false; it is the only mutable field.
     */
    public boolean optedIn;
    public final Telemetry telemetry;

    public TelemetryPreferencesProvider(
        AndroidPreferences preferences,
        PreferenceModule$telemetryProvider$1 telemetry
    ) {
        this.preferences = preferences;
        this.telemetry = telemetry;
    }

}
