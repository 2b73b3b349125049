/*
 * Defines a single settings switch item for the Mapbox telemetry option, titled by a string
 * resource and passing 0 as the second argument.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class AnalyticsItems$MapboxTelemetry extends Item.SwitchItem {
   public static final AnalyticsItems$MapboxTelemetry INSTANCE = new AnalyticsItems$MapboxTelemetry(R.string.analytics_mapbox);

   public AnalyticsItems$MapboxTelemetry(int titleResId) {
      super(titleResId, 0);
   }
}
