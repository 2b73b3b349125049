/*
 * Captures a flow, a navigator and two view models. Each time it is invoked with a Composer, it
 * renders NavigationKt.ActivityNavigation with them and returns Unit.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator;
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl;
import uk.co.norralio.cyrilor.app.feature.activities.gpx.ActivityExportViewModel;
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;

public final class NavigationComposableLambda implements Function2 {
    public final StatefulFlowImpl flow;
    public final Navigator navigator;
    public final ActivityExportViewModel exportViewModel;

    public final MainActivityViewModel mainViewModel;

    /**
     * The changed argument is not stored, so the mask used in invoke never depends on what the
     * caller passed here.
     */
    public NavigationComposableLambda(StatefulFlowImpl flow, Navigator navigator, ActivityExportViewModel exportViewModel, MainActivityViewModel mainViewModel, int changed) {
        this.flow = flow;
        this.navigator = navigator;
        this.exportViewModel = exportViewModel;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is built from the constant 1 on every call, independent of any captured state.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ActivityExportViewModel exportViewModel = this.exportViewModel;
        MainActivityViewModel mainViewModel = this.mainViewModel;
        NavigationKt.ActivityNavigation(this.flow, navigator, exportViewModel, mainViewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
