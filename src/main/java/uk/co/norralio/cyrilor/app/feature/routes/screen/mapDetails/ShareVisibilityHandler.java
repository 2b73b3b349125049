/*
 * Pairs a view model with one captured value and forwards both, plus the incoming argument, to one
 * of two static handlers chosen by lambdaId.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.material.compose.chart.model.Entry;
import uk.co.norralio.model.route.Route;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.ChangeVisibilityToShareViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.SharingState;

public final class ShareVisibilityHandler implements Function1 {
    public final int lambdaId;
    public final ViewModel viewModel;
    public final Object capturedValue;

    public ShareVisibilityHandler(int lambdaId, ViewModel viewModel, Object capturedValue) {
        this.lambdaId = lambdaId;
        this.viewModel = viewModel;
        this.capturedValue = capturedValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            // Id 0 expects a RouteDetailsViewModel, a ChangeVisibilityToShareViewModel as the
            // captured value and a SharingState argument.
            case 0:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1.onSharingState((RouteDetailsViewModel) this.viewModel, (ChangeVisibilityToShareViewModel) this.capturedValue, (SharingState) obj);
            // Every other id expects a RouteDetailsMapViewModel, a captured Route and a chart
            // Entry argument; a mismatch throws ClassCastException.
            default:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1$22$3.onChartEntry((RouteDetailsMapViewModel) this.viewModel, (Route) this.capturedValue, (Entry) obj);
        }
    }
}
