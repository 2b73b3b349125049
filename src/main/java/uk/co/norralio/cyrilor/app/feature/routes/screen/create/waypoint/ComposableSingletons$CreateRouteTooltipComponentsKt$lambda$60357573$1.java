/*
 * A shared composable body that stacks a full tooltip preview in a column spaced by the theme's
 * extraSmall spacing. In order, it emits a tooltipIntro, a tooltipRow with false as its first
 * argument, a tooltipRow with true, a tooltipFooter and tooltipButtons. Each of the eleven click
 * handlers it passes is a DefaultValueSupplier(19), created only when the object obtained is the
 * Composer.Companion.a marker. The column node is set up before these children, and r(true) is the
 * final call after them.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Start$1;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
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

import app.route.filters.DefaultValueSupplier;
import cameraimages.ToStringHelper;
import uk.co.norralio.material.theme.OsMaterialTheme;

final class ComposableSingletons$CreateRouteTooltipComponentsKt$lambda$60357573$1 implements Function2 {
    public static final ComposableSingletons$CreateRouteTooltipComponentsKt$lambda$60357573$1 INSTANCE = new ComposableSingletons$CreateRouteTooltipComponentsKt$lambda$60357573$1();

    public ComposableSingletons$CreateRouteTooltipComponentsKt$lambda$60357573$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object it) {
        Composer composer = (Composer) composerArg;
        // Skips everything when the integer's low two bits are 2 and D() is true; for example, 2
        // and 6 can skip, while low bits of 0, 1 or 3 always build the column.
        if ((((Number) it).intValue() & 3) == 2 && ((GapComposer) composer).D()) {
            ((GapComposer) composer).V();
            return Unit.a;
        }
        Arrangement$Start$1 start = Arrangement.a;
        Arrangement.SpacedAligned spaced = Arrangement.g(OsMaterialTheme.getSpacings(composer).extraSmall);
        Modifier.Companion companion = Modifier.Companion.a;
        // The column policy takes the SpacedAligned arrangement built from the theme's extraSmall
        // spacing and Alignment.Companion.m.
        ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(spaced, Alignment.Companion.m, composer, 0);
        GapComposer state = (GapComposer) composer;
        int currentCompositeKeyHash = Long.hashCode(state.T);
        PersistentCompositionLocalMap currentCompositionLocals = state.m();
        Modifier modifierC = ComposedModifierKt.c(composer, companion);
        ComposeUiNode.L.getClass();
        Function0 factory = ComposeUiNode.Companion.b;
        // After g0, l receives the node factory when S is true and q0 runs otherwise; the Updater
        // calls that follow run on both paths.
        state.g0();
        if (state.S) {
            state.l(factory);
        } else {
            state.q0();
        }
        // The measure policy, locals, key hash and modifier captured before g0 are applied after
        // the branch, in this fixed order.
        Updater.d(composer, columnMeasurePolicyA, ComposeUiNode.Companion.g);
        Updater.d(composer, currentCompositionLocals, ComposeUiNode.Companion.f);
        Updater.a(composer, currentCompositeKeyHash, ComposeUiNode.Companion.j);
        Updater.c(composer, ComposeUiNode.Companion.k);
        Updater.d(composer, modifierC, ComposeUiNode.Companion.d);
        state.c0(1849434622);
        Object object = state.P();
        Composer$Companion$Empty$1 companion3 = Composer.Companion.a;
        // The same check guards every handler: a DefaultValueSupplier(19) is built and passed to
        // n0 only when the obtained object is the marker held in companion3; otherwise the
        // obtained object is used as the handler.
        if (object == companion3) {
            object = new DefaultValueSupplier(19);
            state.n0(object);
        }
        Function0 function0Component2 = (Function0) object;
        // After the first handler of a group, each further handler comes from
        // ToStringHelper.rememberLambda with the same key 1849434622 and false, instead of from
        // another c0 and P() pair.
        Object action = ToStringHelper.rememberLambda(1849434622, state, false);
        if (action == companion3) {
            action = new DefaultValueSupplier(19);
            state.n0(action);
        }
        Function0 function0Component22 = (Function0) action;
        state.r(false);
        // tooltipIntro gets two handlers, each tooltipRow gets three, tooltipFooter gets one and
        // tooltipButtons gets two; r(false) runs once per group, after that group's handlers are
        // obtained.
        CreateRouteTooltipComponentsKt.tooltipIntro(0, 3, function0Component2, function0Component22, composer, 3510);
        state.c0(1849434622);
        Object object2 = state.P();
        if (object2 == companion3) {
            object2 = new DefaultValueSupplier(19);
            state.n0(object2);
        }
        Function0 function0Component23 = (Function0) object2;
        Object action2 = ToStringHelper.rememberLambda(1849434622, state, false);
        if (action2 == companion3) {
            action2 = new DefaultValueSupplier(19);
            state.n0(action2);
        }
        Function0 function0Component24 = (Function0) action2;
        Object action3 = ToStringHelper.rememberLambda(1849434622, state, false);
        if (action3 == companion3) {
            action3 = new DefaultValueSupplier(19);
            state.n0(action3);
        }
        state.r(false);
        // This row passes false first, and the next row passes true with the same remaining
        // numbers, so the two rows differ only in that argument.
        CreateRouteTooltipComponentsKt.tooltipRow(false, 1, 3, function0Component23, function0Component24, (Function0) action3, composer, 224694);
        state.c0(1849434622);
        Object object3 = state.P();
        if (object3 == companion3) {
            object3 = new DefaultValueSupplier(19);
            state.n0(object3);
        }
        Function0 function0Component25 = (Function0) object3;
        Object action4 = ToStringHelper.rememberLambda(1849434622, state, false);
        if (action4 == companion3) {
            action4 = new DefaultValueSupplier(19);
            state.n0(action4);
        }
        Function0 function0Component26 = (Function0) action4;
        Object action5 = ToStringHelper.rememberLambda(1849434622, state, false);
        if (action5 == companion3) {
            action5 = new DefaultValueSupplier(19);
            state.n0(action5);
        }
        state.r(false);
        CreateRouteTooltipComponentsKt.tooltipRow(true, 1, 3, function0Component25, function0Component26, (Function0) action5, composer, 224694);
        state.c0(1849434622);
        Object object4 = state.P();
        if (object4 == companion3) {
            object4 = new DefaultValueSupplier(19);
            state.n0(object4);
        }
        Function0 function0Component27 = (Function0) object4;
        state.r(false);
        // tooltipFooter takes its single handler as the last argument, after the composer, whereas
        // the other calls put their handlers before the composer.
        CreateRouteTooltipComponentsKt.tooltipFooter(2, 3, 438, composer, function0Component27);
        state.c0(1849434622);
        Object object5 = state.P();
        if (object5 == companion3) {
            object5 = new DefaultValueSupplier(19);
            state.n0(object5);
        }
        Function0 function0Component28 = (Function0) object5;
        Object action6 = ToStringHelper.rememberLambda(1849434622, state, false);
        if (action6 == companion3) {
            action6 = new DefaultValueSupplier(19);
            state.n0(action6);
        }
        Function0 function0Component29 = (Function0) action6;
        state.r(false);
        CreateRouteTooltipComponentsKt.tooltipButtons(function0Component28, function0Component29, composer, 54);
        // Made only after tooltipButtons, so all five children are emitted between g0 and this
        // call.
        state.r(true);
        return Unit.a;
    }
}
