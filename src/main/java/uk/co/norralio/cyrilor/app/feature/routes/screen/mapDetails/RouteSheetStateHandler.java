/*
 * Keeps four captured objects and a selector, and on invoke hands all four plus the incoming
 * argument to one of two static handlers. The slots are untyped, so their meaning depends on
 * lambdaId. For id 0 they are a scaffold state, a coroutine scope, a RouteDetailsMapViewModel and
 * a Compose State, and they receive a WaypointItem.Key. For any other id they are the pin-details,
 * path-conditions, map-selector and map-legends view models, and they receive a
 * MapClosableSheetState.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import uk.co.norralio.material.compose.sheet.MapClosableSheetState;
import uk.co.norralio.material.scaffold.OsMaterialScaffoldState;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel;
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem;

public final class RouteSheetStateHandler implements Function1 {
    public final int lambdaId;
    public final Object first;
    public final Object second;
    public final ViewModel viewModel;
    public final Object third;

    /**
     * The selector is the last parameter; a slot filled with the wrong type fails only later, when
     * invoke casts it.
     */
    public RouteSheetStateHandler(Object first, Object second, ViewModel viewModel, Object third, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.viewModel = viewModel;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1$21.onWaypointKey((OsMaterialScaffoldState) this.first, (CoroutineScope) this.second, (RouteDetailsMapViewModel) this.viewModel, (State) this.third, (WaypointItem.Key) obj);
            default:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1$22.onMapSheetState((PinDetailsViewModel) this.first, (PathConditionsViewModel) this.second, (MapSelectorViewModel) this.viewModel, (MapLegendsViewModel) this.third, (MapClosableSheetState) obj);
        }
    }
}
