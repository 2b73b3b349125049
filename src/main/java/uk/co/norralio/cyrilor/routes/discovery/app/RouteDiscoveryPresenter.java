/*
 * Loads route metadata for the server ids carried in a navigation key and pushes it to the
 * attached view. It also turns a clicked route into a home key for navigation. Each load's
 * subscription goes into one CompositeDisposable, and shutdown() clears it, dropping results still
 * pending. The view is the inherited mView and must be set before getRoutes or onRouteClicked run.
 * init() does nothing, so a restart needs only setView and a new getRoutes.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import com.google.common.base.Preconditions;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.home.HomeKeys;
import uk.co.norralio.cyrilor.routes.RouteKeys;
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryManager;
import uk.co.norralio.cyrilor.util.ComposedScheduler;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

@Singleton
public class RouteDiscoveryPresenter extends Presenter<RouteDiscoveryListView> {

    private final RouteDiscoveryManager mRouteDiscoveryManager;
    private final ComposedScheduler mScheduler;
    /**
     * clear() rather than dispose() is used in shutdown, so this same composite stays usable when
     * the fragment restarts and adds new subscriptions.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public RouteDiscoveryPresenter(RouteDiscoveryManager routeDiscoveryManager,
                                   ComposedScheduler scheduler) {
        // Guava checkNotNull throws NullPointerException at construction if either dependency is
        // missing.
        mRouteDiscoveryManager = Preconditions.checkNotNull(routeDiscoveryManager);
        mScheduler = Preconditions.checkNotNull(scheduler);
    }

    @Override
    public void init() {
    }

    public void getRoutes(RouteKeys.DiscoverRouteEnvelopeKey keys) {
        // The ids are read once here and captured by the callable, so a later change to the key is
        // not seen by this load.
        List ids = keys.getRoutesIds();
        // Observable.fromCallable defers the lookup until subscription, so it runs under the
        // scheduler along with delivery.
        Disposable disposable = Observable.fromCallable(() -> mRouteDiscoveryManager.getRoutesMetadataFromServerIds(ids))
                .compose(mScheduler.applyScheduling())
                .subscribe((routes) -> {
                    // Delivers to whichever view was last set; results arriving after shutdown are
                    // not delivered because the subscription has been cleared.
                    mView.displayRoutes(routes);
                });

        compositeDisposable.add(disposable);
    }

    void onRouteClicked(RouteMetadata metadata) {
        HomeKeys.HomeKey homeKey = new HomeKeys.HomeKey();
        // Only the server route id is copied from the metadata into the new key.
        homeKey.setServerRouteId(metadata.getServerRouteId());
        mView.openRouteDetails(homeKey);
    }

    @Override
    public void shutdown() {
        // Clearing before the base shutdown disposes every pending load while the view is still
        // known to this presenter.
        compositeDisposable.clear();
        super.shutdown();
    }
}
