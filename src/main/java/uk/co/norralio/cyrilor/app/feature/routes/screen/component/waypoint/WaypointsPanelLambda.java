/*
 * Composes one of two components, WaypointsList in variant 0 and ReviewsComponent in variant 1.
 * Each constructor sets the variant and stores its arguments in Object-typed fields whose meaning
 * differs by variant, and invoke casts them back to the types that constructor accepted. The
 * incoming changed Integer is unboxed and not used; each branch passes fixed flags instead.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.component.waypoint;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.model.review.RatingStatistics;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.ReviewsComponentKt;

public final class WaypointsPanelLambda implements Function2 {
    public final int variant;
    /**
     * Holds a Function2 in variant 0 and a Modifier in variant 1; paddingOrStats, padding and key
     * are likewise reused with different types per variant.
     */
    public final Object modifier;
    public final Object paddingOrStats;
    public final Object padding;
    public final List waypoints;
    public final boolean active;
    public final Function1 onSelect;
    public final Function1 onReorder;
    public final Function0 onAdd;
    public final Object key;

    /**
     * The variant 0 constructor drops the trailing int, and the field order differs from the
     * parameter order: arg3 lands in modifier and arg8 in paddingOrStats.
     */
    public WaypointsPanelLambda(List arg1, boolean arg2, Function2 arg3, PaddingValues arg4, WaypointItem.Key arg5, Function1 arg6, Function1 arg7, Function2 arg8, Function0 arg9, int arg10) {
        variant = 0;
        waypoints = arg1;
        active = arg2;
        modifier = arg3;
        padding = arg4;
        key = arg5;
        onSelect = arg6;
        onReorder = arg7;
        paddingOrStats = arg8;
        onAdd = arg9;
    }

    /**
     * The variant 1 constructor puts the RatingStatistics in padding and the second Function0 in
     * key, and again drops the trailing int.
     */
    public WaypointsPanelLambda(Modifier arg1, PaddingValuesImpl arg2, RatingStatistics arg3, List arg4, boolean arg5, Function1 arg6, Function1 arg7, Function0 arg8, Function0 arg9, int arg10) {
        variant = 1;
        modifier = arg1;
        paddingOrStats = arg2;
        padding = arg3;
        waypoints = arg4;
        active = arg5;
        onSelect = arg6;
        onReorder = arg7;
        onAdd = arg8;
        key = arg9;
    }

    @Override
    public final Object invoke(Object arg_0, Object arg_1) {
        switch (this.variant) {
            case 0: {
                Composer $composer = (Composer) arg_0;
                ((Integer) arg_1).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                WaypointsListComponentsKt.WaypointsList(waypoints, active, (Function2) modifier, (PaddingValues) padding, (WaypointItem.Key) key, onSelect, onReorder, (Function2) paddingOrStats, onAdd, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) arg_0;
                ((Integer) arg_1).intValue();
                // Fixed flags of 7 go through updateChangedFlags here, against 1 in the
                // WaypointsList branch.
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ReviewsComponentKt.ReviewsComponent((Modifier) modifier, (PaddingValuesImpl) paddingOrStats, (RatingStatistics) padding, waypoints, active, onSelect, onReorder, onAdd, (Function0) key, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
