package uk.co.norralio.cyrilor.routes.service;

import java.util.List;

import rx.Observable;

import uk.co.norralio.cyrilor.routes.model.FavouriteState;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

/**
 * Storage contract for route metadata. Routes are looked up by local routeId or by serverId, and
 * each lookup has an overload that restricts results to the given RouteMetadata.FavouriteStates
 * values. The Stream variants return rx Observables of the same results. processRoutes applies one
 * RouteDBService.ProcessAction to the whole list and returns the list after processing. Delete and
 * update methods return a boolean for success. deleteRoutesMetadata takes local int ids, while
 * deleteRouteMetadata and deleteRouteMetadataLocally take a single String localId.
 */
public interface RouteMetadataDBService {

    /**
     * Add metadata for a route
     * @param metadata
     * @return whether process added successfully or not
     */
    boolean addRouteMetadata(RouteMetadata metadata);

    /**
     * Get RouteMetadata Stream.
     *
     * @param routeId
     * @return RouteMetadata object.
     */
    Observable<RouteMetadata> getRouteMetadataStream(String routeId);

    /**
     * Get RouteMetadata.
     *
     * @param routeId
     * @param favouriteStates list of favourite states to return
     * @return RouteMetadata object.
     */
    RouteMetadata getRouteMetadata(String routeId, @FavouriteState int... favouriteStates);

    /**
     * Get RouteMetadata.
     *
     * @param routeId
     * @return RouteMetadata object.
     */
    RouteMetadata getRouteMetadata(String routeId);

    /**
     * Get RouteMetadata by server id.
     *
     * @param serverId
     * @return RouteMetadata object.
     */
    RouteMetadata getRouteByServerID(String serverId);

    /**
     * Get RouteMetadata by server id.
     *
     * @param serverId
     * @param favouriteStates list of favourite states to return
     * @return RouteMetadata object.
     */
    RouteMetadata getRouteByServerID(String serverId, @FavouriteState int... favouriteStates);

    /**
     * Get a list of RouteMetadata's for the provided favourite states.
     * @param favouriteStates list of favourite states to return
     * @return List<RouteMetdata>
     */
    List<RouteMetadata> getRoutes(@FavouriteState int... favouriteStates);

    /**
     * Stream a list of RouteMetadata's for the provided favourite states.
     * @param favouriteStates list of favourite states to return
     */
    Observable<List<RouteMetadata>> getRoutesStream(@FavouriteState int... favouriteStates);

    /**
     * Get a list of RouteMetadata's which have been favourited.
     * @param favouriteStates list of favourite states to return
     */
    List<RouteMetadata> getFavourites(@FavouriteState int...favouriteStates);

    /** Stream a list of RouteMetadata's which have been favourited.
     *
     * @param favouriteStates list of favourite states to return
     */
    Observable<List<RouteMetadata>> getFavouritesStream(@FavouriteState int...favouriteStates);

    /**
     * Process a list of metadata
     * @param metaDataList
     * @param processAction
     * @return List<RouteMetdata> return list of metadata after processing
     */
    List<RouteMetadata> processRoutes(List<RouteMetadata> metaDataList,
                                      @RouteDBService.ProcessAction int processAction);


    /**
     * Set the offline map id of a route to null.
     * Call when the offline map's been destroyed. Otherwise the routes maintain
     * a reference to a destroyed offline map.
     *
     * @param offlineMapId
     */
    boolean deleteOfflineMapFromRoute(String offlineMapId);

    /**
     * Deletes route locally but does not remove route from server
     * @param localId
     */
    boolean deleteRouteMetadataLocally(String localId);

    /**
     * Remove route from db and server
     * @param localId
     */
    boolean deleteRouteMetadata(String localId);

    /**
     * Update the RouteMetaData
     * @param updatedMetadata
     */
    boolean updateRouteMetadataRecord(RouteMetadata updatedMetadata);

    /**
     * Get all the routes that have been synced locally
     * @return list of routes
     */
    List<RouteMetadata> getLocallySyncedRoutes();

    /**
     * Get all the routes that have not been synced locally or do not exist on server
     * @return list of routes
     */
    List<RouteMetadata> getLocalNotSyncedRoutes();

    /**
     * Remove all routes that are listed
     * Note: local DB id not server id
     * @param localIds
     */
    boolean deleteRoutesMetadata(int... localIds);

}
