/*
 * Adapts one-argument callbacks from the routes screen into actions on a single stored target,
 * chosen by kind. Kinds 0 to 4 cast the target and the argument and hand them to screen helpers
 * for a filter effect, a search result, a benefit, a pin or a path condition. Kind 5 handles route
 * selection on the discovery view model directly. Any other kind returns the stored target as a
 * search filter.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import uk.co.norralio.model.livedata.PathCondition;
import uk.co.norralio.model.route.Route;
import uk.co.norralio.model.route.SearchFilter;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel;
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin;
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.Benefit;
import uk.co.norralio.search.model.result.SearchResult;

public final class RouteFilterDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public RouteFilterDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's expected type depends on kind: an effect scope, a search result, a
        // benefit, a pin, a path condition, a route or a search filter. A mismatch throws
        // ClassCastException.
        switch (kind) {
            // This kind expects the target to be a filter view model and the argument to be the
            // disposable effect scope.
            case 0:
                return ComposableSingletons$RoutesScreensKt$4.createFilterEffect((FindRoutesFilterViewModel) this.target,
                        (DisposableEffectScope) obj);
            case 1:
                return ComposableSingletons$RoutesScreensKt$4.onSearchResultSelected((MutableState) this.target,
                        (SearchResult) obj);
            case 2:
                return ComposableSingletons$RoutesScreensKt$4$20$5.onBenefitSelected((MainActivityViewModel) this.target,
                        (Benefit) obj);
            case 3:
                return ComposableSingletons$RoutesScreensKt$4$21.onPinSelected((PinDetailsViewModel) this.target,
                        (Pin) obj);
            case 4:
                return ComposableSingletons$RoutesScreensKt$4$21.onPathConditionSelected(
                        (PathConditionsViewModel) this.target, (PathCondition) obj);
            case 5:
                {
                    // Selects the route; stored routes get their metadata observed, others are shown directly.
                    Route route = (Route) obj;
                    // The target must be a discovery view model for this kind.
                    DiscoveryViewModel viewModel = (DiscoveryViewModel) this.target;
                    viewModel.selectedRoute.i(route);
                    // Any metadata job left from an earlier selection is dealt with here, before
                    // this selection's job may replace it at the assignment further down.
                    Job job = viewModel.metadataJob;
                    if (job != null) {
                        ((JobSupport) job).a(null);
                    }
                    // A null route clears the selected details and starts no new job.
                    if (route == null) {
                        viewModel.setSelectedRouteDetails(null);
                    } else {
                        Number localId = route.getLocalId();
                        if (localId != null) {
                            // The local id is widened to long and given to the observer block,
                            // together with the route and the view model.
                            long longValue = localId.longValue();
                            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                            DiscoveryViewModel$observeRouteMetadataChanges$1$1 block = new DiscoveryViewModel$observeRouteMetadataChanges$1$1(longValue,
                                    null, route, viewModel);
                            // The new job is built from the view model's scope, its dispatcher and
                            // the block. It is kept in metadataJob so that the next selection can
                            // reach it at the check above.
                            viewModel.metadataJob = BuildersKt.d(scope, viewModel.dispatcher, null, block, 2);
                        } else {
                            // Without a local id, no job is started, and the details are converted
                            // once from the route as it is now.
                            viewModel.setSelectedRouteDetails(viewModel.toRouteDetails(route));
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SearchFilter filter = (SearchFilter) obj;
                    return (SearchFilter) this.target;
                }
        }
    }
}
