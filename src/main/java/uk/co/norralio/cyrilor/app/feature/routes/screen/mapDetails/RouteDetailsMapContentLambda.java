/*
 * Captures every argument needed to draw one of two composable contents. When invoked with a
 * Composer and an Integer, it forwards the same captured values to either
 * RouteDetailsMapScreenKt.routeDetailsMapContent or TrackingScreensKt.trackingScreenContent. Both
 * targets take an identical parameter list, so one set of fields serves both.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem;
import uk.co.norralio.cyrilor.app.feature.tracking.TrackingScreensKt;

public final class RouteDetailsMapContentLambda implements Function2 {
    public final int lambdaId;
    public final Modifier modifier;
    public final List items;
    public final WaypointItem item;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onDismiss;
    public final int changed;
    public final int defaultFlags;

    /**
     * lambdaId comes last here, unlike its place among the fields, so callers must put the
     * selector after the two int flags.
     */
    public RouteDetailsMapContentLambda(Modifier modifier, List items, WaypointItem item, Function1 onSelect, Function1 onChange, Function1 onDismiss, int changed, int defaultFlags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.modifier = modifier;
        this.items = items;
        this.item = item;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                return RouteDetailsMapScreenKt.routeDetailsMapContent(this.modifier, this.items, this.item, this.onSelect, this.onChange, this.onDismiss, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TrackingScreensKt.trackingScreenContent(this.modifier, this.items, this.item, this.onSelect, this.onChange, this.onDismiss, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
