/*
 * Holds three objects and a kind, and casts them for one of two helpers when invoked with no
 * arguments. Kind 0 resets the discovery search using the discovery, filter and providers view
 * models. Any other kind launches route selection from a coroutine scope, a mutable state and a
 * one-argument callback.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.providers.ProvidersViewModel;

public final class RouteDiscoveryDispatcher implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind comes last in this constructor, so the three objects must already be in the order the
     * chosen branch casts them.
     */
    public RouteDiscoveryDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    FindRoutesFilterViewModel filterViewModel = (FindRoutesFilterViewModel) this.second;
                    return ComposableSingletons$RoutesScreensKt$4.resetDiscoverySearch((DiscoveryViewModel) first,
                            filterViewModel, (ProvidersViewModel) this.third);
                }
            default:
                {
                    Function1 callback = (Function1) this.third;
                    return RoutesScreensKt.launchRouteSelection((CoroutineScope) first, (MutableState) this.second,
                            callback);
                }
        }
    }
}
