/*
 * Immutable animation settings made of a duration and a minimum scale. A maximum scale fixed at
 * 1.0f appears only in toString, hashCode and equals.
 */
package uk.co.norralio.material.compose.loading;

import TextFormatter.CommonHelpers;

public final class LoadingDefaults$Setups$AnimationSetup {

   public final int duration;
   public final float minScale;

   /**
    * Takes minScale before duration, the reverse of the field order.
    */
   public LoadingDefaults$Setups$AnimationSetup(float minScale, int duration) {
      this.duration = duration;
      this.minScale = minScale;
   }

   @Override
   public String toString() {
      return "AnimationSetup(" +
              "duration=" + duration +
              ", maxScale=" + 1.0f +
                ", minScale=" + minScale +
                ')';
   }

   @Override
   public int hashCode() {
      // Passes 1.0f, 31 times the duration's hash, and 31 to CommonHelpers.hashFloat, then adds
      // minScale's Float.hashCode.
      int result = CommonHelpers.hashFloat(1.0f, Integer.hashCode(duration) * 31, 31);
      return Float.hashCode(minScale) + result;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof LoadingDefaults$Setups$AnimationSetup)) return false;
      LoadingDefaults$Setups$AnimationSetup that = (LoadingDefaults$Setups$AnimationSetup) o;
      if (duration != that.duration) return false;
      // Compares the constant with itself, so only duration and minScale decide equality.
      if (Float.compare(1f, 1f) != 0) return false;
      if (Float.compare(minScale, that.minScale) != 0) return false;
      return true;
   }
}
