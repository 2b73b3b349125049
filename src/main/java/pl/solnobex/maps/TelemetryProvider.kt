/*
 * Lazily creates one shared TelemetryImpl on the first request and returns that same instance
 * afterwards.
 */
package pl.solnobex.maps

import pl.solnobex.maps.telemetry.Telemetry
import pl.solnobex.maps.telemetry.TelemetryImpl

object TelemetryProvider {
    private var telemetry: Telemetry? = null

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    @Synchronized fun getInstance(): Telemetry {
        if (telemetry == null) telemetry = TelemetryImpl()
        return requireNotNull(telemetry)
    }
}
