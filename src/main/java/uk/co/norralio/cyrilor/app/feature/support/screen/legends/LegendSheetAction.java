/*
 * Runs one of two parameterless actions over two stored objects, chosen by a selector. With 0, the
 * model is cast to MapLegendsViewModel and the legend to LegendBottomSheet; with any other value,
 * the model is used as a Function1 and gets the legend uncast.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.legends;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.feature.support.screen.legends.model.LegendBottomSheet;

public final class LegendSheetAction implements Function0 {
    // Selects which action this instance runs.
    public final int classId;
    public final Object model;
    public final Object legend;

    public LegendSheetAction(int i, Object obj, Object obj2) {
        this.classId = i;
        this.model = obj;
        this.legend = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        // Both fields are typed Object, so a type mismatch shows up only here, when the action
        // runs.
        Object obj = this.legend;
        Object obj2 = this.model;
        switch (i) {
            case 0:
                return ComposableSingletons$MapLegendsScreensKt$1.lambda$const$2$lambda$1((MapLegendsViewModel) obj2, (LegendBottomSheet) obj);
            default:
                return MapLegendsScreensKt$MapLegendList$1$1$1$1.invoke$lambda$1$lambda$0$lambda$0$lambda$0((Function1) obj2, obj);
        }
    }
}
