/*
 * Supplies a single Item.ArrowItem settings entry, INSTANCE, with title
 * R.string.preference_membership_card and mask 6 passed to the superclass.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$MembershipCard extends Item.ArrowItem {
   public static final SettingsItems$MembershipCard INSTANCE = new SettingsItems$MembershipCard(
           R.string.preference_membership_card,
           6
   );

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SettingsItems$MembershipCard)) {
         return false;
      }
      return true;
   }

   /**
    * A fixed hash is enough here because equals treats every SettingsItems$MembershipCard as the
    * same value, so hash-based lookups find INSTANCE from any copy.
    */
   @Override
   public final int hashCode() {
      return 2058406653;
   }

   @Override
   public final String toString() {
      return "MembershipCard";
   }

   public SettingsItems$MembershipCard(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
