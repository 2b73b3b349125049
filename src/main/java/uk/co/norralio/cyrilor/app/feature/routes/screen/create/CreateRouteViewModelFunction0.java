/*
 * Captures a create-route view model and, on invoke, passes it to one of two static handlers: kind
 * 0 to LambdaArgument1$lambda$33$lambda$8, any other kind to BackHandler$lambda$1. It returns
 * whatever the handler returns.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import kotlin.jvm.functions.Function0;

public final class CreateRouteViewModelFunction0 implements Function0 {
    public final int kind;
    public final CreateRouteViewModel viewModel;

    public CreateRouteViewModelFunction0(CreateRouteViewModel createRouteViewModel, int i) {
        this.kind = i;
        this.viewModel = createRouteViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1.LambdaArgument1$lambda$33$lambda$8(this.viewModel);
            default:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1.BackHandler$lambda$1(this.viewModel);
        }
    }
}
