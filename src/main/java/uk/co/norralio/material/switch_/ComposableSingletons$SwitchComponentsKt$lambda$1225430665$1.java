/*
 * Composable lambda that draws the switch thumb: a circle-shaped DefaultSurface sized by the
 * switch_handle_size dimension resource, holding the shared empty content lambda. When the lowest
 * two change-flag bits equal 2 and the composer is skipping, it skips the whole group instead of
 * drawing.
 */
package uk.co.norralio.material.switch_;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.material.compose.ComposeInterop;

final class ComposableSingletons$SwitchComponentsKt$lambda$1225430665$1 implements Function2 {

	public static final ComposableSingletons$SwitchComponentsKt$lambda$1225430665$1 INSTANCE = new ComposableSingletons$SwitchComponentsKt$lambda$1225430665$1();

	public ComposableSingletons$SwitchComponentsKt$lambda$1225430665$1() {
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composer, Object changed) {
		Composer composer2 = (Composer) composer;
		if ((((Number) changed).intValue() & 3) != 2 || !((GapComposer) composer2).getSkipping()) {
			// The dimension is read through the composer, so it resolves against the current
			// resources on each composition that reaches this call.
			ComposeInterop.DefaultSurface(ComposeInterop.sized(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.switch_handle_size, composer2, 0)), RoundedCornerShapeKt.getCircleShape(), (Function2) ComposableSingletons$SwitchComponentsKt.emptyContent, composer2, 384);
		} else {
			((GapComposer) composer2).skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
