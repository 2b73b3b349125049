/*
 * Holds one Item.ArrowItem settings entry, INSTANCE, labelled by R.string.preference_home_tab and
 * created with mask 6.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$HomeTab extends Item.ArrowItem {
   public static final SettingsItems$HomeTab INSTANCE = new SettingsItems$HomeTab(
           R.string.preference_home_tab,
           6
   );


   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // Matching is by type only, so a SettingsItems$HomeTab always equals any other, whatever its
      // title or mask arguments.
      if (!(o instanceof SettingsItems$HomeTab)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -450962657;
   }

   @Override
   public final String toString() {
      return "HomeTab";
   }

   public SettingsItems$HomeTab(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
