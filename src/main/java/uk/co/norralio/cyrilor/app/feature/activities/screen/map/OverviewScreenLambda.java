/*
 * Re-renders one of two activity overview screens for a captured view model when invoked with a
 * Composer and an int. Kind 0 calls recomposeActivityOverviewMapScreen and any other kind calls
 * recomposeActivityOverviewScreen. Both pass the stored mask along and return the helper's result.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.map;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewScreenKt;
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewViewModel;

public final class OverviewScreenLambda implements Function2 {
    public final int kind;

    public final ActivityOverviewViewModel viewModel;
    public final int changedBits;

    public OverviewScreenLambda(ActivityOverviewViewModel viewModel, int changedBits, int extra) {
        this.kind = extra;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // Both arguments are cast before the switch, so a wrong Composer or Integer throws
        // whichever kind is set.
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        switch (kind) {
            case 0:
                ActivityOverviewViewModel viewModel = this.viewModel;
                int changedBits = this.changedBits;
                return ActivityOverviewMapScreenKt.recomposeActivityOverviewMapScreen(viewModel, changedBits, composer, intValue);
            default:
                ActivityOverviewViewModel viewModel2 = this.viewModel;
                // This assigns the changedBits local declared in case 0, which is in scope across
                // the whole switch block. It is not a new declaration.
                changedBits = this.changedBits;
                return ActivityOverviewScreenKt.recomposeActivityOverviewScreen(viewModel2, changedBits, composer, intValue);
        }
    }
}
