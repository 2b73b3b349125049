/*
 * A shared composable body that emits one tooltipRow from CreateRouteTooltipComponentsKt, passing
 * true first, then 1 and 3, then three click handlers. Each handler is a DefaultValueSupplier(19),
 * created only when the object obtained is the Composer.Companion.a marker. The first handler
 * comes from P() after c0, and the other two come from ToStringHelper.rememberLambda with the same
 * key.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.route.filters.DefaultValueSupplier;
import cameraimages.ToStringHelper;

final class ComposableSingletons$CreateRouteTooltipComponentsKt$lambda$538202598$1 implements Function2 {
    public static final ComposableSingletons$CreateRouteTooltipComponentsKt$lambda$538202598$1 INSTANCE = new ComposableSingletons$CreateRouteTooltipComponentsKt$lambda$538202598$1();

    public ComposableSingletons$CreateRouteTooltipComponentsKt$lambda$538202598$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object it) {
        Composer composer = (Composer) composerArg;
        // Skips the body when the integer's low two bits are 2 and D() is true, returning Unit.a
        // without emitting the row.
        if ((((Number) it).intValue() & 3) == 2 && ((GapComposer) composer).D()) {
            ((GapComposer) composer).V();
            return Unit.a;
        }
        GapComposer state = (GapComposer) composer;
        state.c0(1849434622);
        Object object = state.P();
        Composer$Companion$Empty$1 companion = Composer.Companion.a;
        if (object == companion) {
            object = new DefaultValueSupplier(19);
            state.n0(object);
        }
        Function0 function0Component2 = (Function0) object;
        Object action = ToStringHelper.rememberLambda(1849434622, state, false);
        if (action == companion) {
            action = new DefaultValueSupplier(19);
            state.n0(action);
        }
        Function0 function0Component22 = (Function0) action;
        Object action2 = ToStringHelper.rememberLambda(1849434622, state, false);
        if (action2 == companion) {
            action2 = new DefaultValueSupplier(19);
            state.n0(action2);
        }
        // r(false) runs once, after all three handlers are obtained and before tooltipRow receives
        // them.
        state.r(false);
        CreateRouteTooltipComponentsKt.tooltipRow(true, 1, 3, function0Component2, function0Component22, (Function0) action2, composer, 224694);
        return Unit.a;
    }
}
