/*
 * Carries a Toast, a dismiss callback and caller flags into one of two toast builder composables
 * chosen by kind, each taking the same four arguments.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.toast.Toast;
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.component.ToastBuilderKt;

public final class ToastComposable implements Function2 {
   // Selects which toast builder this lambda restarts.
   public final int kind;
   public final Toast toast;
   public final Function1 onDismiss;
   public final int flags;

   public ToastComposable(Toast toast, Function1 onDismiss, int flags, int kind) {
      this.kind = kind;
      this.toast = toast;
      this.onDismiss = onDismiss;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // Both branches get updateChangedFlags of flags with the lowest bit set, so flags 2 becomes
      // 3 before conversion.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      switch (this.kind) {
         case 0:
            ToastBuilderKt.a(this.toast, this.onDismiss, (Composer)composer, updatedFlags);
            break;
         default:
            // The fully qualified name is needed because both builders share the simple name
            // ToastBuilderKt, and the one imported at the top comes from the locateMe package.
            uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.toast.ToastBuilderKt.a(this.toast,
                  this.onDismiss, (Composer)composer, updatedFlags);
            break;
      }
      return Unit.INSTANCE;
   }
}
