/*
 * Exposes one fixed no-argument action as a Function0. invoke holds no state and returns whatever
 * that action returns.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.report;

import kotlin.jvm.functions.Function0;

public final class ReportSingletonFunction0 implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportScreensKt$lambda$1593399228$1.ignoreAction();
    }
}
