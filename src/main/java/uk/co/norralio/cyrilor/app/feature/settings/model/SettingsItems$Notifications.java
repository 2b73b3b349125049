/*
 * Creates the shared Item.ArrowItem entry INSTANCE, titled by R.string.preference_notifications
 * and given mask 6 through the superclass constructor.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$Notifications extends Item.ArrowItem {
   public static final SettingsItems$Notifications INSTANCE = new SettingsItems$Notifications(
           R.string.preference_notifications,
           6
   );

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // The instanceof test also rejects null by returning false, and any non-null object of this
      // class is equal regardless of its constructor arguments.
      if (!(o instanceof SettingsItems$Notifications)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 2055351057;
   }

   @Override
   public final String toString() {
      return "Notifications";
   }

   public SettingsItems$Notifications(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
