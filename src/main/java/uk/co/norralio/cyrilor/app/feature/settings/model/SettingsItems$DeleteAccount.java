/*
 * Defines the shared settings entry INSTANCE as an Item.ArrowItem with title
 * R.string.preference_delete_account and mask 6, both forwarded to the superclass constructor.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$DeleteAccount extends Item.ArrowItem {
   public static final SettingsItems$DeleteAccount INSTANCE = new SettingsItems$DeleteAccount(
           R.string.preference_delete_account,
           6
   );


   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SettingsItems$DeleteAccount)) {
         return false;
      }
      return true;
   }

   /**
    * The hash is constant because equals depends on the class alone, and the two must stay in step
    * if either changes.
    */
   @Override
   public final int hashCode() {
      return -599094229;
   }

   @Override
   public final String toString() {
      return "DeleteAccount";
   }

   public SettingsItems$DeleteAccount(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
