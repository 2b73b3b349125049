/*
 * Composable body that builds a box, with the FillElement SizeKt.c as its modifier, and calls
 * LoadingComponentsKt.LoadingBar inside it. The box gets null, zero and 0L arguments and a final
 * 63. It uses the same gate as the column body: content is built unless the low two bits of the
 * changed value are 2 and D() returns true. In that case V() is called instead.
 */
package uk.co.norralio.material.compose.loading;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$LoadingComponentsKt$lambda$432797883$1 implements Function2<Composer, Integer, Unit> {
   public static final ComposableSingletons$LoadingComponentsKt$lambda$432797883$1 INSTANCE = new ComposableSingletons$LoadingComponentsKt$lambda$432797883$1();

   @Override
   public final Unit invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      // Example: changed 5 gives 5 & 3 = 1, so the box is built whatever D() returns.
      if ((((Number) obj2).intValue() & 3) != 2 || !((GapComposer) composer).D()) {

         FillElement fillElement = SizeKt.c;

         // The policy comes from BoxKt.d with Alignment.Companion.e and false. It is recomputed on
         // each pass through this branch.
         MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.e, false);
         // Long.hashCode XORs the high and low halves of T to get an int.
         int currentCompositeKeyHash = Long.hashCode(((GapComposer) composer).T);
         PersistentCompositionLocalMap currentCompositionLocalScope = ((GapComposer) composer).m();
         Modifier materializedModifier = ComposedModifierKt.c(composer, fillElement);

         Function0 factory = ComposeUiNode.Companion.b;
         ((GapComposer) composer).g0();
         // S decides whether l gets the factory or q0() is called.
         if (((GapComposer) composer).S) {
            ((GapComposer) composer).l(factory);
         } else {
            ((GapComposer) composer).q0();
         }

         Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
         Updater.d(composer, currentCompositionLocalScope, ComposeUiNode.Companion.f);
         Updater.a(composer, currentCompositeKeyHash, ComposeUiNode.Companion.j);
         Updater.c(composer, ComposeUiNode.Companion.k);

         Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);

         // Unlike the column body, this call comes before r(true), between g0() and r(true).
         LoadingComponentsKt.LoadingBar(null, 0, 0.0F, 0L, 0.0F, null, composer, 0, 63);

         ((GapComposer) composer).r(true);
      } else {
         ((GapComposer) composer).V();
      }
      return Unit.INSTANCE;
   }

   public ComposableSingletons$LoadingComponentsKt$lambda$432797883$1() {}
}
