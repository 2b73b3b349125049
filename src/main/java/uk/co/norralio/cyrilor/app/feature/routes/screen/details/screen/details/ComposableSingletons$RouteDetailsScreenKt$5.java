/*
 * Draws an error icon. The painter comes from ic_alert_circle, the content description from
 * general_error_description, and the modifier from the search_result_placeholder_icon_size
 * dimension. ComposableSingletons$RouteDetailsScreenKt keeps this INSTANCE in errorIconLambda.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.R;

final class ComposableSingletons$RouteDetailsScreenKt$5 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$RouteDetailsScreenKt$5 INSTANCE = new ComposableSingletons$RouteDetailsScreenKt$5();

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int changed) {
        // With the low two bits of changed equal to 2 and D() true, V() runs and no icon is drawn
        // on this pass.
        if ((changed & 3) == 2 && ((GapComposer) composer).D()) {
            ((GapComposer) composer).V();
        } else {
            // The size is a dimension resource read through the composer, so it can be changed in
            // resources without touching this code.
            Modifier modifier = SizeKt.q(Modifier.Companion.a,
                    PrimitiveResources_androidKt.a(composer, R.dimen.search_result_placeholder_icon_size));

            // Besides the painter, the description string and the modifier, IconKt.a receives 0L
            // and the two trailing ints 8 and 8.
            IconKt.a(
                    PainterResources_androidKt.a(R.drawable.ic_alert_circle, composer, 0),
                    StringResources_androidKt.d(composer, R.string.general_error_description),
                    modifier,
                    0L,
                    composer,
                    8,
                    8);
        }
    }

    public ComposableSingletons$RouteDetailsScreenKt$5() {
    }
}
