/*
 * Wraps another Function0 and, on invoke, hands it to one of two static methods chosen by kind: 0
 * goes to invokeCallback, any other value to routeSheet$lambda$33.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import kotlin.jvm.functions.Function0;

public final class CreateRouteFunction0 implements Function0 {
    public final int kind;
    public final Function0 function;

    /**
     * The wrapped function is stored as given, with no null check here.
     */
    public CreateRouteFunction0(int i, Function0 function0) {
        this.kind = i;
        this.function = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CreateRouteScreenKt$Search$2.invokeCallback(this.function);
            default:
                return CreateRouteScreenKt.routeSheet$lambda$33(this.function);
        }
    }
}
