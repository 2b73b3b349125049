/*
 * Packs two objects and a kind into a no-argument action for the routes screen. Kind 0 casts them
 * to map contract state and a map-control view model for a camera update. Kind 1 casts them to two
 * mutable states to reset. Any other kind casts them to a selection callback and the route item
 * passed to it.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.extension.MapContractState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails;

public final class RouteActionDispatcher implements Function0 {
    public final int kind;
    /**
     * The casts in invoke depend on kind, so first and second must be supplied in the order the
     * chosen branch expects.
     */
    public final Object first;
    public final Object second;

    public RouteActionDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ComposableSingletons$RoutesScreensKt$4.updateMapCamera((MapContractState) first,
                        (MapControlViewModel) second);
            case 1:
                return ComposableSingletons$RoutesScreensKt$4.resetStates((MutableState) first, (MutableState) second);
            default:
                return RoutesScreensKt$RoutePager$3$1$1.selectRoute((Function1) first, (RouteListItemDetails) second);
        }
    }
}
