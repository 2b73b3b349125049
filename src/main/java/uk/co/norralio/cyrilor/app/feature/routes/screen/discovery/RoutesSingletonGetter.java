/*
 * Has no fields; each invocation returns whatever the routes singleton helper's boolean-state
 * factory produces.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery;

import kotlin.jvm.functions.Function0;

public final class RoutesSingletonGetter implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$RoutesScreensKt$4.createBooleanState();
    }
}
