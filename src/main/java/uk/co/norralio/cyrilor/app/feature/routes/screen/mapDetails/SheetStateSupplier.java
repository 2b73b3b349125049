/*
 * Supplies a value on demand by passing its single captured target to one of three static helpers
 * chosen by lambdaId.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails;

import kotlin.jvm.functions.Function0;

import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel;

public final class SheetStateSupplier implements Function0 {
    public final int lambdaId;
    public final Object target;

    public SheetStateSupplier(int lambdaId, Object target) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            // Ids 0 and 1 both need an OsMaterialBottomSheetState, but they reach sheetValue
            // through different classes.
            case 0:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1$sheetState$1$1$1.sheetValue((OsMaterialBottomSheetState) this.target);
            case 1:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1$sheetState$1$2$1.sheetValue((OsMaterialBottomSheetState) this.target);
            // Any id from 2 upward, or a negative one, expects a MapControlViewModel target.
            default:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1$18.onMapControl((MapControlViewModel) this.target);
        }
    }
}
