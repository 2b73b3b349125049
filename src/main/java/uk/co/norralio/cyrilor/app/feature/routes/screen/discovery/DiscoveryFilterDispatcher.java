/*
 * Bundles a discovery view model and a filter view model into a no-argument action that hands both
 * to one of three helpers chosen by kind. Kind 0 clears filters and resets the search, kind 1
 * applies filter changes, and any other kind refreshes the search.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery;

import kotlin.jvm.functions.Function0;

import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel;

public final class DiscoveryFilterDispatcher implements Function0 {
    public final int kind;
    public final DiscoveryViewModel discoveryViewModel;
    public final FindRoutesFilterViewModel filterViewModel;

    /**
     * This constructor fixes kind at 2, so instances built this way always take the refresh
     * branch.
     */
    public DiscoveryFilterDispatcher(DiscoveryViewModel discoveryViewModel, FindRoutesFilterViewModel filterViewModel) {
        kind = 2;
        this.discoveryViewModel = discoveryViewModel;
        this.filterViewModel = filterViewModel;
    }

    /**
     * The argument order differs from the other constructor: the filter model comes first, then
     * the discovery model, then kind.
     */
    public DiscoveryFilterDispatcher(FindRoutesFilterViewModel filterViewModel, DiscoveryViewModel discoveryViewModel,
            int kind) {
        this.kind = kind;
        this.filterViewModel = filterViewModel;
        this.discoveryViewModel = discoveryViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ComposableSingletons$RoutesScreensKt$4$16.clearFiltersAndResetSearch(discoveryViewModel,
                        filterViewModel);
            case 1:
                return ComposableSingletons$RoutesScreensKt$4$16.applyFilterChanges(discoveryViewModel,
                        filterViewModel);
            default:
                return ComposableSingletons$RoutesScreensKt$4$20$5.refreshSearch(discoveryViewModel, filterViewModel);
        }
    }
}
