/*
 * Shares one Function2 among five title composables. Kind 0 is the maps title bar, 1 the maps
 * title button, 2 the create route title bar, 3 the routes title bar, and any other kind the
 * tracking title bar. Each gets the captured modifier, text, primary and secondary actions and two
 * masks, then the Composer and int that Compose passes to invoke. Since all five take the same
 * parameter order, the captured fields pass through unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.RoutesScreensKt;
import uk.co.norralio.cyrilor.app.feature.tracking.TrackingScreensKt;

public final class MapsScreenContentLambda implements Function2 {
	// Selects which composable this shared lambda recomposes
	public final int kind;
	public final int changedFlags;
	public final int defaultFlags;
	public final Function0 secondaryAction;
	public final String text;
	public final Modifier modifier;
	public final Function0 primaryAction;

	/**
	 * kind comes last. primaryAction always precedes secondaryAction in every target call, so
	 * swapping the arguments here swaps the buttons' actions in all five composables.
	 */
	public MapsScreenContentLambda(Modifier modifier, String text, Function0 primaryAction, Function0 secondaryAction,
			int changedFlags, int defaultFlags, int kind) {
		this.kind = kind;
		this.modifier = modifier;
		this.text = text;
		this.primaryAction = primaryAction;
		this.secondaryAction = secondaryAction;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(final Object arg1, final Object arg2) {
		switch (this.kind) {
			case 0: {
				final Composer composer = (Composer)arg1;
				// arg2 must be a non-null Integer, since the cast unboxes it.
				final int intValue = (int)arg2;
				final int changed = this.changedFlags;
				final int defaults = this.defaultFlags;
				return MapsScreensKt.recomposeTitleBar(this.modifier, this.text, this.primaryAction, this.secondaryAction, changed, defaults, composer, intValue);
			}
			case 1: {
				final Composer composer2 = (Composer)arg1;
				final int intValue2 = (int)arg2;
				final int changed = this.changedFlags;
				final int defaults = this.defaultFlags;
				return MapsScreensKt.recomposeTitleButton(this.modifier, this.text, this.primaryAction, this.secondaryAction, changed, defaults, composer2, intValue2);
			}
			case 2: {
				final Composer composer3 = (Composer)arg1;
				final int intValue3 = (int)arg2;
				final int changed = this.changedFlags;
				final int defaults = this.defaultFlags;
				return CreateRouteScreenKt.recomposeCreateRouteTitleBar(this.modifier, this.text, this.primaryAction, this.secondaryAction, changed, defaults, composer3, intValue3);
			}
			case 3: {
				final Composer composer4 = (Composer)arg1;
				final int intValue4 = (int)arg2;
				final int changed = this.changedFlags;
				final int defaults = this.defaultFlags;
				return RoutesScreensKt.recomposeRoutesTitleBar(this.modifier, this.text, this.primaryAction, this.secondaryAction, changed, defaults, composer4, intValue4);
			}
			// Kind 4 and any value outside 0–3 go to the tracking title bar.
			default: {
				final Composer composer5 = (Composer)arg1;
				final int intValue5 = (int)arg2;
				final int changed = this.changedFlags;
				final int defaults = this.defaultFlags;
				return TrackingScreensKt.recomposeTrackingTitleBar(this.modifier, this.text, this.primaryAction, this.secondaryAction, changed, defaults, composer5, intValue5);
			}
		}
	}
}
