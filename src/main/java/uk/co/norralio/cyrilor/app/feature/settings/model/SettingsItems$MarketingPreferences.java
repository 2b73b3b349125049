/*
 * Declares the shared settings entry INSTANCE, an Item.ArrowItem titled by
 * R.string.preference_marketing_preferences and built with mask 6 through the superclass
 * constructor.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$MarketingPreferences extends Item.ArrowItem {
   public static final SettingsItems$MarketingPreferences INSTANCE = new SettingsItems$MarketingPreferences(
           R.string.preference_marketing_preferences,
           6
   );

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // Since only the class is tested, INSTANCE and any other object of this class are
      // interchangeable as map keys or in equality checks.
      if (!(o instanceof SettingsItems$MarketingPreferences)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 880337577;
   }

   @Override
   public final String toString() {
      return "MarketingPreferences";
   }

   public SettingsItems$MarketingPreferences(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
