/*
 * Recomposes either the action sheet (kind 0) or the action menu (any other kind), passing both
 * the same modifier, text, five actions and two masks. The Composer and int that Compose gives
 * invoke are appended after the captured masks.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapsOverlayLambda implements Function2 {
	// Selects which composable this shared lambda recomposes
	public final int kind;
	public final int changedFlags;
	public final int defaultFlags;
	public final Function0 action4;
	public final String text;
	public final Modifier modifier;
	public final Function0 action1;
	public final Function0 action5;
	public final Function0 action2;
	public final Function0 action3;

	/**
	 * kind is the last parameter. Only 0 selects the sheet; every other value selects the menu.
	 */
	public MapsOverlayLambda(Modifier modifier, String text, Function0 action1, Function0 action2, Function0 action3,
			Function0 action4, Function0 action5, int changedFlags, int defaultFlags, int kind) {
		this.kind = kind;
		this.modifier = modifier;
		this.text = text;
		this.action1 = action1;
		this.action2 = action2;
		this.action3 = action3;
		this.action4 = action4;
		this.action5 = action5;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(final Object arg1, final Object arg2) {
		switch (this.kind) {
			case 0: {
				final Composer composer = (Composer)arg1;
				// The cast unboxes arg2, so it must be a non-null Integer.
				final int intValue = (int)arg2;
				final int changed = this.changedFlags;
				final int defaults = this.defaultFlags;
				return MapsScreensKt.recomposeActionSheet(this.modifier, this.text, this.action1, this.action2, this.action3, this.action4, this.action5, changed, defaults, composer, intValue);
			}
			default: {
				final Composer composer2 = (Composer)arg1;
				final int intValue2 = (int)arg2;
				final int changed = this.changedFlags;
				final int defaults = this.defaultFlags;
				return MapsScreensKt.recomposeActionMenu(this.modifier, this.text, this.action1, this.action2, this.action3, this.action4, this.action5, changed, defaults, composer2, intValue2);
			}
		}
	}
}
