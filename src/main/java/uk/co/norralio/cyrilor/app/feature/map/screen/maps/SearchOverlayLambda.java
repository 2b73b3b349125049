/*
 * Drives four restartable composables from one Function2: compass controls (kind 0), route search
 * (1), location search (2) and the tracking bar (any other kind). The first constructor stores a
 * view model or TrackingState in scope and four Function0 actions in model, query, context and
 * onResult. The second stores a SearchScope, a search view model, the query string, a
 * SearchContext and a result callback. invoke casts these shared Object slots back according to
 * kind, so each kind must be built with its matching constructor.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel;
import uk.co.norralio.cyrilor.app.feature.search.model.SearchContext;
import uk.co.norralio.cyrilor.app.feature.search.screen.CoreSearchViewModel;
import uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel;
import uk.co.norralio.cyrilor.app.feature.search.screen.RouteSearchViewModel;
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchScope;
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchScreenKt;
import uk.co.norralio.cyrilor.app.feature.tracking.screen.component.TrackingBarsKt;
import uk.co.norralio.cyrilor.wearcommon.model.TrackingState;

public final class SearchOverlayLambda implements Function2 {
	// Selects which composable this shared lambda recomposes
	public final int kind;
	public final Modifier modifier;
	public final boolean showClose;
	public final int changedFlags;
	public final int defaultFlags;
	/**
	 * Third action for the first constructor; the SearchContext for the second.
	 */
	public final Object context;
	public final Object query;
	/**
	 * Typed as kotlin.Function so it can hold the fourth Function0 action or the Function1 result
	 * callback.
	 */
	public final Function onResult;
	/**
	 * MiniCompassViewModel for kind 0, SearchScope for kinds 1 and 2, TrackingState for the
	 * tracking bar.
	 */
	public final Object scope;
	public final Object model;

	/**
	 * Used for kind 0 and the tracking bar. model, query, context and onResult become the first to
	 * fourth actions, in that order.
	 */
	public SearchOverlayLambda(Modifier modifier, Object scope, boolean showClose, Function0 model, Function0 query,
			Function0 context, Function0 onResult, int changedFlags, int defaultFlags, int kind) {
		this.kind = kind;
		this.modifier = modifier;
		this.scope = scope;
		this.showClose = showClose;
		this.model = model;
		this.query = query;
		this.context = context;
		this.onResult = onResult;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	/**
	 * Used for kinds 1 and 2. model must be a RouteSearchViewModel for kind 1 and a
	 * LocationSearchViewModel for kind 2, or the cast in invoke throws.
	 */
	public SearchOverlayLambda(SearchScope scope, Modifier modifier, CoreSearchViewModel model, boolean showClose,
			String query, SearchContext context, Function1 onResult, int changedFlags, int defaultFlags, int kind) {
		this.kind = kind;
		this.scope = scope;
		this.modifier = modifier;
		this.model = model;
		this.showClose = showClose;
		this.query = query;
		this.context = context;
		this.onResult = onResult;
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
				return MapsScreensKt.recomposeCompassControls(this.modifier, (MiniCompassViewModel)this.scope, this.showClose, (Function0)this.model, (Function0)this.query, (Function0)this.context, (Function0)this.onResult, changed, defaults, composer, intValue);
			}
			case 1: {
				final Composer composer2 = (Composer)arg1;
				final int intValue2 = (int)arg2;
				final int changed = this.changedFlags;
				final int defaults = this.defaultFlags;
				return SearchScreenKt.recomposeRouteSearch((SearchScope)this.scope, this.modifier, (RouteSearchViewModel)this.model, this.showClose, (String)this.query, (SearchContext)this.context, (Function1)this.onResult, changed, defaults, composer2, intValue2);
			}
			case 2: {
				final Composer composer3 = (Composer)arg1;
				final int intValue3 = (int)arg2;
				final int changed = this.changedFlags;
				final int defaults = this.defaultFlags;
				return SearchScreenKt.recomposeLocationSearch((SearchScope)this.scope, this.modifier, (LocationSearchViewModel)this.model, this.showClose, (String)this.query, (SearchContext)this.context, (Function1)this.onResult, changed, defaults, composer3, intValue3);
			}
			default: {
				final Composer composer4 = (Composer)arg1;
				((Number)arg2).intValue();
				final int n = 1;
				// Sets the lowest bit before updateChangedFlags adjusts the mask; for example,
				// captured changedFlags 6 becomes 6 | 1 = 7.
				final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | n);
				final Modifier modifier = this.modifier;
				final TrackingState trackingState = (TrackingState)this.scope;
				final boolean showClose = this.showClose;
				final Function0 firstAction = (Function0)this.model;
				final Function0 secondAction = (Function0)this.query;
				final Function0 thirdAction = (Function0)this.context;
				final Function0 fourthAction = (Function0)this.onResult;
				final int defaults = this.defaultFlags;
				// TrackingBar takes the Composer before the changed and default masks, the
				// opposite order to the recompose helpers above.
				TrackingBarsKt.TrackingBar(modifier, trackingState, showClose, firstAction, secondAction, thirdAction, fourthAction, composer4, changed, defaults);
				return Unit.INSTANCE;
			}
		}
	}
}
