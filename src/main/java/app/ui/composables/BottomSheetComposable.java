/*
 * Packs four different composable calls behind one (Composer, Int) function object, chosen by the
 * kind that each constructor sets. The two untyped Object fields hold different types for each
 * constructor, and invoke casts them back according to kind, so a kind paired with the wrong field
 * types fails with ClassCastException. Kinds 0, 2 and 3 forward straight to a single composable.
 * Kind 1 loops over a list from TimePickerKt and makes one TimePickerKt.d call per element, each
 * with its own cached semantics block.
 */
package app.ui.composables;

import androidx.collection.IntList;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.Z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.locateMe.screen.component.ToolbarKt;
import uk.co.norralio.cyrilor.app.feature.offline.model.DownloadMapAvailabilityState;
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.LocationAction;
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.SaveRouteBottomSheetKt;

public final class BottomSheetComposable implements Function2 {
   // Selects which composable this lambda calls; set by the chosen constructor.
   public final int kind;
   /**
    * Holds a Function0 for kind 0, the AnalogTimePickerState for kind 1, a Function0 for kind 2
    * and the DownloadMapAvailabilityState for kind 3.
    */
   public final Object first;
   public final boolean isVisible;
   /**
    * Holds a Function0 for kind 0, the FocusManager for kind 1, the LocationAction for kind 2 and
    * a Function1 for kind 3.
    */
   public final Object visible;

   public BottomSheetComposable(AnalogTimePickerState first, boolean isVisible, FocusManager visible) {
      this.kind = 1;
      this.first = first;
      this.isVisible = isVisible;
      this.visible = visible;
   }

   public BottomSheetComposable(DownloadMapAvailabilityState first, boolean isVisible, Function1 visible, int changed) {
      this.kind = 3;
      this.first = first;
      this.isVisible = isVisible;
      this.visible = visible;
   }

   /**
    * The parameter names are crossed here: the LocationAction goes into visible and the callback
    * goes into first, matching the casts in case 2.
    */
   public BottomSheetComposable(LocationAction visible, boolean isVisible, Function0 first, int changed) {
      this.kind = 2;
      this.visible = visible;
      this.isVisible = isVisible;
      this.first = first;
   }

   public BottomSheetComposable(boolean isVisible, Function0 first, Function0 visible, int changed) {
      this.kind = 0;
      this.isVisible = isVisible;
      this.first = first;
      this.visible = visible;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Kind 3 has no case of its own and is served by default, as is any other value.
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // The incoming changed value is only unboxed, which throws if it is not a Number; the
            // callee always gets the flags that updateChangedFlags derives from the constant 1.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            ToolbarKt.a(this.isVisible, (Function0)this.first, (Function0)this.visible, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            float pickerConstant = TimePickerKt.a;
            boolean shouldCompose;
            // Worked through: changed 2 (binary 10) gives false, while 0, 1 and 3 give true; only
            // bits 0 and 1 are tested, so 6 also gives false.
            if ((changed & 3) != 2) {
               shouldCompose = true;
            } else {
               shouldCompose = false;
            }

            // Only the lowest bit survives and is handed to gapComposer.S together with
            // shouldCompose; for changed 3 this passes 1 and true.
            changed &= 1;
            GapComposer gapComposer = (GapComposer)composer;
            if (gapComposer.S(changed, shouldCompose)) {
               IntList values = TimePickerKt.j;
               int size = values.b;

               for(int index = 0; index < size; ++index) {
                  int value = values.a(index);
                  Modifier.Companion baseModifier = Modifier.Companion.a;
                  // Remembered semantics block, recreated only when the index changes.
                  boolean indexChanged = gapComposer.e(index);
                  Object semantics = gapComposer.P();
                  if (indexChanged || semantics == Composer.Companion.a) {
                     semantics = new Z_2(index, 2);
                     gapComposer.n0(semantics);
                  }
                  // The cached block is chained onto the plain Modifier through
                  // SemanticsModifierKt.b, with false as its second argument.
                  Modifier modifier = SemanticsModifierKt.b(baseModifier, false, (Function1)semantics);
                  // Every iteration shares the same picker state, visibility flag and
                  // FocusManager; only the modifier and the int taken from the list differ, and 0
                  // is passed as the flags.
                  TimePickerKt.d(modifier, (AnalogTimePickerState)this.first, value, this.isVisible, (FocusManager)this.visible, composer, 0);
               }
            } else {
               // When S returns false, no children are emitted and V is called instead.
               gapComposer.V();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            PinDetailsBottomSheetKt.a((LocationAction)this.visible, this.isVisible, (Function0)this.first, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Unlike kinds 0 and 2, this callee receives flags derived from the constant 7.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
            SaveRouteBottomSheetKt.d((DownloadMapAvailabilityState)this.first, this.isVisible, (Function1)this.visible, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
