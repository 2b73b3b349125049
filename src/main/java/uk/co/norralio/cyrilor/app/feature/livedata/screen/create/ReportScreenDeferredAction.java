/*
 * A zero-argument callback that carries another callback and a kind code. On invoke it passes the
 * carried callback to one of two report-screen handlers and returns that handler's result.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.screen.create;

import kotlin.jvm.functions.Function0;

public final class ReportScreenDeferredAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public ReportScreenDeferredAction(int kind, Function0 function0) {
        this.kind = kind;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches the passability-option click handler. Any other value, including
        // negatives, falls through to invokeAction.
        switch (this.kind) {
            case 0:
                return CreateReportScreenKt$PassabilityOption$1.invokeOnClick(this.action);
            default:
                return CreateReportScreenKt.invokeAction(this.action);
        }
    }
}
