/*
 * Captures the main activity view model, a coroutine scope, the tooltip host state and the
 * create-route view model. On invoke it passes all four, in that order, to one of two handlers:
 * kind 0 to the lambda$4 variant and any other kind to the lambda$5 variant. Each instance always
 * works with the same four objects.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import uk.co.norralio.material.component.tooltip.OsTooltipHostState;
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;

public final class TooltipLaunchFunction0 implements Function0 {
    public final int kind;
    public final MainActivityViewModel mainViewModel;
    public final CoroutineScope scope;
    public final OsTooltipHostState tooltipState;
    public final CreateRouteViewModel viewModel;

    /**
     * The kind is the last parameter, and the four objects are stored without checks.
     */
    public TooltipLaunchFunction0(MainActivityViewModel mainActivityViewModel, CoroutineScope coroutineScope, OsTooltipHostState osTooltipHostState, CreateRouteViewModel createRouteViewModel, int i) {
        this.kind = i;
        this.mainViewModel = mainActivityViewModel;
        this.scope = coroutineScope;
        this.tooltipState = osTooltipHostState;
        this.viewModel = createRouteViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1$19.onTooltipClose$lambda$33$lambda$6$lambda$5$lambda$4(this.mainViewModel, this.scope, this.tooltipState, this.viewModel);
            default:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1$19.onTooltipClose$lambda$33$lambda$6$lambda$5(this.mainViewModel, this.scope, this.tooltipState, this.viewModel);
        }
    }
}
