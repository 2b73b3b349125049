/*
 * Reconciles the user's routes between the server and local storage. createUseCaseObservable takes
 * snapshots of the locally synced routes and the not-yet-synced routes. For each list the server
 * emits, it starts background batches: local synced routes missing from the server are deleted,
 * unknown server routes are added under a fresh local id, and newer server versions replace local
 * ones. Every local not-yet-synced route is then pushed to the server. Batch failures go to the
 * repository's syncErrorSubject rather than the returned stream, and the three batch subscriptions
 * are kept in fields so that unsubscribing from the result cancels them.
 */
package uk.co.norralio.domain.interactor;

import com.google.common.base.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func3;

import timber.log.Timber;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.util.ObjectUtil;
import uk.co.norralio.cyrilor.util.RxUtil;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.rx.scheduler.ComposedScheduler;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

@Singleton
public class SyncRoutesUseCase extends VoidUseCase<List<RouteMetadata>> {

    private final RouteRepository mRouteRepository;

    /**
     * Handles of the most recent delete, add and update batches. Each run of the combiner replaces
     * the previous handle, so only the latest of each is cancelled on unsubscribe. A field stays
     * null until its batch first starts.
     */
    private Subscription mDeletionSubscription;
    private Subscription mAddSubscription;
    private Subscription mUpdateSubscription;

    @Inject
    public SyncRoutesUseCase(ComposedScheduler composedScheduler,
                             RouteRepository routeRepository) {
        super(composedScheduler);

        mRouteRepository = Preconditions.checkNotNull(routeRepository);
    }

