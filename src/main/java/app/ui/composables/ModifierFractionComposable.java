/*
 * Captures a Modifier and a float and, on invoke, passes them with the Composer to one of three
 * composables selected by kind, returning Unit.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.rating.OsMaterialRatingSectionKt;
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.component.CompassComponentKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.NearPointBottomSheetKt;

public final class ModifierFractionComposable implements Function2 {
   // Selects which composable this lambda restarts.
   public final int kind;
   /**
    * Handed unchanged as the second argument to each callee.
    */
   public final float fraction;
   public final Modifier modifier;

   public ModifierFractionComposable(Modifier modifier, float fraction, int changed, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.fraction = fraction;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // The caller's changed value is unboxed, which throws on a non-Number, and is then replaced
      // by flags computed from the constant 1.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      // Kind 0 calls CompassComponentKt.a and kind 1 calls OsMaterialRatingSectionKt.a; kind 2 and
      // every other value fall to NearPointBottomSheetKt.a.
      switch (this.kind) {
         case 0:
            CompassComponentKt.a(this.modifier, this.fraction, (Composer)composer, updatedFlags);
            break;
         case 1:
            OsMaterialRatingSectionKt.a(this.modifier, this.fraction, (Composer)composer, updatedFlags);
            break;
         default:
            NearPointBottomSheetKt.a(this.modifier, this.fraction, (Composer)composer, updatedFlags);
            break;
      }
      return Unit.INSTANCE;
   }
}
