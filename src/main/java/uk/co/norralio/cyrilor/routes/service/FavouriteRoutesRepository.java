/*
 * Keeps the user's favourite routes in step between a remote favourites API and the local route
 * metadata database, where each route carries a favourite state. migrateAndSynchronize first moves
 * old favourites into the metadata database. When online, it then pushes pending local deletions
 * and additions to the server and replaces the local favourites with the server's list. add and
 * delete call the server directly; on failure they store a pending state (2 or 3) that the next
 * synchronize retries. In this class, state changes are always made on copies built through
 * RouteMetadata.Builder.
 */
package uk.co.norralio.cyrilor.routes.service;

import com.google.common.base.Preconditions;

import java.util.List;

import rx.Observable;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.routes.api.FavouriteRoutesAPI;
import uk.co.norralio.cyrilor.util.StringValidator;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

// Favourite states: 0 = not favourite, 1 = favourite, 2 = locally added, 3 = locally deleted
public class FavouriteRoutesRepository {

    private final FavouriteRoutesAPI mApi;
    /**
     * In this class it resolves full route metadata by server ID, locally first and otherwise from
     * the network.
     */
    private final RouteRepository mRouteRepository;
    private final FavouriteRoutesDBService mFavouriteRoutesDBService;
    private final NetworkService mNetworkService;
    private final RouteMetadataDBService mRouteMetadataDBService;

    public FavouriteRoutesRepository(FavouriteRoutesAPI api, RouteRepository routeRepository,
                                     FavouriteRoutesDBService dbService, NetworkService networkService,
                                     RouteMetadataDBService routeDBService) {
        mApi = Preconditions.checkNotNull(api);
        mRouteRepository = Preconditions.checkNotNull(routeRepository);
        mFavouriteRoutesDBService = Preconditions.checkNotNull(dbService);
        mNetworkService = Preconditions.checkNotNull(networkService);
        mRouteMetadataDBService = Preconditions.checkNotNull(routeDBService);
    }

    public Observable<List<RouteMetadata>> migrateAndSynchronize() {
        // Both migrations run synchronously on the calling thread before any Observable is built,
        // so this method blocks on database work.
        migrateDiscoveredRoutesToFavourites();

        migrateFavouriteDatabase(); // migration

        // The connection is checked once, at call time, not when the returned Observable is
        // subscribed.
        if (mNetworkService.hasInternetConnection()) {
            return synchronize();
        }

        return getAllStream();
    }

    // helper - marks discovered routes as locally added favourites and updates them
    private void migrateDiscoveredRoutesToFavourites() {
        List<RouteMetadata> discoveredRoutes = mRouteMetadataDBService.getRoutes(2);
        // changeRoutesState replaces list elements in place, so the same list handed to
        // processRoutes now holds the state-2 copies.
        changeRoutesState(discoveredRoutes, 2);
        mRouteMetadataDBService.processRoutes(discoveredRoutes, 2);
    }

    // helper
    private void migrateFavouriteDatabase() {
        // getRoutes skips rows flagged locally_deleted. A route moved into the metadata db leaves
        // the old table, so a later call does not set it back to 1.
        List<RouteMetadata> existingFavouriteRoutes = mFavouriteRoutesDBService.getRoutes();

        // Every migrated route becomes a confirmed favourite (state 1) before it is written to the
        // metadata db.
        changeRoutesState(existingFavouriteRoutes, 1);

        // add to route meta db
        for (RouteMetadata existingFavouriteRoute : existingFavouriteRoutes) {
            String serverRouteId = String.valueOf(existingFavouriteRoute.getServerRouteId());
            boolean moved;
            // Matching is by server route ID: an existing metadata record is overwritten,
            // otherwise a new one is inserted.
            if (mRouteMetadataDBService.getRouteByServerID(serverRouteId) != null) {
                moved = mRouteMetadataDBService.updateRouteMetadataRecord(existingFavouriteRoute);
            } else {
                moved = mRouteMetadataDBService.addRouteMetadata(existingFavouriteRoute);
            }
            // The old row is deleted only after a successful write, so a route that fails to move
            // stays in the old table for the next migration.
            if (moved) {
                mFavouriteRoutesDBService.delete(existingFavouriteRoute.getRouteId());
            }
        }
    }

    private List<RouteMetadata> changeRoutesState(List<RouteMetadata> routes, int state) {
        // This changes the caller's list with set, so the list must be modifiable; the returned
        // list is the same instance.
        for (int i = 0; i < routes.size(); i++) {
            RouteMetadata route = changeRouteState(routes.get(i), state);
            routes.set(i, route);
        }

        return routes;
    }

