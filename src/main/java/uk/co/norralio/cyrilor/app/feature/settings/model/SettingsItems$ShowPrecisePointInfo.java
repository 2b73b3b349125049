/*
 * Holds the single Item.SwitchItem settings entry INSTANCE, titled by
 * R.string.preference_show_precise_point_info and created with mask 0 passed to the superclass.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$ShowPrecisePointInfo extends Item.SwitchItem {
   public static final SettingsItems$ShowPrecisePointInfo INSTANCE = new SettingsItems$ShowPrecisePointInfo(
           R.string.preference_show_precise_point_info,
           0
   );

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // Any object of this class equals any other, which the constant hashCode respects in sets
      // and maps.
      if (!(o instanceof SettingsItems$ShowPrecisePointInfo)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 237607191;
   }

   @Override
   public final String toString() {
      return "ShowPrecisePointInfo";
   }

   public SettingsItems$ShowPrecisePointInfo(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
