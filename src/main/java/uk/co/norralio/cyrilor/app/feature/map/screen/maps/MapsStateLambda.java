/*
 * Reads a value through the captured MutableState, with kind choosing among eleven readers. Kinds
 * 0 to 9 map in order to firstStateValue through tenthStateValue. Any other kind calls stateValue
 * on a different singleton. The reader's result is returned unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MapsStateLambda implements Function0 {
	// Selects which state reader this shared lambda forwards to
	public final int kind;
	public final MutableState state;

	public MapsStateLambda(MutableState state, int kind) {
		this.kind = kind;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		final int kind = this.kind;
		final MutableState state = this.state;
		switch (kind) {
			case 0: {
				return ComposableSingletons$MapsScreensKt$4.firstStateValue(state);
			}
			case 1: {
				return ComposableSingletons$MapsScreensKt$4.secondStateValue(state);
			}
			case 2: {
				return ComposableSingletons$MapsScreensKt$4.thirdStateValue(state);
			}
			case 3: {
				return ComposableSingletons$MapsScreensKt$4.fourthStateValue(state);
			}
			case 4: {
				return ComposableSingletons$MapsScreensKt$4.fifthStateValue(state);
			}
			case 5: {
				return ComposableSingletons$MapsScreensKt$4.sixthStateValue(state);
			}
			case 6: {
				return ComposableSingletons$MapsScreensKt$4.seventhStateValue(state);
			}
			case 7: {
				return ComposableSingletons$MapsScreensKt$4.eighthStateValue(state);
			}
			case 8: {
				return ComposableSingletons$MapsScreensKt$4.ninthStateValue(state);
			}
			case 9: {
				return ComposableSingletons$MapsScreensKt$4.tenthStateValue(state);
			}
			// Kind 10 and every value outside 0–9 land here; for example kind 10 calls stateValue,
			// not an eleventh numbered reader.
			default: {
				return ComposableSingletons$MapsScreensKt$4$16.stateValue(state);
			}
		}
	}
}
