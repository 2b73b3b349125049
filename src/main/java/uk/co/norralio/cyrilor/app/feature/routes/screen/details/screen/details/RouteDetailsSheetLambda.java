/*
 * Restart hook for the route bottom sheet. It keeps the column scope, sheet, route, close
 * callback, action callback and flag int. On invoke it calls restartSheetContent when classId is
 * 0, or restartSheetOptions for any other value, passing the Composer and unboxed int after the
 * stored values.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.model.route.Route;
import uk.co.norralio.cyrilor.app.feature.routes.screen.options.RouteDetailsBottomSheet;

public final class RouteDetailsSheetLambda implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;
    public final ColumnScope columnScope;
    public final RouteDetailsBottomSheet bottomSheet;
    public final int changedFlags;
    public final Route route;
    public final Function0 onClose;
    public final Function1 onAction;

    /**
     * The int before classId is the stored flag value. Any classId other than 0 selects the
     * options branch, not only 1.
     */
    public RouteDetailsSheetLambda(ColumnScope columnScope, RouteDetailsBottomSheet routeDetailsBottomSheet, Route route, Function0 function0, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.columnScope = columnScope;
        this.bottomSheet = routeDetailsBottomSheet;
        this.route = route;
        this.onClose = function0;
        this.onAction = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return RouteDetailsScreenKt.restartSheetContent(this.columnScope, this.bottomSheet, this.route, this.onClose, this.onAction, this.changedFlags, composer, intValue);
            default:
                return RouteDetailsScreenKt.restartSheetOptions(this.columnScope, this.bottomSheet, this.route, this.onClose, this.onAction, this.changedFlags, composer, intValue);
        }
    }
}
