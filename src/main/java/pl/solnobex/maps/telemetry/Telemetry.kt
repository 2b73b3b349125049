package pl.solnobex.maps.telemetry

/**
 * The map's usage telemetry, handed out by TelemetryProvider.
 */
interface Telemetry

internal class TelemetryImpl : Telemetry
