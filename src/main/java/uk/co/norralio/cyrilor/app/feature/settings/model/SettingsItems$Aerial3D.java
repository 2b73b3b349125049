/*
 * Holds the single Item.ArrowItem settings entry INSTANCE titled by R.string.preference_aerial_3d;
 * unlike most entries in this package its mask argument is 2 rather than 6.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$Aerial3D extends Item.ArrowItem {
   public static final SettingsItems$Aerial3D INSTANCE = new SettingsItems$Aerial3D(
           R.string.preference_aerial_3d,
           2
   );

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // Any object of this class counts as equal, so title and mask never affect equality.
      if (!(o instanceof SettingsItems$Aerial3D)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -547576850;
   }

   @Override
   public final String toString() {
      return "Aerial3D";
   }

   public SettingsItems$Aerial3D(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