    private RouteMetadata changeRouteState(RouteMetadata route, int state) {
        return new RouteMetadata.Builder(route)
                .setFavouriteState(state)
                .build(); // favourite state has changed in a copy of this object
    }

    private Observable<List<RouteMetadata>> synchronize() {
        Observable<Boolean> deleteFromRemote = deleteFromRemoteLocallyDeleted();
        Observable<Boolean> addFromRemote = addToRemoteLocallyAdded();

        // zip subscribes to both deferred steps and combines their single results. Remote routes
        // are fetched only when both steps report full success; otherwise the local favourites
        // stream is returned. An error in either step reaches the subscriber as an error.
        return Observable.zip(deleteFromRemote, addFromRemote, (c, d) -> c && d)
                .flatMap(aBoolean -> {
                    if (aBoolean) {
                        return getRemoteRoutes();
                    }

                    return getAllStream();
                });
    }

//    step one
    private Observable<Boolean> deleteFromRemoteLocallyDeleted() {
        return Observable.defer(() -> {
            // The one-off read decides whether there is work; with none, true is emitted without
            // touching the API.
            List<RouteMetadata> deletedFavouriteLocalRoutes = mRouteMetadataDBService.getFavourites(3);

            if (deletedFavouriteLocalRoutes.size() == 0) {
                return Observable.just(true); // nothing to do
            }

            // take(1) uses a single snapshot of the locally deleted routes, so the chain completes
            // instead of following later db changes.
            return mRouteMetadataDBService
                    .getFavouritesStream(3)
                    .take(1)
                    .flatMap(Observable::from)
                    .flatMap(routeMetadata -> mApi.delete(routeMetadata.getServerRouteId())
                            .map(response -> {
                                boolean successful = isResponseCodeSuccessful(response.getStatus());
                                if (successful) {
                                    // Only routes the server accepted move to state 0; the others
                                    // stay at state 3 for the next sync.
                                    mRouteMetadataDBService.updateRouteMetadataRecord(changeRouteState(routeMetadata, 0));
                                }
                                // Each result feeds all(), which emits false as soon as one delete
                                // fails and true if every one succeeded.
                                return successful;
                            }))
                    .all(successful -> successful);
        });
    }


//   step two
    private Observable<Boolean> addToRemoteLocallyAdded() {
        return Observable.defer(() -> {
            List<RouteMetadata> locallyAdded = mRouteMetadataDBService.getFavourites(2);

            if (locallyAdded.size() == 0) {
                return Observable.just(true); // nothing to do
            }

            // State-2 routes are not changed here even when the post succeeds; they become state 1
            // in getRemoteRoutes when the server list includes them.
            return mRouteMetadataDBService
                    .getFavouritesStream(2)
                    .take(1)
                    .flatMap(Observable::from)
                    .flatMap(routeMetadata -> {
                        // A route known locally is used as is; otherwise its metadata is fetched
                        // from the server by server ID.
                        RouteMetadata localRoute = mRouteRepository.getRouteByServerID(routeMetadata.getServerRouteId());
                        if (localRoute != null) {
                            return Observable.just(localRoute);
                        }
                        // The filter then drops routes without a server ID, so they are never
                        // posted and do not count against all().
                        return mRouteRepository.requestRemoteRoute(routeMetadata.getServerRouteId());
                    })
                    .filter(routeMetadata -> !StringValidator.isNullOrEmpty(routeMetadata.getServerRouteId()))
                    .flatMap(routeMetadata -> mApi.add(routeMetadata.getServerRouteId(), ""))
                    .map(response -> isResponseCodeSuccessful(response.getStatus()))
                    .all(successful -> successful);
        });
    }

    // step three
    private Observable<List<RouteMetadata>> getRemoteRoutes() {
        // Reconciliation takes two passes. First, local favourites (states 1 and 2) missing from
        // the server list are set to 0. Then each server route is resolved to full metadata, set
        // to state 1 and stored. For example, local {A, B} and remote {B, C} turn A to 0 and
        // return B and C with state 1.
        return Observable.defer(() -> mApi.getAll()
                .map(remoteRoutes -> {
                    List<RouteMetadata> localRoutes = getAll();

                    // change state of local routes not included in remote list
                    for (int i = 0; i < localRoutes.size(); i++) {
                        RouteMetadata localRoute = localRoutes.get(i);
                        if (!containsId(remoteRoutes, localRoute)) {
                            localRoutes.set(i, changeRouteState(localRoute, 0));
                        }
                    }

                    // The whole local list is written back, including routes whose state did not
                    // change.
                    mRouteMetadataDBService.processRoutes(localRoutes, 2);

                    // The server list is passed on, not the local one, so the later steps work
                    // only on server routes.
                    return remoteRoutes;
                })
                .flatMap(Observable::from)
                .flatMap(routeMetadata -> {
                    RouteMetadata localRoute = mRouteRepository.getRouteByServerID(routeMetadata.getServerRouteId());
                    if (localRoute != null) {
                        return Observable.just(localRoute);
                    }
                    return mRouteRepository.requestRemoteRoute(routeMetadata.getServerRouteId());
                })
                .toList()
                .map(remoteRoutes -> {
                    List<RouteMetadata> returnRoutes = changeRoutesState(remoteRoutes, 1);
                    mRouteMetadataDBService.processRoutes(returnRoutes, 2);
                    return returnRoutes;
                }));
    }

