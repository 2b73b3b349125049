/*
 * Stateless two-argument callback that casts its arguments to a waypoint key and a waypoint
 * action, forwards them to onWaypointActionSelected and returns the result. An argument of the
 * wrong type throws ClassCastException.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointAction;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem;

public final class WaypointKeyActionFunction2 implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ComposableSingletons$CreateRouteScreenKt$2.onWaypointActionSelected((WaypointItem.Key) p1, (WaypointAction) p2);
    }
}
