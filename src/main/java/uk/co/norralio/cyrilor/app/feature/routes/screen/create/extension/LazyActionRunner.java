/*
 * Packs eleven unrelated no-argument actions into one Function0, picking by kind which one runs
 * against the single stored target. Kinds 0 to 3 reset a map screen: each calls onResetMap on its
 * delegate's map control view model, and all except kind 3 then send reset events through the
 * delegate's map contract state. Kind 4 queues a success toast on a verification view model. The
 * remaining kinds either pass the target to a static call or wrap it in a new DAO, and each branch
 * returns Unit or the value it produced.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create.extension;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.enums.Gender;

import java.util.EnumSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

import uk.co.norralio.map.compose.contract.MapEvent;
import uk.co.norralio.material.component.toast.Toast;
import uk.co.norralio.material.component.toast.ToastType;
import uk.co.norralio.model.pois.POICategory;
import uk.co.norralio.model.search.Category;
import uk.co.norralio.model.search.CategoryKt;
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel;
import uk.co.norralio.cyrilor.app.feature.search.screen.model.SearchViewState;
import uk.co.norralio.cyrilor.app.feature.verification.VerificationViewModel;
import uk.co.norralio.pins.repository.local.dao.PinsDao_Impl;
import uk.co.norralio.pins.repository.local.database.PinsDatabase_Impl;
import uk.co.norralio.route.repository.database.RoutesDatabase_Impl;
import uk.co.norralio.route.repository.database.dao.RoutesDao_Impl;
import uk.co.norralio.search.model.result.LocationSearchResult;
import uk.co.norralio.search.model.result.SearchResult;
import uk.co.norralio.thumbnail.cache.RouteDiskCacheImpl;
import uk.co.norralio.thumbnail.fetcher.ThumbnailDataFetcher;

public final class LazyActionRunner implements Function0 {

    /** Selects which action runs on invoke. */
    public final int kind;

    /**
     * Its runtime type must match kind. A mismatched object makes the cast in invoke throw
     * ClassCastException.
     */
    public final Object target;

    public LazyActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    MapManagerDelegate delegate = (MapManagerDelegate) this.target;
                    SearchViewModel searchViewModel = delegate.searchViewModel;
                    StateFlow viewState = searchViewModel.viewState;
                    // A null selection or a Nearby result skips the category check below entirely
                    // and stays selected.
                    if (((SearchViewState) viewState.getValue()).selectedResult != null
                            && !(((SearchViewState) viewState.getValue()).selectedResult instanceof LocationSearchResult.Nearby)) {
                        SearchResult selectedResult = ((SearchViewState) viewState.getValue()).selectedResult;
                        boolean isLocation = selectedResult instanceof LocationSearchResult.Location;
                        POICategory poiCategory = null;
                        LocationSearchResult.Location location;
                        // Any selected result that is not a Location leaves location null.
                        // poiCategory then stays null, so the result is cleared below.
                        if (isLocation) {
                            location = (LocationSearchResult.Location) selectedResult;
                        } else {
                            location = null;
                        }
                        if (location != null) {
                            Category category = location.getCategory();
                            if (category != null) {
                                // A null value from toPOICategory is treated the same as a missing
                                // category.
                                poiCategory = CategoryKt.toPOICategory(category);
                            }
                        }
                        // A selected result without a POI category is cleared on reset
                        if (poiCategory == null) {
                            searchViewModel.clearSelectedResult();
                        }
                    }
                    // The map reset and coordinate event run whether or not the selection was
                    // cleared.
                    delegate.mapControlViewModel.onResetMap();
                    // This create-route variant resets coordinates only. Kind 1 also resets bounds
                    // first.
                    delegate.sendMapEvent(delegate.mapContractState, MapEvent.ResetCoordinates.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.extension.MapManagerDelegate delegate = (uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.extension.MapManagerDelegate) this.target;
                    delegate.mapControlViewModel.onResetMap();
                    MapEvent.ResetBounds bounds = MapEvent.ResetBounds.INSTANCE;
                    uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.extension.MapContractState mapContractState = delegate.mapContractState;
                    // Bounds are reset before coordinates, and both events go to the same contract
                    // state.
                    delegate.sendMapEvent(mapContractState, bounds);
                    delegate.sendMapEvent(mapContractState, MapEvent.ResetCoordinates.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.extension.MapManagerDelegate delegate = (uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.extension.MapManagerDelegate) this.target;
                    delegate.mapControlViewModel.onResetMap();
                    // This variant sends only a bounds reset, with no coordinate reset.
                    delegate.sendMapEvent(delegate.mapContractState, MapEvent.ResetBounds.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 3:
                ((uk.co.norralio.cyrilor.app.feature.tracking.extension.MapManagerDelegate) this.target).mapControlViewModel.onResetMap();
                return Unit.INSTANCE;
            case 4:
                {
                    VerificationViewModel viewModel = (VerificationViewModel) this.target;
                    viewModel.analytics.getClass();
                    Toast toast = new Toast(null, 4095);
                    // The message and type are set on the toast after construction. The toast is
                    // then appended to the view model's toasts collection.
                    toast.messageRes = uk.co.norralio.cyrilor.R.string.verification_email_resent_toast_message;
                    toast.type = new ToastType.Success();
                    viewModel.toasts.add(toast);
                    return Unit.INSTANCE;
                }
            case 5:
                // Kinds 5, 6, 8 and 9 pass the target to a static call and return that call's
                // result as is.
                return RouteDiskCacheImpl.a((RouteDiskCacheImpl) this.target);
            case 6:
                return ThumbnailDataFetcher.a((ThumbnailDataFetcher) this.target);
            case 7:
                // Each invoke builds a fresh DAO over the target database, so two calls yield two
                // distinct instances. The default branch does the same for routes.
                return new PinsDao_Impl((PinsDatabase_Impl) this.target);
            case 8:
                return Braze.Companion.P((EnumSet) this.target);
            case 9:
                return BrazeUser.r((Gender) this.target);
            default:
                return new RoutesDao_Impl((RoutesDatabase_Impl) this.target);
        }
    }
}
