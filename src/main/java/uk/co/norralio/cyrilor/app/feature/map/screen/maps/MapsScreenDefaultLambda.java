/*
 * Returns whatever initialState yields on each call, with no captured state.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps;

import kotlin.jvm.functions.Function0;

public final class MapsScreenDefaultLambda implements Function0 {
	@Override
	public final Object invoke() {
		return ComposableSingletons$MapsScreensKt$4.initialState();
	}
}
