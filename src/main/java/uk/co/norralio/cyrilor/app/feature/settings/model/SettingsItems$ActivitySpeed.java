/*
 * Provides the singleton settings entry INSTANCE, an Item.ArrowItem titled by
 * R.string.preference_speed, with 6 passed to the superclass as its mask.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$ActivitySpeed extends Item.ArrowItem {
   public static final SettingsItems$ActivitySpeed INSTANCE = new SettingsItems$ActivitySpeed(
           R.string.preference_speed,
           6
   );

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SettingsItems$ActivitySpeed)) {
         return false;
      }
      return true;
   }

   /**
    * A constant hash fits equals, which accepts any SettingsItems$ActivitySpeed, so all instances
    * hash alike.
    */
   @Override
   public final int hashCode() {
      return -264354655;
   }

   @Override
   public final String toString() {
      return "ActivitySpeed";
   }

   public SettingsItems$ActivitySpeed(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
