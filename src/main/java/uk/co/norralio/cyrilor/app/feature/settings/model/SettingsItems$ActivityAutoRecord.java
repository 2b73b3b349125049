/*
 * Defines one shared settings entry, INSTANCE, built on Item.ArrowItem with the
 * R.string.preference_auto_record title and a mask of 6 handed to the superclass.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$ActivityAutoRecord extends Item.ArrowItem {
   public static final SettingsItems$ActivityAutoRecord INSTANCE = new SettingsItems$ActivityAutoRecord(
           R.string.preference_auto_record,
           6
   );

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // Equality is by class alone, so every instance, whatever its title or mask, equals
      // INSTANCE.
      if (!(o instanceof SettingsItems$ActivityAutoRecord)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 1764448966;
   }

   @Override
   public final String toString() {
      return "ActivityAutoRecord";
   }

   public SettingsItems$ActivityAutoRecord(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
