package uk.co.norralio.cyrilor.app.feature.preferences.di;

import pl.solnobex.maps.telemetry.Telemetry;

/**
 * The map telemetry that the preference module hands to the telemetry preferences.
 */
public final class PreferenceModule$telemetryProvider$1 implements Telemetry {
}
