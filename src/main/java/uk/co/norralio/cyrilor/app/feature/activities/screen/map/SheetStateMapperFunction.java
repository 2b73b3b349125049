/*
 * Casts its single argument to MapClosableSheetState and returns confirmSheetStateChange's answer
 * for it; any other type throws ClassCastException.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.map;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.material.compose.sheet.MapClosableSheetState;

public final class SheetStateMapperFunction implements Function1 {
    @Override
    public final Object invoke(Object sheetState) {
        return ActivityOverviewMapScreenKt$ActivityOverviewMapScreen$1$11.confirmSheetStateChange((MapClosableSheetState) sheetState);
    }
}
