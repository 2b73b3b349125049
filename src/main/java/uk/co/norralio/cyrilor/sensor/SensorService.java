/*
 * Declares a single query: whether the device offers the rotation sensors.
 */
package uk.co.norralio.cyrilor.sensor;

public interface SensorService {
  boolean isRotationSensorsAvailable();
}
