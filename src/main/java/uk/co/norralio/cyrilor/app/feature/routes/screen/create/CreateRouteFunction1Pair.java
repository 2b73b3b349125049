/*
 * Binds a view model and two further captured objects to a one-argument callback. Kind 0 treats
 * them as the path conditions, map selector and map legends view models and receives a sheet
 * state. Any other kind treats them as the create-route view model, a coroutine scope and a
 * scaffold state and receives a clicked waypoint.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import uk.co.norralio.material.compose.sheet.MapClosableSheetState;
import uk.co.norralio.material.scaffold.OsMaterialScaffoldState;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem;

public final class CreateRouteFunction1Pair implements Function1 {
    public final int kind;
    /**
     * Declared as AndroidViewModel so one field can hold either PathConditionsViewModel or
     * CreateRouteViewModel. The concrete type depends on kind.
     */
    public final AndroidViewModel viewModel;
    public final Object first;
    public final Object second;

    /**
     * The kind comes last in this constructor. Callers must pass objects that match the types the
     * chosen branch casts to, or invoke throws ClassCastException.
     */
    public CreateRouteFunction1Pair(AndroidViewModel androidViewModel, Object first, Object second, int i) {
        this.kind = i;
        this.viewModel = androidViewModel;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1$29.invoke$lambda$0((PathConditionsViewModel) this.viewModel, (MapSelectorViewModel) this.first, (MapLegendsViewModel) this.second, (MapClosableSheetState) obj);
            default:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1$30.onWaypointClicked$lambda$5$lambda$4$lambda$3((CreateRouteViewModel) this.viewModel, (CoroutineScope) this.first, (OsMaterialScaffoldState) this.second, (WaypointItem) obj);
        }
    }
}
