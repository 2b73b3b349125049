/*
 * Composable content for the ic_close drawable. Unless its group can be skipped, it loads the
 * drawable as a painter, builds a modifier from a dimension resource and passes both to IconKt
 * with a null string.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.screen.map;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class CloseIconLambda implements Function2<Composer, Integer, Unit> {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    public CloseIconLambda() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        GapComposer $composer;
        // Because && short-circuits, the cast to GapComposer happens only when the low two bits of
        // the flags equal 2. If the composer then reports that it can skip, the group is skipped
        // and nothing is emitted; otherwise the else branch runs.
        if ((changed.intValue() & 3) == 2 && ($composer = (GapComposer) composer).getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The os_material_icon_size_18 dimension is read through the composer, so its value
            // comes from resources rather than being fixed in code. It is combined with the base
            // modifier to make the modifier given to the icon.
            Modifier modifier = SizeKt.q(Modifier.Companion.a,
                    PrimitiveResources_androidKt.a(composer, uk.co.norralio.cyrilor.R.dimen.os_material_icon_size_18));
            IconKt.a(PainterResources_androidKt.painterResource(uk.co.norralio.cyrilor.R.drawable.ic_close, composer, 0), (String) null, modifier, 0L, composer, 56, 8);
        }
        return Unit.INSTANCE;
    }
}
