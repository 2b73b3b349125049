/*
 * Two-argument callbacks whose kind is fixed by the constructor used. Kind 0 captures a
 * create-route view model and forwards a waypoint item and a map Point to a handler. Kind 1
 * captures Modifier.Companion and acts as composable content taking a Composer and an Integer,
 * rendering the route styling bottom sheet.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mapbox.geojson.Point;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem;

public final class RouteStylingFunction2 implements Function2 {
    public final int kind;
    public final Object captured;

    public RouteStylingFunction2(CreateRouteViewModel createRouteViewModel) {
        this.kind = 0;
        this.captured = createRouteViewModel;
    }

    /**
     * The int parameter is ignored, and this constructor always sets kind 1.
     */
    public RouteStylingFunction2(Modifier.Companion companion, int i) {
        this.kind = 1;
        this.captured = companion;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Object value = this.captured;
        switch (i) {
            case 0:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1.LambdaArgument1$lambda$33$lambda$21$lambda$20(
                        (CreateRouteViewModel) value, (WaypointItem) p1, (Point) p2);
            default:
                Modifier.Companion companion = (Modifier.Companion) value;
                // The flags passed on come from updateChangedFlags applied to the constant 1, not
                // from p2.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ((Integer) p2).getClass();
                // p2 is used only in the cast and getClass call above, which throw if it is not an
                // Integer or is null. Its value is not used.
                RouteStylingBottomSheetKt.routeStylingBottomSheet(companion, (Composer) p1, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
