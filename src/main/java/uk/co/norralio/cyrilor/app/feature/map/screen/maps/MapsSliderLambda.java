/*
 * Forwards a changed float together with the captured MutableFloatState to one of three handlers
 * picked by kind: 0, 1, or any other value.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function1;

public final class MapsSliderLambda implements Function1 {
	// Selects which value handler this shared lambda forwards to
	public final int kind;
	public final MutableFloatState floatState;

	public MapsSliderLambda(MutableFloatState floatState, int kind) {
		this.kind = kind;
		this.floatState = floatState;
	}

	@Override
	public final Object invoke(final Object o) {
		final int kind = this.kind;
		// The value is unboxed before the switch, so every kind needs a non-null Float; any other
		// type throws ClassCastException, even for the default branch.
		final float floatValue = (Float)o;
		switch (kind) {
			case 0: {
				return ComposableSingletons$MapsScreensKt$4$19$4.onFirstValueChange(floatValue, this.floatState);
			}
			case 1: {
				return ComposableSingletons$MapsScreensKt$4$19$4.onSecondValueChange(floatValue, this.floatState);
			}
			default: {
				return ComposableSingletons$MapsScreensKt$4$19$4.onThirdValueChange(floatValue, this.floatState);
			}
		}
	}
}
