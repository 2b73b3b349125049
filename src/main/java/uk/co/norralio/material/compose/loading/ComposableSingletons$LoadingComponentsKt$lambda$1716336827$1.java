/*
 * Composable body that builds a column holding one fixed long text line. After the column it calls
 * LoadingComponentsKt.Loading with null, false, 0 and 7. The work runs only when the low two bits
 * of the changed value are not 2, or when the composer's D() returns false. Otherwise it calls
 * V(). ComposableSingletons$LoadingComponentsKt wraps the one shared INSTANCE.
 */
package uk.co.norralio.material.compose.loading;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$LoadingComponentsKt$lambda$1716336827$1 implements Function2<Composer, Integer, Unit> {
   public static final ComposableSingletons$LoadingComponentsKt$lambda$1716336827$1 INSTANCE = new ComposableSingletons$LoadingComponentsKt$lambda$1716336827$1();

   @Override
   public final Unit invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      // Example: changed 0, 1 or 3 always builds the content. Changed 6 gives 6 & 3 = 2, so the
      // content is built only if D() is false.
      if ((((Number) obj2).intValue() & 3) != 2 || !((GapComposer) composer).D()) {

         Modifier.Companion companion = Modifier.Companion.a;

         ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
         GapComposer gapComposer = (GapComposer) composer;
         // Long.hashCode folds the long T into an int by XORing its high and low 32 bits.
         int currentCompositeKeyHash = Long.hashCode(gapComposer.T);
         PersistentCompositionLocalMap currentCompositionLocalScope = gapComposer.m();
         Modifier materializedModifier = ComposedModifierKt.c(composer, companion);
         Function0 factory = ComposeUiNode.Companion.b;

         gapComposer.g0();
         // S picks the branch after g0(): l receives the node factory, otherwise q0() is called.
         if (gapComposer.S) {
            gapComposer.l(factory);
         } else {
            gapComposer.q0();
         }

         Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
         Updater.d(composer, currentCompositionLocalScope, ComposeUiNode.Companion.f);
         Updater.a(composer, currentCompositeKeyHash, ComposeUiNode.Companion.j);

         Updater.c(composer, ComposeUiNode.Companion.k);

         // The materialized modifier is applied last, after the Updater.c call.
         Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);

         TextKt.b("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
               null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);

         gapComposer.r(true);

         // Called after r(true), so it is not between g0() and r(true) with the text.
         LoadingComponentsKt.Loading(null, false, 0, composer, 7);
      } else {
         ((GapComposer) composer).V();
      }
      return Unit.INSTANCE;
   }

   public ComposableSingletons$LoadingComponentsKt$lambda$1716336827$1() {}
}
