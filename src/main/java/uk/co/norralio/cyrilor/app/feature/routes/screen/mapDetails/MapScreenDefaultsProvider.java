/*
 * Stateless Function0 that returns the result of RouteDetailsMapScreenKt.mapScreenDefaults on
 * every call.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails;

import kotlin.jvm.functions.Function0;

public final class MapScreenDefaultsProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return RouteDetailsMapScreenKt.mapScreenDefaults();
    }
}
