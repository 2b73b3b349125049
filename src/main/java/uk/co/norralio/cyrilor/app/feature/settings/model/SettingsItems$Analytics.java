/*
 * Supplies the shared Item.ArrowItem entry INSTANCE for R.string.preference_analytics, passing a
 * mask of 6 up to the superclass constructor.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$Analytics extends Item.ArrowItem {
   public static final SettingsItems$Analytics INSTANCE = new SettingsItems$Analytics(
           R.string.preference_analytics,
           6
   );

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // Only the runtime class is checked, and values inherited from Item.ArrowItem play no part
      // in the comparison.
      if (!(o instanceof SettingsItems$Analytics)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 911060527;
   }

   @Override
   public final String toString() {
      return "Analytics";
   }

   public SettingsItems$Analytics(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
