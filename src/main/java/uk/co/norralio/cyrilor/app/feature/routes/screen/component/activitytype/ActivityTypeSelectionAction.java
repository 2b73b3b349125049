/*
 * Bridges a no-argument action into the activity-type view model: variant 0 confirms and any other
 * variant resets, and both branches hand the view model the same onComplete callback.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.component.activitytype;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ActivityTypeSelectionAction implements Function0 {
    public final int variant;
    public final ActivityTypeBottomSheetViewModel viewModel;
    public final Function0 onComplete;

    public ActivityTypeSelectionAction(ActivityTypeBottomSheetViewModel arg1, Function0 arg2, int i) {
        variant = i;
        viewModel = arg1;
        onComplete = arg2;
    }

    @Override
    public final Object invoke() {
        // Negative values also take the reset branch, because only 0 selects confirm.
        switch (variant) {
            case 0: {
                viewModel.onConfirm(onComplete);
                return Unit.INSTANCE;
            }
            default: {
                viewModel.onReset(onComplete);
                return Unit.INSTANCE;
            }
        }
    }
}
