/*
 * Lets four screens share one restartable block for their map controls. invoke takes the Composer
 * and an int from Compose and forwards every captured field, unchanged, to the recompose function
 * of the maps, routes, route details or tracking screen chosen by kind. All four targets take the
 * same argument list, so the constructor's fields and each call's order must stay aligned. Nothing
 * is computed here: changedFlags, changedFlags2 and defaultFlags pass through exactly as captured.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.map.model.LocationMode;
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.RoutesScreensKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.RouteDetailsMapScreenKt;
import uk.co.norralio.cyrilor.app.feature.tracking.TrackingScreensKt;

public final class MapsLocationLambda implements Function2 {
	// Selects which composable this shared lambda recomposes
	public final int kind;
	public final boolean showTracking;
	/**
	 * First changed mask. Every call passes it before changedFlags2, with defaultFlags after both.
	 */
	public final int changedFlags;
	public final Function0 onAction2;
	public final int defaultFlags;
	public final Modifier modifier;
	public final LocationMode locationMode;
	public final Function0 onAction4;
	public final Function0 onAction3;
	public final boolean showCompass;
	public final Function0 onAction6;
	public final int changedFlags2;
	public final Function0 onAction1;
	public final Function0 onAction5;
	public final State locationState;
	public final boolean showLocation;

	/**
	 * kind comes last: 0 selects maps, 1 routes, 2 route details, and any other value tracking.
	 */
	public MapsLocationLambda(Modifier modifier, State locationState, LocationMode locationMode, boolean showLocation,
			boolean showCompass, boolean showTracking, Function0 onAction1, Function0 onAction2, Function0 onAction3,
			Function0 onAction4, Function0 onAction5, Function0 onAction6, int changedFlags, int changedFlags2,
			int defaultFlags, int kind) {
		this.kind = kind;
		this.modifier = modifier;
		this.locationState = locationState;
		this.locationMode = locationMode;
		this.showLocation = showLocation;
		this.showCompass = showCompass;
		this.showTracking = showTracking;
		this.onAction1 = onAction1;
		this.onAction2 = onAction2;
		this.onAction3 = onAction3;
		this.onAction4 = onAction4;
		this.onAction5 = onAction5;
		this.onAction6 = onAction6;
		this.changedFlags = changedFlags;
		this.changedFlags2 = changedFlags2;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(final Object arg1, final Object arg2) {
		switch (this.kind) {
			case 0: {
				final Composer composer = (Composer)arg1;
				// (int)arg2 casts to Integer and unboxes, so arg2 must be a non-null Integer or
				// this throws.
				final int intValue = (int)arg2;
				final int changed = this.changedFlags2;
				final int defaults = this.defaultFlags;
				// Argument order: modifier, state, mode, the three flags, onAction1 to onAction6,
				// the two changed masks, the defaults mask, then the Composer and the incoming
				// int.
				return MapsScreensKt.recomposeMapControls(this.modifier, this.locationState, this.locationMode, this.showLocation, this.showCompass, this.showTracking, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.changedFlags, changed, defaults, composer, intValue);
			}
			case 1: {
				final Composer composer2 = (Composer)arg1;
				final int intValue2 = (int)arg2;
				final int changed = this.changedFlags2;
				final int defaults = this.defaultFlags;
				return RoutesScreensKt.recomposeRoutesMapControls(this.modifier, this.locationState, this.locationMode, this.showLocation, this.showCompass, this.showTracking, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.changedFlags, changed, defaults, composer2, intValue2);
			}
			case 2: {
				final Composer composer3 = (Composer)arg1;
				final int intValue3 = (int)arg2;
				final int changed = this.changedFlags2;
				final int defaults = this.defaultFlags;
				return RouteDetailsMapScreenKt.recomposeRouteDetailsMapControls(this.modifier, this.locationState, this.locationMode, this.showLocation, this.showCompass, this.showTracking, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.changedFlags, changed, defaults, composer3, intValue3);
			}
			// Kind 3 and any value outside 0–2 go to the tracking screen's controls.
			default: {
				final Composer composer4 = (Composer)arg1;
				final int intValue4 = (int)arg2;
				final int changed = this.changedFlags2;
				final int defaults = this.defaultFlags;
				return TrackingScreensKt.recomposeTrackingMapControls(this.modifier, this.locationState, this.locationMode, this.showLocation, this.showCompass, this.showTracking, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.changedFlags, changed, defaults, composer4, intValue4);
			}
		}
	}
}
