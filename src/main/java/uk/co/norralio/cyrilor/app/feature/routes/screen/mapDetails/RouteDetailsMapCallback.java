/*
 * Routes a single-argument callback to one of five static handlers chosen by lambdaId, passing
 * along one captured target and the incoming argument. The target's type is not fixed: depending
 * on the id it is a RouteDetailsMapViewModel, MapControlViewModel, PinDetailsViewModel,
 * PathConditionsViewModel or another Function1, and invoke casts both the target and the argument
 * to match.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.model.livedata.PathCondition;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel;
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin;
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.ViewState;

public final class RouteDetailsMapCallback implements Function1 {
    public final int lambdaId;
    public final Object target;

    public RouteDetailsMapCallback(int lambdaId, Object target) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 3 are matched explicitly; any other value, such as 4 or 9, takes the default
        // branch, which expects the target to be a Function1 and the argument to be
        // LayoutCoordinates.
        switch (this.lambdaId) {
            case 0:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1.onViewState((RouteDetailsMapViewModel) this.target, (ViewState) obj);
            case 1:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1.mapControlDisposableEffect((MapControlViewModel) this.target, (DisposableEffectScope) obj);
            case 2:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1$23.onPinSelected((PinDetailsViewModel) this.target, (Pin) obj);
            case 3:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1$23.onPathConditionSelected((PathConditionsViewModel) this.target, (PathCondition) obj);
            default:
                return RouteDetailsMapScreenKt.onPositioned((Function1) this.target, (LayoutCoordinates) obj);
        }
    }
}
