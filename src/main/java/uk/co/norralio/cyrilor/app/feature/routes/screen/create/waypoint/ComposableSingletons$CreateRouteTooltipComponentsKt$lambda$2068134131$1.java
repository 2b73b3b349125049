/*
 * A composable body held as one shared Function2 instance that lays out a column holding a primary
 * button labelled R.string.tooltip_got_it and a secondary button labelled
 * R.string.tooltip_exit_tour. It receives the composer and an integer, and it skips its work for
 * one combination of those two. Otherwise it sets up the column node from a measure policy, the
 * current composition locals, a key hash and a modifier, then emits both buttons in order. Each
 * button's click handler is a DefaultValueSupplier(19), created only when the composer's P()
 * returns the Composer.Companion.a marker.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.route.filters.DefaultValueSupplier;
import uk.co.norralio.material.compose.button.ButtonComponentsKt;
import uk.co.norralio.cyrilor.R;

final class ComposableSingletons$CreateRouteTooltipComponentsKt$lambda$2068134131$1 implements Function2 {
    public static final ComposableSingletons$CreateRouteTooltipComponentsKt$lambda$2068134131$1 INSTANCE = new ComposableSingletons$CreateRouteTooltipComponentsKt$lambda$2068134131$1();

    public ComposableSingletons$CreateRouteTooltipComponentsKt$lambda$2068134131$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object it) {
        Composer composer = (Composer) composerArg;
        // Skips the body only when the integer's low two bits equal 2 and D() is true; for
        // example, 6 (binary 110) has low bits 2, while 7 has low bits 3 and always runs the body.
        if ((((Number) it).intValue() & 3) == 2 && ((GapComposer) composer).D()) {
            ((GapComposer) composer).V();
            return Unit.a;
        }
        Modifier.Companion companion = Modifier.Companion.a;
        ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
        GapComposer state = (GapComposer) composer;
        int currentCompositeKeyHash = Long.hashCode(state.T);
        PersistentCompositionLocalMap currentCompositionLocals = state.m();
        Modifier modifierC = ComposedModifierKt.c(composer, companion);
        ComposeUiNode.L.getClass();
        Function0 factory = ComposeUiNode.Companion.b;
        state.g0();
        if (state.S) {
            state.l(factory);
        } else {
            state.q0();
        }
        // The policy, locals, key hash and modifier captured before g0 are applied after the
        // branch, so both the l path and the q0 path end with the same values.
        Updater.d(composer, columnMeasurePolicyA, ComposeUiNode.Companion.g);
        Updater.d(composer, currentCompositionLocals, ComposeUiNode.Companion.f);
        Updater.a(composer, currentCompositeKeyHash, ComposeUiNode.Companion.j);
        Updater.c(composer, ComposeUiNode.Companion.k);
        Updater.d(composer, modifierC, ComposeUiNode.Companion.d);
        String strD = StringResources_androidKt.d(composer, R.string.tooltip_got_it);
        state.c0(1849434622);
        Object object = state.P();
        // A new DefaultValueSupplier(19) is built and passed to n0 only when P() returned
        // Composer.Companion.a; otherwise the object P() returned becomes the handler.
        if (object == Composer.Companion.a) {
            object = new DefaultValueSupplier(19);
            state.n0(object);
        }
        Function0 function0Component2 = (Function0) object;
        state.r(false);
        ButtonComponentsKt.PrimaryButton(null, strD, function0Component2, composer, 384, 1);
        String strD2 = StringResources_androidKt.d(composer, R.string.tooltip_exit_tour);
        state.c0(1849434622);
        Object object2 = state.P();
        // The second button repeats the same check with the same key 1849434622, so it gets its
        // own handler object rather than the first button's.
        if (object2 == Composer.Companion.a) {
            object2 = new DefaultValueSupplier(19);
            state.n0(object2);
        }
        Function0 function0Component22 = (Function0) object2;
        state.r(false);
        ButtonComponentsKt.SecondaryButton(null, strD2, function0Component22, composer, 384);
        state.r(true);
        return Unit.a;
    }
}
