/*
 * Runs one of two parameterless actions against a stored MapLegendsViewModel: selector 0 passes
 * the view model to a static helper, and any other value executes the view model's legendsUseCase
 * directly and returns its result.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.legends;

import kotlin.jvm.functions.Function0;

public final class MapLegendsAction implements Function0 {
    // Selects which action this instance runs.
    public final int classId;
    public final MapLegendsViewModel viewModel;

    public MapLegendsAction(MapLegendsViewModel viewModel, int i) {
        this.classId = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        MapLegendsViewModel mapLegendsViewModel = this.viewModel;
        switch (i) {
            case 0:
                return ComposableSingletons$MapLegendsScreensKt$1.lambda$const$1$lambda$0(mapLegendsViewModel);
            default:
                return mapLegendsViewModel.legendsUseCase.execute();
        }
    }
}
