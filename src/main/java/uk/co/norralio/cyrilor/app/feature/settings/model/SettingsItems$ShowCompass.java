/*
 * Defines one shared settings entry, INSTANCE, built on Item.SwitchItem rather than
 * Item.ArrowItem, titled by R.string.preference_show_mini_compass with a mask of 0.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$ShowCompass extends Item.SwitchItem {
   public static final SettingsItems$ShowCompass INSTANCE = new SettingsItems$ShowCompass(
           R.string.preference_show_mini_compass,
           0
   );


   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // Equality ignores title and mask and checks only the class, which matches the constant
      // hashCode.
      if (!(o instanceof SettingsItems$ShowCompass)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -108585026;
   }

   @Override
   public final String toString() {
      return "ShowCompass";
   }

   public SettingsItems$ShowCompass(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
