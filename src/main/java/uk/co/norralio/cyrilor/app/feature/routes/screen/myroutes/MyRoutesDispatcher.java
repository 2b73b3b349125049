/*
 * Routes one no-argument callback to one of three my-routes screen functions. The function is
 * chosen by lambdaId and applied to the single captured target, which is cast to the type that
 * branch needs.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.jvm.functions.Function0;

import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model.RouteScreen;

public final class MyRoutesDispatcher implements Function0 {
    public final Object target;
    /**
     * 0 checks the grid state and 1 runs the wrapped action. Every other value, not only 2, treats
     * target as a RouteScreen.
     */
    public final int lambdaId;

    public MyRoutesDispatcher(final int lambdaId, final Object target) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    public final Object invoke() {
        final int lambdaId = this.lambdaId;
        return switch (lambdaId) {
            case 0 -> MyRoutesScreenKt$DiscoveredRoutesScreen$5$1.isGridScrolled((LazyGridState) this.target);
            case 1 -> MyRoutesScreenKt$NoRoutesDiscoveredEmptyState$1$2.invokeAction((Function0) this.target);
            default -> MyRoutesScreenKt.routeScreenState((RouteScreen) this.target);
        };
    }
}
