/*
 * Holds no state apart from its selector and converts the invoke argument through one of two
 * static mappers. Id 0 treats the argument as a MapClosableSheetState, and any other id treats it
 * as a chart Entry.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.material.compose.chart.model.Entry;
import uk.co.norralio.material.compose.sheet.MapClosableSheetState;

public final class SheetStateMapper implements Function1 {
    public final int lambdaId;

    public SheetStateMapper(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1$22.mapSheetState((MapClosableSheetState) obj);
            default:
                return RouteDetailsMapScreenKt.mapEntry((Entry) obj);
        }
    }
}
