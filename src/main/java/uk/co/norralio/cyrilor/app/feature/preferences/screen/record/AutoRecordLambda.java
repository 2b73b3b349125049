/*
 * Wraps two callbacks in one Function1 chosen by tag. Tag 0 forwards a Boolean to onCheckedChange,
 * and any other tag passes NavigatorOptions to applyNavigatorOptions.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.record;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.core.feature.navigation.NavigatorOptions;

public final class AutoRecordLambda implements Function1 {
    // Selects which lambda body invoke runs
    public final int tag;

    public AutoRecordLambda(int tag) {
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (tag) {
            case 0:
                return ComposableSingletons$AutoRecordScreensKt$3.onCheckedChange((Boolean) obj);
            default:
                return AutoRecordScreensKt.applyNavigatorOptions((NavigatorOptions) obj);
        }
    }
}
