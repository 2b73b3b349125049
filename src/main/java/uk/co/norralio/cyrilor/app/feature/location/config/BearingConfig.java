/*
 * Holds one shared BearingConfiguration, built with its no-argument constructor and reachable
 * without an instance.
 */
package uk.co.norralio.cyrilor.app.feature.location.config;

import uk.co.norralio.bearing.config.BearingConfiguration;

public abstract class BearingConfig {
  public static final BearingConfiguration bearingConfiguration = new BearingConfiguration();
}
