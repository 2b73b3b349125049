/*
 * Captures a Modifier and two strings and, on invoke, forwards them with the Composer to
 * StatisticsKt.d for kind 0 or to SavedComponentsKt.c for any other kind.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.locateMe.screen.component.StatisticsKt;
import uk.co.norralio.cyrilor.app.feature.saved.component.SavedComponentsKt;

public final class ModifierTextComposable implements Function2 {
   // Selects which composable this lambda restarts.
   public final int kind;
   public final Modifier modifier;
   public final String title;
   public final String subtitle;

   public ModifierTextComposable(Modifier modifier, String title, String subtitle, int changed, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      // title and subtitle are passed in that order as the second and third arguments of both
      // callees.
      this.title = title;
      this.subtitle = subtitle;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // The flags passed on always come from updateChangedFlags(1); the caller's changed value is
      // only unboxed, so null or a non-Number throws.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      switch (this.kind) {
         case 0:
            StatisticsKt.d(this.modifier, this.title, this.subtitle, (Composer)composer, updatedFlags);
            break;
         default:
            SavedComponentsKt.c(this.modifier, this.title, this.subtitle, (Composer)composer, updatedFlags);
            break;
      }
      return Unit.INSTANCE;
   }
}
