/*
 * Has the same dispatch shape as ReportScreenDeferredAction but carries a one-argument callback.
 * Invoking it passes that callback to the primary or the secondary action handler, chosen by kind,
 * and returns the handler's result.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.screen.create;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReportScreenSwitchAction implements Function0 {
    public final int kind;
    public final Function1 function;

    public ReportScreenSwitchAction(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects onPrimaryAction; every other kind goes to onSecondaryAction.
        switch (this.kind) {
            case 0:
                return CreateReportScreenKt.onPrimaryAction(this.function);
            default:
                return CreateReportScreenKt.onSecondaryAction(this.function);
        }
    }
}
