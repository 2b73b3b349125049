/*
 * Adapts a stored zero-argument action into a one-argument function. invoke casts its single
 * argument to Long and hands it, together with the action, to
 * ActivityOverviewScreenKt$BottomSheet$1$1.a, returning that call's result.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.overview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LongSelectionCallback implements Function1 {
    public final Function0 action;

    public LongSelectionCallback(Function0 function0) {
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object objectValue0) {
        return ActivityOverviewScreenKt$BottomSheet$1$1.a((Long) objectValue0, this.action);
    }
}
