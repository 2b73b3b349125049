/*
 * Zero-argument function whose kind chooses between dismissOverview on an
 * ActivityOverviewViewModel (kind 0) and currentSheetValue on an OsMaterialBottomSheetState (any
 * other kind), returning the helper's result.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.map;

import kotlin.jvm.functions.Function0;

import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState;
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewViewModel;

public final class ViewModelStateGetter implements Function0 {
    public final int kind;

    /**
     * Typed as Object so that both targets fit. Nothing checks it against kind at construction, so
     * a mismatch only surfaces as a ClassCastException when invoke runs.
     */
    public final Object target;

    public ViewModelStateGetter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ActivityOverviewMapScreenKt$ActivityOverviewMapScreen$1$11$3.dismissOverview((ActivityOverviewViewModel) this.target);
            default:
                return ActivityOverviewMapScreenKt$ActivityOverviewMapScreen$1$sheetState$1$1$1.currentSheetValue((OsMaterialBottomSheetState) this.target);
        }
    }
}
