/*
 * Captures a create-route view model and pairs it with the single invoke argument for one of five
 * handlers: a disposable effect scope, a waypoint item, a map Point, a chart Entry or a map Line.
 * The kind picks the handler and so the argument type. The view model is always passed first and
 * the cast argument second.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import androidx.compose.runtime.DisposableEffectScope;

import com.mapbox.geojson.Point;

import kotlin.jvm.functions.Function1;

import pl.solnobex.maps.line.Line;

import uk.co.norralio.material.compose.chart.model.Entry;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem;

public final class CreateRouteViewModelFunction1 implements Function1 {
    public final int kind;
    public final CreateRouteViewModel viewModel;

    public CreateRouteViewModelFunction1(CreateRouteViewModel createRouteViewModel, int i) {
        this.kind = i;
        this.viewModel = createRouteViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 3 are explicit. Every other value, negatives included, reaches
        // rememberedRouteToLine$lambda$2 and must receive a Line.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1.LambdaArgument1$lambda$33$lambda$8$lambda$5$lambda$4(this.viewModel, (DisposableEffectScope) obj);
            case 1:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1.onMapReady$lambda$25$lambda$17$lambda$15(this.viewModel, (WaypointItem) obj);
            case 2:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1.onMapReady$lambda$25$lambda$17$lambda$16(this.viewModel, (Point) obj);
            case 3:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1$29$3.invoke$lambda$2(this.viewModel, (Entry) obj);
            default:
                return CreateRouteScreenKt.rememberedRouteToLine$lambda$2(this.viewModel, (Line) obj);
        }
    }
}
