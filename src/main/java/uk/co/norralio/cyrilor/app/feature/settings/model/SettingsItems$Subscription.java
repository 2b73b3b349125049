/*
 * Exposes one Item.ArrowItem settings entry, INSTANCE, whose title is
 * R.string.preference_subscription and whose mask argument is 6, and compares it by class alone.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$Subscription extends Item.ArrowItem {
   public static final SettingsItems$Subscription INSTANCE = new SettingsItems$Subscription(
           R.string.preference_subscription,
           6
   );

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // A non-null SettingsItems$Subscription passes this check and is then equal, because no
      // fields are ever compared.
      if (!(o instanceof SettingsItems$Subscription)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -1573201452;
   }

   @Override
   public final String toString() {
      return "Subscription";
   }

   public SettingsItems$Subscription(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
