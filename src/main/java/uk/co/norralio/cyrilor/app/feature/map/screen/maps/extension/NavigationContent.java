/*
 * Runs one of four navigation composables, chosen by kind, using the flow and navigator captured
 * at construction. As a kotlin Function2 it receives a Composer and an Integer and returns Unit.
 * Kinds 0 and 1 call this package's NavigationKt, kind 2 calls the route discovery NavigationKt,
 * and every other value calls the map details NavigationKt.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps.extension;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator;
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl;

public final class NavigationContent implements Function2 {
    // Selects which screen's navigation observer is recomposed
    public final int kind;
    public final StatefulFlowImpl flow;
    public final Navigator navigator;

    /**
     * kind picks the branch: 0 and 1 run the two maps observers, 2 runs discovery, and any other
     * value falls through to map details.
     */
    public NavigationContent(StatefulFlowImpl flow, Navigator navigator, int flags, int kind) {
        this.kind = kind;
        this.flow = flow;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The Integer argument is only dereferenced through getClass, which throws
        // NullPointerException on null; its value is not forwarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                {
                    // Each branch passes updateChangedFlags(1) rather than the incoming value, so
                    // the callee always receives flags derived from the same constant.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    NavigationKt.observeMapsNavigation(flow, navigator, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    NavigationKt.collectMapsNavigation(flow, navigator, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.extension.NavigationKt
                            .observeDiscoveryNavigation(flow, navigator, composer, changed);
                    return Unit.INSTANCE;
                }
            // Covers kind 3 and any other value not handled above.
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.extension.NavigationKt
                            .observeMapDetailsNavigation(flow, navigator, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
