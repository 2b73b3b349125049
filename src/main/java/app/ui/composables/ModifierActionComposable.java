/*
 * Holds a Modifier and a click callback and, when invoked with a Composer, replays one of four
 * composable calls chosen by kind, all with the same argument shape.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.locateMe.screen.component.ButtonKt;
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.component.OsMaterialReviewKt;
import uk.co.norralio.cyrilor.app.feature.saved.component.SavedComponentsKt;

public final class ModifierActionComposable implements Function2 {
   // Selects which composable this lambda restarts.
   public final int kind;
   public final Modifier modifier;
   public final Function0 onClick;

   /**
    * kind picks the callee: 0 and 1 go to ButtonKt, 2 goes to OsMaterialReviewKt, and any other
    * value goes to SavedComponentsKt.b.
    */
   public ModifierActionComposable(Modifier modifier, Function0 onClick, int changed, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // The changed argument is only unboxed, so a non-Number throws; every callee gets flags
      // derived from the constant 1 rather than the caller's value.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      switch (this.kind) {
         case 0:
            ButtonKt.c(this.modifier, this.onClick, (Composer)composer, updatedFlags);
            break;
         case 1:
            ButtonKt.b(this.modifier, this.onClick, (Composer)composer, updatedFlags);
            break;
         case 2:
            OsMaterialReviewKt.c(this.modifier, this.onClick, (Composer)composer, updatedFlags);
            break;
         default:
            SavedComponentsKt.b(this.modifier, this.onClick, (Composer)composer, updatedFlags);
            break;
      }
      return Unit.INSTANCE;
   }
}
