/*
 * Gathers what is needed to download an offline map for a route and records the link between the
 * route and the map. prepareOfflineMapForDownloading turns a route id into a map definition. It
 * requests the route's GPX, passes it to the data source for geometry, and builds a definition
 * from that geometry's bounds and the route's name taken from repository metadata. Other methods
 * write or clear the offline map id on the route metadata, report whether the account role allows
 * downloads, and store a preference flag for offroad routing.
 */
package uk.co.norralio.cyrilor.routes.offlinemap;

import android.content.SharedPreferences;

import com.esri.core.geometry.Geometry;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.Observable;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.ext.GeometryExtensionsKt;
import uk.co.norralio.offlinemaps.model.Bounds;
import uk.co.norralio.offlinemaps.model.Layer;
import uk.co.norralio.offlinemaps.model.LayerType;
import uk.co.norralio.offlinemaps.model.MapDefinition;
import uk.co.norralio.offlinemaps.model.Zoom;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role;
import uk.co.norralio.cyrilor.offline.screen.mymaps.extension.LayerExtensions;
import uk.co.norralio.cyrilor.routes.map.layer.DataSource;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

public class RouteOfflineMapService {

    /**
     * The key is prefixed with the class's simple name, so the flag is stored under
     * "RouteOfflineMapService_uses_offroad_routing" in shared preferences.
     */
    private static final String KEY_USES_OFFROAD_ROUTING =
            RouteOfflineMapService.class.getSimpleName() + "_uses_offroad_routing";

    private final AccountService mAccountService;

    private final RouteRepository mRouteRepository;

    private final DataSource mDataSource;

    private final SharedPreferences mSharedPreferences;

    private final float pixelRatio;


    @Inject
    public RouteOfflineMapService(AccountService accountService,
                                  RouteRepository routeRepository,
                                  DataSource dataSource,
                                  SharedPreferences sharedPreferences,
                                  float pixelRatio) {
        // A null reference fails here at construction rather than at first use. pixelRatio is a
        // primitive and needs no check.
        this.mAccountService = Preconditions.checkNotNull(accountService);
        this.mRouteRepository = Preconditions.checkNotNull(routeRepository);
        this.mDataSource = Preconditions.checkNotNull(dataSource);
        this.mSharedPreferences = Preconditions.checkNotNull(sharedPreferences);
        this.pixelRatio = pixelRatio;
    }

    /**
     * Downloads are offered only to accounts whose role is subscriber.
     */
    boolean isDownloadAvailable() {
        return mAccountService.isRoleOf(Role.SUBSCRIBER);
    }

    /**
     * Copies the existing metadata through its builder so every other field is kept and only the
     * offline map id changes, then writes the copy back.
     */
    void addOfflineMapToRouteMetadata(String routeId, String offlineMapId) {
        RouteMetadata routeMetadata = mRouteRepository.getRouteMetadata(routeId);
        RouteMetadata updateRouteMetadata = new RouteMetadata.Builder(routeMetadata)
                .setOfflineMapId(offlineMapId)
                .build();

        mRouteRepository.updateRouteMetadata(updateRouteMetadata);
    }

    /**
     * Each GPX item from the repository is turned into the geometries the data source emits, and
     * each geometry becomes one map definition. A route yields several definitions if the geometry
     * stream emits several geometries.
     */
    Observable<MapDefinition> prepareOfflineMapForDownloading(String routeId) {
        return readFromFile(routeId)
                .flatMap(mDataSource::getGeometryStream)
                .flatMap(geometry -> getMapDefinition(geometry, routeId));
    }

    /**
     * The layer is always the leisure type, and its zoom range comes from that type. The route
     * metadata is read again here for the name, so it must exist when the stream reaches this
     * step. The last MapDefinition argument is passed as null.
     */
    private Observable<MapDefinition> getMapDefinition(Geometry geometry, String routeId) {
        Layer layer = new Layer("https://config.offline-tiles.example/leisure_offline.json", LayerType.LEISURE);
        Bounds bounds = GeometryExtensionsKt.getBounds(geometry);
        Zoom zoom = LayerExtensions.INSTANCE.getZoom(layer.getType());
        String mapName = createMapName(mRouteRepository.getRouteMetadata(routeId).getName());
        return Observable.just(new MapDefinition(mapName, layer, bounds, zoom, pixelRatio, null));
    }

    private Observable<GPXModel> readFromFile(String routeId) {
        return mRouteRepository.requestGpx(routeId);
    }

    /**
     * Example: a route named "Coast" gives "Coast map", and a route with a null name gives "Map".
     */
    private String createMapName(String name) {
        return name != null ? name + " map" : "Map";
    }

    /**
     * Sets the offline map id to null through a builder copy, keeping the other metadata fields.
     */
    void removeOfflineMapFromRouteMetadata(String routeId) {
        RouteMetadata routeMetadata = mRouteRepository.getRouteMetadata(routeId);

        RouteMetadata updatedRouteMetadata = new RouteMetadata.Builder(routeMetadata)
                .setOfflineMapId(null)
                .build();

        mRouteRepository.updateRouteMetadata(updatedRouteMetadata);
    }

    /**
     * apply queues the disk write in the background and returns no result, while reads in the same
     * process see the new value at once.
     */
    public void setOffroadRoutingMapLayerAvailable(boolean isAvailable) {
        mSharedPreferences.edit()
                .putBoolean(KEY_USES_OFFROAD_ROUTING, isAvailable)
                .apply();
    }

    /**
     * Returns false when the flag has never been written.
     */
    public boolean isOffroadRoutingAvailable() {
        return mSharedPreferences.getBoolean(KEY_USES_OFFROAD_ROUTING, false);
    }
}
