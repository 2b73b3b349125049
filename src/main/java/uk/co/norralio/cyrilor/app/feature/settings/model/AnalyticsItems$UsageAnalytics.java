/*
 * Defines a single settings switch item for the usage analytics option, titled by a string
 * resource and passing 0 as the second argument.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class AnalyticsItems$UsageAnalytics extends Item.SwitchItem {
   public static final AnalyticsItems$UsageAnalytics INSTANCE = new AnalyticsItems$UsageAnalytics(R.string.analytics_usage);

   public AnalyticsItems$UsageAnalytics(int titleResId) {
      super(titleResId, 0);
   }
}
