package uk.co.norralio.domain.repository;

import io.reactivex.Single;

import java.io.File;
import java.util.List;

import rx.Observable;

import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.VisibilityType;
import uk.co.norralio.routesync.model.rating.RouteRating;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

/**
 * Methods mix RxJava 1 rx.Observable with RxJava 2 io.reactivex types, so callers need the
 * operators of the matching library, or an adapter, before combining results.
 */
public interface RouteRepository {

    /**
     *
     * @param routeGpxModel a gpx representation of the route to save
     * @param visibilityType the visibility of the route
     * @return the metadata of the added route
     */
    Observable<RouteMetadata> addRoute(GPXModel routeGpxModel,
                                       VisibilityType visibilityType);

    /**
     *
     * @param routePlannerGpxModel a gpx representation of the route to store
     * @param existingRouteId the ID of the route to update
     * @param visibilityType the visibility type
     * @return the metadata of the updated route
     */
    Observable<RouteMetadata> updateRoute(GPXModel routePlannerGpxModel,
                                          String existingRouteId,
                                          VisibilityType visibilityType);

    /**
     * requestGpxV2 returns the same GPXModel type as a Single, which emits exactly one value or an
     * error.
     */
    @Deprecated
    Observable<GPXModel> requestGpx(String routeId);

    Single<GPXModel> requestGpxV2(String routeId);

    Observable<RouteMetadata> requestRemoteRoute(String routeId);

    /**
     *
     * @param routeId the ID of the route to request
     * @param shareLink the share code associated with this route
     * @return the metadata of the shared route
     */
    Single<RouteMetadata> requestSharedRouteGpx(String routeId, String shareLink);

    /**
     * The stream carries Throwable values as ordinary items, so subscribers can receive more than
     * one error without the stream terminating.
     */
    Observable<Throwable> registerForSyncErrorAlerts();

    boolean updateRouteMetadata(RouteMetadata routeMetadata);

    Observable<Boolean> removeSharedRoutes();

    Observable<Boolean> deleteRoutes(int userIdHash);

    void syncErrorSubject(Throwable syncError);

    boolean deleteRouteMetadata(String routeId);

    /**
     * Return the set of routes that are not marked as synced.
     *
     * @return the list of non-synced routes
     */
    List<RouteMetadata> getLocalNotSyncedRoutes();

    /**
     * Return the set of routes that are marked as synced.
     *
     * @return the list of synced routes
     */
    List<RouteMetadata> getLocallySyncedRoutes();

    /**
     * Deletes the route metadata stored locally.
     */
    boolean deleteRouteMetadataLocally(String routeId);

    boolean deleteOfflineMapFromRoute(String routeId);

    Observable<Boolean> deleteRouteFromFileAndServer(String routeId, String serverId);

    /**
     * Fully qualified because rx.Observable is the imported name; this method and
     * syncFileWithRemote return RxJava 2 streams.
     */
    io.reactivex.Observable<List<RouteMetadata>> getRoutesByIds(List<String> routesIds);

    io.reactivex.Observable<File> syncFileWithRemote(String routeId, String filePath);

    Observable<File> downloadGpxFile(String key, String value);

    Observable<RouteRating> addRouteRating(String routeId, int rating);

    Observable<RouteRating> getRouteRating(String routeId);

    List<RouteMetadata> processRoutes(List<RouteMetadata> routes, int routeType);

    Observable<RouteMetadata> checkRoutesWereProcessed(
        List<RouteMetadata> sharedRoutes,
        List<RouteMetadata> userRoutes
    );

    /**
     * visibilityTypes is varargs, so a call with none passes an empty array rather than null.
     */
    RouteMetadata getRouteByServerID(String serverId, int... visibilityTypes);

    Observable<List<RouteMetadata>> getUsersRoutes();

    Observable<List<RouteMetadata>> getRoutes(int pageSize);

    RouteMetadata getRouteMetadata(String selectedRouteId);
}
