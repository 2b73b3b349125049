/*
 * Composable lambda shared through the single INSTANCE and shaped like the close-icon one. It
 * passes the ic_tick drawable instead, sized by the os_material_icon_size_18 dimension, to
 * IconKt.a with null as the second argument, unless the skip test returns Unit first.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.screen.tracking;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.R;

final class ComposableSingletons$PathConditionNotificationSheetKt$2 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$PathConditionNotificationSheetKt$2 INSTANCE = new ComposableSingletons$PathConditionNotificationSheetKt$2();

    public ComposableSingletons$PathConditionNotificationSheetKt$2() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // The skip path needs the low two bits of the int to be 2, for example 2 or 10 but not 1
        // or 3. Only then can D() lead to V() and an early return without any icon call.
        if ((num.intValue() & 3) == 2) {
            // Casting requires a GapComposer; another Composer type throws ClassCastException.
            GapComposer gapComposer = (GapComposer) composer2;
            if (gapComposer.D()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        Modifier modifier = SizeKt.q(Modifier.Companion.a, PrimitiveResources_androidKt.a(composer2, R.dimen.os_material_icon_size_18));
        IconKt.a(PainterResources_androidKt.a(R.drawable.ic_tick, composer2, 0), null, modifier, 0L, composer2, 56, 8);
        return Unit.INSTANCE;
    }
}
