/*
 * Provides the singleton Item.ArrowItem entry INSTANCE for the R.string.preference_logout title,
 * forwarding mask 6 to the superclass.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$Logout extends Item.ArrowItem {
   public static final SettingsItems$Logout INSTANCE = new SettingsItems$Logout(
           R.string.preference_logout,
           6
   );

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SettingsItems$Logout)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 792537985;
   }

   @Override
   public final String toString() {
      // Yields the bare class label with no title or mask, so logged output shows only which entry
      // it is.
      return "Logout";
   }

   public SettingsItems$Logout(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
