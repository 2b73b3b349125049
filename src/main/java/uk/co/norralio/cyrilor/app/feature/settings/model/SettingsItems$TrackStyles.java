/*
 * Holds one shared Item.ArrowItem entry, INSTANCE, titled by R.string.preference_route_styling,
 * with mask 6 forwarded to the superclass constructor.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public final class SettingsItems$TrackStyles extends Item.ArrowItem {
   public static final SettingsItems$TrackStyles INSTANCE = new SettingsItems$TrackStyles(
           R.string.preference_route_styling,
           6
   );

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // Only the class decides equality, so any instance equals INSTANCE whatever title or mask it
      // was given.
      if (!(o instanceof SettingsItems$TrackStyles)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -192078218;
   }

   @Override
   public final String toString() {
      return "TrackStyles";
   }

   public SettingsItems$TrackStyles(int titleRes, int mask) {
      super(titleRes, mask);
   }
}
