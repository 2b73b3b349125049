/*
 * Routes one incoming value to one of four handlers chosen by kind. Kind 0 passes a SearchResult
 * with a MutableState, 1 a Benefit to MainActivityViewModel, 2 a Pin to PinDetailsViewModel, and
 * any other kind a PathCondition to PathConditionsViewModel. Both target and value are cast to the
 * types that branch needs, and the handler's result is returned as is.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.model.livedata.PathCondition;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel;
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin;
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.Benefit;
import uk.co.norralio.search.model.result.SearchResult;

public final class MapsCallbackLambda implements Function1 {
	// Selects which callback this shared lambda forwards to
	public final int kind;
	/**
	 * Its runtime type must match kind, or the cast in invoke throws ClassCastException.
	 */
	public final Object target;

	public MapsCallbackLambda(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(final Object value) {
		switch(this.kind) {
			case 0: {
				return ComposableSingletons$MapsScreensKt$4.onSearchResult((MutableState)this.target, (SearchResult)value);
			}
			case 1: {
				return ComposableSingletons$MapsScreensKt$4$19$4.onBenefitClick((MainActivityViewModel)this.target, (Benefit)value);
			}
			case 2: {
				return ComposableSingletons$MapsScreensKt$4$20.onPinClick((PinDetailsViewModel)this.target, (Pin)value);
			}
			// Kind 3 and any value outside 0–2 land here.
			default: {
				return ComposableSingletons$MapsScreensKt$4$20.onPathConditionClick((PathConditionsViewModel)this.target, (PathCondition)value);
			}
		}
	}
}
