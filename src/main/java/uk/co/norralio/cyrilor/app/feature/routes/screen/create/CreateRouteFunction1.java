/*
 * One-argument callbacks for the create-route screen, selected by kind. Each branch casts the
 * incoming argument to the type its handler expects (String, Float, chart Entry, waypoint key,
 * sheet state, waypoint item or transition scope) and returns the handler's result. No state is
 * captured, so instances with the same kind behave alike.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.material.compose.chart.model.Entry;
import uk.co.norralio.material.compose.sheet.MapClosableSheetState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem;

public final class CreateRouteFunction1 implements Function1 {
    public final int kind;

    public CreateRouteFunction1(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each cast happens before the call, so an argument of the wrong type for the instance's
        // kind throws ClassCastException instead of reaching the handler.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$CreateRouteScreenKt$2.onWaypointNameChanged((String) obj);
            case 1:
                return ComposableSingletons$CreateRouteScreenKt$2.onChartScrubbed((Float) obj);
            case 2:
                return ComposableSingletons$CreateRouteScreenKt$2.onChartEntrySelected((Entry) obj);
            case 3:
                return ComposableSingletons$CreateRouteScreenKt$2.onWaypointKeyClick((WaypointItem.Key) obj);
            case 4:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1$29.toBottomSheetValue((MapClosableSheetState) obj);
            case 5:
                return CreateRouteScreenKt$Search$2.onSearchQueryChanged((String) obj);
            case 6:
                return CreateRouteScreenKt.onWaypointItemClick((WaypointItem) obj);
            // Kinds 7 and above, and negative ones, all land here and must receive an
            // AnimatedContentTransitionScope.
            default:
                return CreateRouteScreenKt.routeContentTransform((AnimatedContentTransitionScope) obj);
        }
    }
}
