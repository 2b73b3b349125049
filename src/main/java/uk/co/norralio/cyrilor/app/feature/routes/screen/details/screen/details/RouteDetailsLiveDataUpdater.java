/*
 * Callback that feeds the route details LiveData graph. Two branches rebuild a ViewState from a
 * RouteState and a ViewState through ViewStateProducer, then hand the result to the
 * MediatorLiveData held in target through k. The source that fired supplies one input, and the
 * other is read from the view model at that moment, so each output combines the newest value of
 * both. The third branch forwards a sharing state change to the screen's handler.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.ViewState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.ChangeVisibilityToShareViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.SharingState;

public final class RouteDetailsLiveDataUpdater implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;
    /**
     * Typed as Object because it holds a MediatorLiveData for classId 1 and the default branch,
     * but a ChangeVisibilityToShareViewModel for classId 2. The wrong pairing fails with a
     * ClassCastException in invoke.
     */
    public final Object target;
    public final RouteDetailsViewModel viewModel;

    /**
     * Fixes classId to 2, so an instance built here always takes the sharing branch and stores the
     * visibility view model as target.
     */
    public RouteDetailsLiveDataUpdater(RouteDetailsViewModel routeDetailsViewModel, ChangeVisibilityToShareViewModel changeVisibilityToShareViewModel) {
        this.classId = 2;
        this.viewModel = routeDetailsViewModel;
        this.target = changeVisibilityToShareViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 1:
                // Fired by a new ViewState. The route state is read from the view model's
                // routeState through d rather than passed in, so it may be whatever that source
                // last held.
                ViewState viewState = (ViewState) obj;
                RouteState routeState = (RouteState) this.viewModel.routeState.d();
                // Null check on the producer before the static call
                this.viewModel.viewStateProducer.getClass();
                ViewState produceViewState = ViewStateProducer.produceViewState(routeState, viewState);
                ((MediatorLiveData) this.target).k(produceViewState);
                return unit;
            case 2:
                return RouteDetailsScreenKt$RouteDetailsScreen$1.onSharingStateChanged(this.viewModel, (ChangeVisibilityToShareViewModel) this.target, (SharingState) obj);
            default:
                // Mirror of case 1, fired by a new RouteState. The ViewState is fetched from the
                // view model's view state source at call time.
                RouteState routeState2 = (RouteState) obj;
                ViewState viewState2 = (ViewState) ((RouteDetailsViewModel) this.viewModel).viewStateSource.getViewStateData().d();
                // Null check on the producer before the static call
                this.viewModel.viewStateProducer.getClass();
                ViewState produceViewState2 = ViewStateProducer.produceViewState(routeState2, viewState2);
                ((MediatorLiveData) this.target).k(produceViewState2);
                return unit;
        }
    }

    /**
     * Used for the mediator branches. Passing 2 here would make invoke cast the MediatorLiveData
     * to ChangeVisibilityToShareViewModel.
     */
    public RouteDetailsLiveDataUpdater(MediatorLiveData mediatorLiveData, RouteDetailsViewModel routeDetailsViewModel, int i) {
        this.classId = i;
        this.target = mediatorLiveData;
        this.viewModel = routeDetailsViewModel;
    }
}
