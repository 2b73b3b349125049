/*
 * Packs three no-argument actions into one Function0 whose kind picks the target. Kinds 0 and 1
 * pass the stored value as a Function0 to a search button action or a callback helper. Any other
 * kind passes it as a MapControlViewModel to a map control action. invoke returns the target's
 * result unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps;

import kotlin.jvm.functions.Function0;

import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel;

public final class MapsActionLambda implements Function0 {
	// Selects which action this shared lambda forwards to
	public final int kind;
	/**
	 * Holds a Function0 for kinds 0 and 1 and a MapControlViewModel otherwise; a mismatch throws
	 * ClassCastException in invoke.
	 */
	public final Object onStartDestinationChanged;

	public MapsActionLambda(int kind, Object onStartDestinationChanged) {
		this.kind = kind;
		this.onStartDestinationChanged = onStartDestinationChanged;
	}

	@Override
	public final Object invoke() {
		Object o;
		final int kind = this.kind;
		final Object onStartDestinationChanged = this.onStartDestinationChanged;
		switch (kind) {
			case 0: {
				o = MapsScreensKt$SearchButton$2.invokeAction((Function0)onStartDestinationChanged);
				break;
			}
			case 1: {
				o = MapsScreensKt.invokeCallback((Function0)onStartDestinationChanged);
				break;
			}
			default: {
				o = ComposableSingletons$MapsScreensKt$4$16.onMapControlAction((MapControlViewModel)onStartDestinationChanged);
				break;
			}
		}
		return o;
	}
}
