/*
 * Creates one reusable Item.ArrowItem settings entry, INSTANCE, titled with
 * R.string.preference_change_email and given mask 6 through the superclass constructor.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$ChangeEmail extends Item.ArrowItem {
   public static final SettingsItems$ChangeEmail INSTANCE = new SettingsItems$ChangeEmail(
           R.string.preference_change_email,
           6
   );
   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SettingsItems$ChangeEmail)) {
         return false;
      }
      return true;
   }
   /**
    * Returns a fixed value, which keeps hashing consistent with equals because every instance of
    * this class compares equal.
    */
   @Override
   public final int hashCode() {
      return 1169039925;
   }
   @Override
   public final String toString() {
      return "ChangeEmail";
   }
   public SettingsItems$ChangeEmail(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
