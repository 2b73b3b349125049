/*
 * Captures every argument of one of two routes-list composables, so that composable can be called
 * again later through a two-argument callback taking a Composer and an int flag value. The
 * constructor chosen fixes variant: the one taking a RouteListViewModel sets 0 for the discovered
 * routes list, and the one taking arrangements and a PullRefreshState sets 1 for the routes grid.
 * Both share one set of fields, so several fields hold different types depending on variant.
 * Invoke casts them back and forwards them together with the caller's composer and flags.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.routes.screen.component.Appearance;
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model.DiscoveryViewMode;
import uk.co.norralio.cyrilor.app.feature.saved.model.SavedEvent;

public final class RoutesListContentLambda implements Function2 {
    // 0 re-invokes the discovered routes list, any other value the routes grid
    public final int variant;
    /**
     * Holds an Arrangement.Horizontal in variant 1 but the DiscoveryViewMode in variant 0, which
     * is why it is typed Object.
     */
    public final Object horizontalArrangement;
    /**
     * Holds an Arrangement.Vertical in variant 1 but the RouteListViewModel in variant 0.
     */
    public final Object verticalArrangement;
    public final BorderStroke border;
    public final Function4 content;
    public final Function2 header;
    public final GridCells gridCells;
    public final LazyGridState gridState;
    public final Modifier modifier;
    public final NestedScrollConnection nestedScrollConnection;
    /**
     * A List of grid items in variant 1, the SavedEvent in variant 0.
     */
    public final Object items;
    public final PaddingValues contentPadding;
    /**
     * A PullRefreshState in variant 1, the String label in variant 0.
     */
    public final Object pullRefreshState;
    public final Shape shape;
    public final Appearance appearance;
    /**
     * Typed as the Function base so it can hold a Function2 in variant 1 and a Function0 in
     * variant 0; onRetry follows the same rule.
     */
    public final Function onRouteClick;
    public final Function onRetry;
    public final String title;
    /**
     * These three ints are stored and passed back unchanged on every invoke, so each later call
     * sees the values captured at construction.
     */
    public final int dirty;
    public final int dirty1;
    public final int changed;
    public final boolean enabled;

    /**
     * Builds the routes-grid form, mapping each argument onto the field of the same meaning.
     */
    public RoutesListContentLambda(final Modifier modifier, final PaddingValues paddingValues, final Arrangement.Vertical vertical, final Arrangement.Horizontal horizontal, final LazyGridState lazyGridState, final PullRefreshState pullRefreshState, final NestedScrollConnection nestedScrollConnection, final boolean enabled, final List list, final Shape shape, final BorderStroke borderStroke, final Appearance appearance, final GridCells gridCells, final Function4 content, final Function2 header, final Function2 onRouteClick, final Function2 onRetry, final String title, final int dirty, final int dirty1, final int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.gridState = lazyGridState;
        this.pullRefreshState = pullRefreshState;
        this.nestedScrollConnection = nestedScrollConnection;
        this.enabled = enabled;
        this.items = list;
        this.shape = shape;
        this.border = borderStroke;
        this.appearance = appearance;
        this.gridCells = gridCells;
        this.content = content;
        this.header = header;
        this.onRouteClick = onRouteClick;
        this.onRetry = onRetry;
        this.title = title;
        this.dirty = dirty;
        this.dirty1 = dirty1;
        this.changed = changed;
    }

    /**
     * Builds the discovered-list form. It places the view model, view mode, label and saved event
     * in fields named for other types, and the variant 0 branch of invoke relies on exactly this
     * placement.
     */
    public RoutesListContentLambda(final Modifier modifier, final RouteListViewModel routeListViewModel, final LazyGridState lazyGridState, final DiscoveryViewMode discoveryViewMode, final PaddingValues paddingValues, final boolean enabled, final String title, final NestedScrollConnection nestedScrollConnection, final Function2 header, final Shape shape, final BorderStroke borderStroke, final Appearance appearance, final GridCells gridCells, final Function4 content, final String label, final SavedEvent savedEvent, final Function0 onRouteClick, final Function0 onRetry, final int dirty, final int dirty1, final int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.verticalArrangement = routeListViewModel;
        this.gridState = lazyGridState;
        this.horizontalArrangement = discoveryViewMode;
        this.contentPadding = paddingValues;
        this.enabled = enabled;
        this.title = title;
        this.nestedScrollConnection = nestedScrollConnection;
        this.header = header;
        this.shape = shape;
        this.border = borderStroke;
        this.appearance = appearance;
        this.gridCells = gridCells;
        this.content = content;
        this.pullRefreshState = label;
        this.items = savedEvent;
        this.onRouteClick = onRouteClick;
        this.onRetry = onRetry;
        this.dirty = dirty;
        this.dirty1 = dirty1;
        this.changed = changed;
    }

    public Object invoke(final Object composer, final Object flags) {
        // flags must be a non-null Integer, because unboxing null throws NullPointerException
        // before any branch runs.
        final int intValue = (Integer) flags;
        switch (this.variant) {
            // These casts mirror the discovered-list constructor field by field; a field stored
            // under another type there would throw ClassCastException here.
            case 0:
                return MyRoutesScreenKt.recomposeDiscoveredRoutesList(
                        this.modifier,
                        (RouteListViewModel) this.verticalArrangement,
                        this.gridState,
                        (DiscoveryViewMode) this.horizontalArrangement,
                        this.contentPadding,
                        this.enabled,
                        this.title,
                        this.nestedScrollConnection,
                        this.header,
                        this.shape,
                        this.border,
                        this.appearance,
                        this.gridCells,
                        this.content,
                        (String) this.pullRefreshState,
                        (SavedEvent) this.items,
                        (Function0) this.onRouteClick,
                        (Function0) this.onRetry,
                        this.dirty,
                        this.dirty1,
                        this.changed,
                        (Composer) composer,
                        intValue);
            // Reached for variant 1, the only other value either constructor sets; the casts
            // mirror the grid constructor's placement.
            default:
                return MyRoutesScreenKt.recomposeRoutesGrid(
                        this.modifier,
                        this.contentPadding,
                        (Arrangement.Vertical) this.verticalArrangement,
                        (Arrangement.Horizontal) this.horizontalArrangement,
                        this.gridState,
                        (PullRefreshState) this.pullRefreshState,
                        this.nestedScrollConnection,
                        this.enabled,
                        (List) this.items,
                        this.shape,
                        this.border,
                        this.appearance,
                        this.gridCells,
                        this.content,
                        this.header,
                        (Function2) this.onRouteClick,
                        (Function2) this.onRetry,
                        this.title,
                        this.dirty,
                        this.dirty1,
                        this.changed,
                        (Composer) composer,
                        intValue);
        }
    }
}
