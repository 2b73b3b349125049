/*
 * Composable lambda with an empty body, kept as one shared instance; it draws nothing and returns
 * Unit whatever state the composer is in.
 */
package uk.co.norralio.material.switch_;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SwitchComponentsKt$1 implements Function2 {

	public static final ComposableSingletons$SwitchComponentsKt$1 INSTANCE = new ComposableSingletons$SwitchComponentsKt$1();

	public ComposableSingletons$SwitchComponentsKt$1() {
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composer, Object changed) {
		Composer composer2 = (Composer) composer;
		// The lowest two flag bits equal 2 only when nothing changed, and only then, if the
		// composer is skipping, is the group skipped.
		if ((((Number) changed).intValue() & 3) == 2) {
			GapComposer gapComposer = (GapComposer) composer2;
			if (gapComposer.getSkipping()) {
				gapComposer.skipToGroupEnd();
				return Unit.INSTANCE;
			}
		}
		return Unit.INSTANCE;
	}
}