    @Override
    protected Observable<List<RouteMetadata>> createUseCaseObservable() {
        // get the routes already synced locally
        final List<RouteMetadata> currentLocalRoutes = mRouteRepository.getLocallySyncedRoutes();
        // Both local lists are read right here, when the observable is built, not on subscription.
        // Every later server emission is compared against these same snapshots.
        final Observable<List<RouteMetadata>> locallyStoredRoutes = Observable.just(currentLocalRoutes);


        // all local routes not yet synced
        final Observable<List<RouteMetadata>> localNotSyncedRoutesObservable
                = Observable.just(mRouteRepository.getLocalNotSyncedRoutes());

        // get the current routes for the user from the server
        return Observable.combineLatest(
                mRouteRepository.getUsersRoutes(),
                locallyStoredRoutes,
                localNotSyncedRoutesObservable,
                new Func3<List<RouteMetadata>, List<RouteMetadata>, List<RouteMetadata>, List<RouteMetadata>>() {
                    // Runs once per server emission, because both local observables emit a single
                    // value and combineLatest waits for all three. A null server list skips
                    // deleting, adding and updating, but local unsynced routes are still pushed
                    // and null is emitted.
                    @Override
                    public List<RouteMetadata> call(List<RouteMetadata> remoteRoutes,
                                                    List<RouteMetadata> localRoutes,
                                                    List<RouteMetadata> localNotBekenSyncRoutes) {
                        // Compare Local to Remote
                        // local synced routes no longer present on the server
                        List<RouteMetadata> remoteRouteToDelete = remoteRoutes != null
                                ? removeItem(localRoutes, remoteRoutes)
                                : new ArrayList<>();

                        // If routes to deleted exist, begin deletion
                        if (!remoteRouteToDelete.isEmpty()){
                            // Deletion runs on the use case's scheduling and its outcome never
                            // reaches the returned stream, so errors are forwarded to
                            // syncErrorSubject after SimpleSubscriber's own handling.
                            mDeletionSubscription = deleteRoutes(remoteRouteToDelete)
                                    .compose(mComposedScheduler.applyScheduling())
                                    .subscribe(new SimpleSubscriber<Boolean>() {
                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            mRouteRepository.syncErrorSubject(e);
                                        }
                                    });
                        }

                        if (remoteRoutes != null) {
                            // New remote Routes to add
                            final List<RouteMetadata> remoteRoutesToAdd = new ArrayList<>();
                            final List<RouteMetadata> remoteRoutesToChange = new ArrayList<>();
                            for (RouteMetadata remoteRoute : remoteRoutes) {
                                // A null result means no local route carries this server id, so
                                // the route is treated as new.
                                RouteMetadata existingRoute
                                        = mRouteRepository.getRouteByServerID(remoteRoute.getServerRouteId(), 0);

                                if (existingRoute == null) {
                                    // New remote Routes to add with a routeID
                                    remoteRoutesToAdd.add(
                                            updateRemoteRouteWithId(null, remoteRoute));
                                } else {
                                    // New remote Routes to update;
                                    final long remoteTimeStamp = remoteRoute.getLastUpdatedDate();
                                    final long localTimestamp = existingRoute.getLastUpdatedDate();
                                    // Logs the timestamp comparison only for a route named exactly
                                    // "new test"; it has no effect on the sync decision.
                                    if (ObjectUtil.equalsSafety(existingRoute.getName(), "new test")) {
                                        Timber.d("Sync Local and Updated Time : " + localTimestamp
                                                + " | " + remoteTimeStamp
                                                + " | " + (localTimestamp < remoteTimeStamp));
                                    }
                                    // determine if updates exist
                                    if (localTimestamp < remoteTimeStamp) {
                                        // Updates only when the local timestamp is strictly older.
                                        // Local 100 against remote 150 updates; equal values or a
                                        // newer local copy leave the route alone. The updated copy
                                        // keeps the existing local id.
                                        RouteMetadata updatedRoute =
                                                updateRemoteRouteWithId(existingRoute.getRouteId(), remoteRoute);

                                        // update local file if one exists
                                        mRouteRepository.syncFileWithRemote(existingRoute.getRouteId(),
                                                remoteRoute.getServerRouteId())
                                                .blockingSubscribe();

                                        // blockingSubscribe above waits for the file sync to
                                        // finish, so the route is queued for the update batch only
                                        // after its local file has been synced.
                                        remoteRoutesToChange.add(updatedRoute);
                                    }
                                }
                            }

                            // if remotes exist in not local, begin add
                            if (!remoteRoutesToAdd.isEmpty()) {
                                // The add and update batches start only after the whole server
                                // list has been scanned, each on its own subscription.
                                // processRoutes calls the repository immediately, so processing
                                // begins inside this combiner.
                                mAddSubscription = processRoutes(remoteRoutesToAdd, true)
                                        .compose(mComposedScheduler.applyScheduling())
                                        .subscribe(new SimpleSubscriber<Boolean>() {
                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                mRouteRepository.syncErrorSubject(e);
                                            }
                                        });
                            }

                            // check for remotes to update
                            if (!remoteRoutesToChange.isEmpty()) {
                                mUpdateSubscription = processRoutes(remoteRoutesToChange, false)
                                        .compose(mComposedScheduler.applyScheduling())
                                        .subscribe(new SimpleSubscriber<Boolean>() {
                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                mRouteRepository.syncErrorSubject(e);
                                            }
                                        });
                            }
                        }

                        // Pushes each local not-yet-synced route: its GPX is read, then sent with
                        // the route's id and visibility. These nested subscriptions are neither
                        // stored nor given the composed scheduling, so unsubscribing from the
                        // result does not cancel them. Both kinds of failure go to
                        // syncErrorSubject.
                        for (RouteMetadata route : localNotBekenSyncRoutes) {
                            getGpxFromFile(route.getRouteId())
                                    .subscribe(model ->
                                            // sync the new file to the remote
                                            mRouteRepository.updateRoute(model, route.getRouteId(),
                                                    route.getVisibility())
                                                    .subscribe(result -> { },
                                                            mRouteRepository::syncErrorSubject),
                                            mRouteRepository::syncErrorSubject);
                        }
                        // Emits the server list as received, not the copies with local ids
                        // assigned above.
                        return remoteRoutes;
                    }
                }).doOnError(mRouteRepository::syncErrorSubject)
                .doOnUnsubscribe(() -> {
                    // doOnError above reports combiner and server-stream failures to
                    // syncErrorSubject and still passes them on. This teardown cancels only the
                    // batch handles currently stored.
                    RxUtil.unsubscribeSubscription(mDeletionSubscription);
                    RxUtil.unsubscribeSubscription(mAddSubscription);
                    RxUtil.unsubscribeSubscription(mUpdateSubscription);
                });

    }

    /**
     * Returns a new list of the local routes whose server id appears in no downloaded route.
     * Example: local A(s1) and B(s2) against remote s2 and s3 gives [A]. Duplicate remote ids do
     * no harm, because the second remove finds nothing.
     */
    private List<RouteMetadata> removeItem(List<RouteMetadata> allLocalItems,
                                           List<RouteMetadata> itemsDownloaded) {
        List<RouteMetadata> routesToDelete = new ArrayList<>(allLocalItems);

        for (RouteMetadata routeMetadata : allLocalItems){

            for(RouteMetadata remoteDownloaded : itemsDownloaded){
                if (remoteDownloaded.getServerRouteId().equals(routeMetadata.getServerRouteId())) {
                    routesToDelete.remove(routeMetadata);
                }
            }
        }

        return routesToDelete;
    }

    /**
     * Deletion process of a set of {@link RouteMetadata}.
     * This deletes Routes on Device and Server
     *
     * @param routesToDelete {@link RouteMetadata}
     */
    private Observable<Boolean> deleteRoutes(List<RouteMetadata> routesToDelete) {
        // defer holds back repository.processRoutes with operation 3 until subscription.
        // checkRoutesWereProcessed then yields routes one at a time, and each is removed from file
        // and server, giving one Boolean per deletion.
        return Observable.defer(() -> Observable.just(
                mRouteRepository.processRoutes(routesToDelete, 3)))
                .flatMap(processingID -> mRouteRepository.checkRoutesWereProcessed(routesToDelete, processingID))
                .flatMap(remoteRouteToDelete -> mRouteRepository.deleteRouteFromFileAndServer(
                        remoteRouteToDelete.getRouteId(),
                        remoteRouteToDelete.getServerRouteId()));
    }

    /**
     * When a new remoteRoute or updatedFile occur we create a new instance of the remoteRoute
     * incorporating a new local id if is is a new remoteRoute
     *
     * @param localRouteID local route id
     * @param route        {@link RouteMetadata}
     * @return {@link RouteMetadata}
     */
    private RouteMetadata updateRemoteRouteWithId(String localRouteID, RouteMetadata route) {
        // Assign new RouteGPXWithID if new remoteRoute
        if (localRouteID == null)
            localRouteID = UUID.randomUUID().toString();

        // The result is built from the given route with its route id set to localRouteID, so an
        // updated route keeps its existing local id.
        return new RouteMetadata.Builder(route)
                .setRouteId(localRouteID)
                .build();
    }

    /**
     * Unlike deleteRoutes, the repository call runs as soon as this method is called, not on
     * subscription. Each processed route's GPX file is then downloaded, and the stream emits, per
     * route, whether the downloaded file exists.
     */
    private Observable<Boolean> processRoutes(List<RouteMetadata> remoteRoutes, boolean isNew) {
        // operation type: 1 = add, 2 = update
        int operationType = isNew
                ? 1
                : 2;

        // process the remote routes and download their GPX files
        return Observable.just(mRouteRepository.processRoutes(remoteRoutes, operationType))
                .flatMap(processingID -> mRouteRepository.checkRoutesWereProcessed(remoteRoutes, processingID))
                .flatMap(remoteRouteToAdd ->
                        mRouteRepository.downloadGpxFile(remoteRouteToAdd.getRouteId(),
                                remoteRouteToAdd.getServerRouteId()))
                .map(File::exists);
    }

    /**
     * Returns the GPX of a locally stored route
     *
     * @return {@link GPXModel}
     */
    private Observable<GPXModel> getGpxFromFile(String localID) {
        // Used only for local not-yet-synced routes, whose GPX is read through the repository
        // before upload.
        return mRouteRepository.requestGpx(localID);
    }
}
