/*
 * Wraps a no-argument callback so that invoking it forwards the callback to one of two helpers and
 * returns that helper's result. Kind 0 selects the singleton helper, and any other value selects
 * the routes-screen helper.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery;

import kotlin.jvm.functions.Function0;

public final class ComposableFunctionDispatcher implements Function0 {
    public final int kind;
    public final Function0 callback;

    public ComposableFunctionDispatcher(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ComposableSingletons$RoutesScreensKt$4$20.runCallback(callback);
            default:
                return RoutesScreensKt.invokeCallback(callback);
        }
    }
}
