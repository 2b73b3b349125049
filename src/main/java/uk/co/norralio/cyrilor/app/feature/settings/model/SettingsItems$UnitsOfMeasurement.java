/*
 * Defines the shared settings entry INSTANCE as an Item.ArrowItem titled by
 * R.string.preference_units_and_measurements, passing mask 6 up through the constructor.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$UnitsOfMeasurement extends Item.ArrowItem {
   public static final SettingsItems$UnitsOfMeasurement INSTANCE = new SettingsItems$UnitsOfMeasurement(
           R.string.preference_units_and_measurements,
           6
   );

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // Equality depends on the class alone, so a second instance made through the public
      // constructor still equals INSTANCE and shares its constant hash.
      if (!(o instanceof SettingsItems$UnitsOfMeasurement)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 1446492589;
   }

   @Override
   public final String toString() {
      return "UnitsOfMeasurement";
   }

   public SettingsItems$UnitsOfMeasurement(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
