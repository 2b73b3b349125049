/*
 * One-argument callbacks carrying one captured object whose type depends on kind. Kind 0 uses a
 * MutableState and receives a search result. Kind 1 uses the main activity view model and receives
 * a subscription Benefit. Any other value uses a WaypointBlockerState and receives a waypoint
 * item. The handler's return value is passed back unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.Benefit;
import uk.co.norralio.search.model.result.SearchResult;

public final class WaypointFunction1 implements Function1 {
    public final int kind;
    /**
     * Must match the type the kind expects, but nothing checks this until invoke casts it.
     */
    public final Object captured;

    public WaypointFunction1(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1.disambiguateWaypointDrag$lambda$2((MutableState) this.captured, (SearchResult) obj);
            case 1:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1$29$4.SheetContainer3$lambda$3$lambda$2((MainActivityViewModel) this.captured, (Benefit) obj);
            default:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1$30.RouteSheetContent$lambda$33$lambda$32$lambda$30((WaypointBlockerState) this.captured, (WaypointItem) obj);
        }
    }
}
