/*
 * Declares the single Item.ArrowItem settings entry INSTANCE, labelled by R.string.preference_tips
 * and built with mask 6.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$Tips extends Item.ArrowItem {
   public static final SettingsItems$Tips INSTANCE = new SettingsItems$Tips(
           R.string.preference_tips,
           6
   );

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SettingsItems$Tips)) {
         return false;
      }
      return true;
   }

   /**
    * The value is constant because equals looks only at the class, so every instance of
    * SettingsItems$Tips must share one hash value.
    */
   @Override
   public final int hashCode() {
      return 877034223;
   }

   @Override
   public final String toString() {
      return "Tips";
   }

   public SettingsItems$Tips(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
