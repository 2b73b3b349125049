/*
 * Creates a single telemetry event named "compose/map" once, when the class loads.
 */
package com.mapbox.maps.extension.compose.internal;

import com.mapbox.maps.module.TelemetryEvent;

public abstract class ComposeTelemetryEvents {
  public static final TelemetryEvent a = TelemetryEvent.Companion.create("compose/map");
}
