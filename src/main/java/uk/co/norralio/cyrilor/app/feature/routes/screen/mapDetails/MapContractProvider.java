/*
 * Holds a view model and one captured value, and when invoked with no arguments passes both to one
 * of two static helpers picked by lambdaId, returning whatever that helper returns.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.extension.MapContractState;

public final class MapContractProvider implements Function0 {
    public final int lambdaId;
    public final Object capturedValue;
    public final ViewModel viewModel;

    public MapContractProvider(int lambdaId, ViewModel viewModel, Object capturedValue) {
        this.lambdaId = lambdaId;
        this.capturedValue = capturedValue;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both stored objects are cast according to the id, so id 0 must be paired with a
        // MapContractState and a MapControlViewModel, and any other id with a Long and a
        // RouteDetailsMapViewModel, or the cast throws.
        switch (this.lambdaId) {
            case 0:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1.applyMapContractState((MapContractState) this.capturedValue, (MapControlViewModel) this.viewModel);
            default:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1$19$1.onRouteId((Long) this.capturedValue, (RouteDetailsMapViewModel) this.viewModel);
        }
    }
}