    /**
     * Server route IDs are compared with equals in a linear scan, costing one pass over the remote
     * list per local route.
     */
    private boolean containsId(List<RouteMetadata> remoteRoutes, RouteMetadata localRoute) {
        for (RouteMetadata remoteRoute : remoteRoutes) {
            if (remoteRoute.getServerRouteId().equals(localRoute.getServerRouteId())) {
                return true;
            }
        }

        return false;
    }

    public Observable<List<RouteMetadata>> getAllStream() {
        // States 1 and 2 both count as favourites, so routes added offline show up before they
        // reach the server.
        return mRouteMetadataDBService.getFavouritesStream(1, 2);
    }

    private List<RouteMetadata> getAll() {
        return mRouteMetadataDBService.getFavourites(1, 2);
    }

    public Observable<Boolean> add(RouteMetadata route) {
        return mApi.add(route.getServerRouteId(), "")
                .flatMap(FavouriteRoutesPostResponse ->
                {
                    if (isResponseCodeSuccessful(FavouriteRoutesPostResponse.getStatus())) {
                        // After a 2xx response the stored metadata is looked up by local route ID,
                        // while the fallback fetch uses the server ID.
                        RouteMetadata existingRoute = mRouteRepository.getRouteMetadata(route.getRouteId());
                        if (existingRoute != null) {
                            return Observable.just(existingRoute);
                        }
                        return mRouteRepository.requestRemoteRoute(route.getServerRouteId());
                    } else {
                        // A non-2xx status is turned into an error so that doOnError below records
                        // the pending state.
                        return Observable.error(new RuntimeException());
                    }
                })
                .map(route1 -> {
                    RouteMetadata metadata = changeRouteState(route1, 1);
                    // The Observable emits the result of the db update rather than the route.
                    return mRouteMetadataDBService.updateRouteMetadataRecord(metadata);
                })
                .doOnError(e -> {
                    // doOnError only records state 2 for the next synchronize; the error still
                    // reaches the subscriber. It also runs for network errors from the API call
                    // and for errors in the fetch or update above.
                    RouteMetadata metadata = changeRouteState(route, 2);
                    mRouteMetadataDBService.updateRouteMetadataRecord(metadata);
                });
    }

    public RouteMetadata get(String routeId) {
        return mRouteMetadataDBService.getRouteMetadata(routeId);
    }

    /**
     * Removes the route from the remote favourites and updates its state in the db.
     */
    public Observable<Boolean> delete(RouteMetadata route) {
        return mApi.delete(route.getServerRouteId())
                .flatMap(response -> {
                    if (isResponseCodeSuccessful(response.getStatus())) {
                        RouteMetadata metadata = changeRouteState(route, 0);
                        mRouteMetadataDBService.updateRouteMetadataRecord(metadata);
                        return Observable.just(false);
                    } else {
                        return Observable.error(new RuntimeException());
                    }
                })
                .doOnError(e -> {
                    // Any error, including a non-2xx status turned into an error above, stores
                    // state 3 so that deleteFromRemoteLocallyDeleted retries the route; the error
                    // is still passed on.
                    RouteMetadata metadata = changeRouteState(route, 3);
                    mRouteMetadataDBService.updateRouteMetadataRecord(metadata);
                });
    }


    public Observable<Boolean> isFavourite(String routeId) {
        RouteMetadata routeMetadata = mRouteMetadataDBService.getRouteMetadata(routeId);
        // The lookup runs when isFavourite is called, not on subscription; states 1 and 2 count as
        // favourite.
        return Observable.just(routeMetadata.getFavouriteState() == 1 || routeMetadata.getFavouriteState() == 2);
    }

    private boolean isResponseCodeSuccessful(int statusCode) {
        // Any 2xx status is success: 200 and 204 pass, while 199 and 300 do not.
        return (statusCode >= 200) && (statusCode < 300);
    }
}
