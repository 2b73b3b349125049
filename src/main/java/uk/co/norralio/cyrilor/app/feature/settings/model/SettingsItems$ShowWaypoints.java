/*
 * Provides the shared Item.SwitchItem entry INSTANCE for R.string.preference_show_waypoints, with
 * 0 forwarded to the superclass as its mask.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$ShowWaypoints extends Item.SwitchItem {
   public static final SettingsItems$ShowWaypoints INSTANCE = new SettingsItems$ShowWaypoints(
           R.string.preference_show_waypoints,
           0
   );

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SettingsItems$ShowWaypoints)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 382853182;
   }

   @Override
   public final String toString() {
      // Returns only the class label, so separately built instances with different titles or masks
      // print identically.
      return "ShowWaypoints";
   }

   public SettingsItems$ShowWaypoints(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
