/*
 * Exposes a single Item.ArrowItem settings entry, INSTANCE, whose title resource is
 * R.string.preference_change_password and whose mask is 6.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$ChangePassword extends Item.ArrowItem {
   public static final SettingsItems$ChangePassword INSTANCE = new SettingsItems$ChangePassword(
           R.string.preference_change_password,
           6
   );

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // Two objects are equal whenever both are this class, so a second instance built with other
      // arguments still equals INSTANCE.
      if (!(o instanceof SettingsItems$ChangePassword)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -565464734;
   }

   @Override
   public final String toString() {
      return "ChangePassword";
   }

   public SettingsItems$ChangePassword(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
