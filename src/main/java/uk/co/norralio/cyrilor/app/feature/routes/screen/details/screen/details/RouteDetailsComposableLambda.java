/*
 * Lets Compose re-run one of two route screens with the same view model and index. It unboxes the
 * Composer and the int argument and then branches on classId. A value of 0 calls the route details
 * restart, and any other value calls the map details restart.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.RouteDetailsMapScreenKt;

public final class RouteDetailsComposableLambda implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;
    public final RouteDetailsViewModel viewModel;
    public final int index;

    /**
     * The argument order is view model, then index, then classId last, so a caller that swaps the
     * two ints gets the wrong index and possibly the wrong screen.
     */
    public RouteDetailsComposableLambda(RouteDetailsViewModel routeDetailsViewModel, int i, int i2) {
        this.classId = i2;
        this.viewModel = routeDetailsViewModel;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return RouteDetailsScreenKt.restartRouteDetailsScreen(this.viewModel, this.index, composer, intValue);
            default:
                return RouteDetailsMapScreenKt.restartRouteDetailsMapScreen(this.viewModel, this.index, composer, intValue);
        }
    }
}
