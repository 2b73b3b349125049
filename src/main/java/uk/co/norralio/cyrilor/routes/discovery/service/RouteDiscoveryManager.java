/*
 * Coordinates route discovery: it reads the stored filter, converts its distances for the server,
 * requests matching routes, narrows them by estimated time, stores them locally and pushes the
 * stored copies to a map layer. It also keeps the on/off discovery mode flag in SharedPreferences
 * and edits the stored filter's bounds. The map layer is optional and set later through initLayer,
 * so every layer update is skipped until then. clear disables discovery mode, starts deleting
 * stored routes and empties the layer; shutdown disposes of that deletion.
 */
package uk.co.norralio.cyrilor.routes.discovery.service;

import android.content.SharedPreferences;

import com.google.common.base.Preconditions;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.mapbox.RouteDiscoveryLayer;
import uk.co.norralio.cyrilor.preferences.unit.Unit;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.discovery.model.RouteType;
import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil;
import uk.co.norralio.cyrilor.util.ComposedScheduler;
import uk.co.norralio.routesync.api.RouteNetworkService;
import uk.co.norralio.routesync.model.BoundingBox;
import uk.co.norralio.routesync.model.routediscovery.RouteDiscoveryFilter;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

/**
 * Manages the user filter settings and calls the server to fetch the
 * routes that match the filtered criteria. Delegates persistence of the filter settings
 * to the {@link RouteDiscoveryFilterStore}, and fetching data from the server to the
 * {@link RouteNetworkService}.
 */
@Singleton
public class RouteDiscoveryManager {
    /**
     * SharedPreferences key for the discovery mode flag; written with apply in setDiscoveryMode
     * and read with a false default.
     */
    static final String DISCOVERY_ENABLED_KEY = "discover_enabled_key";

    private final ComposedScheduler mComposedScheduler;
    private final RouteDiscoveryFilterStore mRouteDiscoveryFilterStore;
    private final RouteDiscoveryFilteringService mRouteDiscoveryFilterService;
    private final RouteNetworkService mRouteNetworkService;
    private final RouteRepository mRouteRepository;
    private final RouteMetadataDBService mRouteMetadataDBService;
    private final SharedPreferences mSharedPreferences;
    private final UnitPreferenceProvider mUnitPreferenceProvider;
    /**
     * Null until initLayer is called; not final because it is supplied after construction.
     */
    private RouteDiscoveryLayer mRouteDiscoveryLayer;

    /**
     * Holds only the most recent deletion started by clear, which shutdown disposes of.
     */
    private Disposable mDiscoverDeletionSubscription;
    /**
     * Multiplier applied to filter distances before the request; e.g. 5 becomes 5000.
     */
    private static final double METERS_FACTOR = 1000.0;



    @Inject
    public RouteDiscoveryManager(ComposedScheduler composedScheduler,
                                 RouteDiscoveryFilterStore routeDiscoveryFilterStore,
                                 RouteDiscoveryFilteringService routeDiscoveryFilterService,
                                 RouteNetworkService routeNetworkService,
                                 RouteRepository routeRepository,
                                 RouteMetadataDBService routeMetadataDBService,
                                 SharedPreferences sharedPreferences,
                                 UnitPreferenceProvider unitPreferenceProvider) {
        this.mComposedScheduler = Preconditions.checkNotNull(composedScheduler);
        this.mRouteDiscoveryFilterStore = Preconditions.checkNotNull(routeDiscoveryFilterStore);
        this.mRouteDiscoveryFilterService = Preconditions.checkNotNull(routeDiscoveryFilterService);
        this.mRouteNetworkService = Preconditions.checkNotNull(routeNetworkService);
        this.mRouteRepository = Preconditions.checkNotNull(routeRepository);
        this.mRouteMetadataDBService = Preconditions.checkNotNull(routeMetadataDBService);
        this.mSharedPreferences = Preconditions.checkNotNull(sharedPreferences);
        this.mUnitPreferenceProvider = Preconditions.checkNotNull(unitPreferenceProvider);
    }

    public void clear() {
        // Disabling the mode first means a discovery result arriving afterwards does not redraw
        // the layer, since the doOnNext in discoverRoutes checks the flag; apply updates the
        // in-memory value immediately, so that check sees it at once.
        setDiscoveryMode(false);
        /**
         * Clear the discovered routes from the db.
         */
        mDiscoverDeletionSubscription = RxJavaInterop.toV2Observable(mRouteRepository.deleteRoutes(1))
                .compose(mComposedScheduler.applyScheduling())
                .ignoreElements()
                .subscribe(() -> {
                            Timber.d("  discovered routes removed");
                        },
                        e -> Timber.e(e, "Error removing discovered route"));

        // Empties the layer right away instead of waiting for the database deletion to finish.
        if (mRouteDiscoveryLayer != null) {
            mRouteDiscoveryLayer.setData(Collections.<RouteMetadata>emptyList());
        }
    }

    public void clearFilter() {
        this.mRouteDiscoveryFilterStore.clearFilter();
    }

    /**
     * Initialise the map layer that displays the discovered routes on the map
     *
     * @param layer the layer showing the discovered routes
     */
    public void initLayer(RouteDiscoveryLayer layer) {
        mRouteDiscoveryLayer = Preconditions.checkNotNull(layer);
    }

    /**
     * Fetch the routes matching the filter from the server.
     * @return the observable to fetch metadata for the list of routes
     */
    public Observable<List<RouteMetadata>> discoverRoutes() {
        final RouteDiscoveryFilter routeDiscoveryFilter = mRouteDiscoveryFilterStore.getFilter();
        // The filter read here is changed in place by the distance conversion and never passed
        // back to setFilter, so stored distances stay in the user's units.
        final RouteDiscoveryFilter recalculatedFilter = getRecalculatedFilter(routeDiscoveryFilter,
                mUnitPreferenceProvider.getUnitPreference());

        return mRouteNetworkService.getDiscoveredRoutes(recalculatedFilter)
                .map(routesCollection -> filterDiscoveredRoutes(routesCollection, recalculatedFilter))
                .map(new Function<List<RouteMetadata>, List<RouteMetadata>>() {
                    @Override
                    public List<RouteMetadata> apply(List<RouteMetadata> routes) throws Exception {
                        // Each route gets a fresh random route id and the discovered route type
                        // before being handed to the database service.
                        List<RouteMetadata> routesToStore = new ArrayList<>();
                        for (RouteMetadata route : routes) {
                            routesToStore.add(
                                    new RouteMetadata.Builder(route)
                                            .setRouteId(UUID.randomUUID().toString())
                                            .setRouteType(RouteType.DISCOVERED_ROUTE)
                                            .build()
                            );
                        }
                        // save the routes in the db
                        mRouteMetadataDBService.processRoutes(routesToStore,
                                        RouteType.DISCOVERED_ROUTE);

                        // emit the routes that were passed in from the server, but loaded from the db
                        List<RouteMetadata> storedRoutes = new ArrayList<>(routes.size());

                        // Reloading runs after processRoutes because the emitted routes are the
                        // database copies, looked up by server id; a route with no stored match is
                        // dropped, so the result can be shorter than the input, with order kept.
                        for (RouteMetadata route : routes) {
                            final RouteMetadata routeFromDb = mRouteMetadataDBService
                                    .getRouteByServerID(route.getServerRouteId());
                            if (routeFromDb != null) {
                                storedRoutes.add(routeFromDb);
                            }
                        }
                        // return the routes from the db
                        return storedRoutes;
                    }
                })
                .compose(mComposedScheduler.applyScheduling()).doOnNext(discoveredRoutes -> {
                    // The layer is updated only when it has been initialised and discovery mode is
                    // on; subscribers still receive the list either way.
                    if (mRouteDiscoveryLayer != null && isDiscoveryModeEnabled()) {
                        mRouteDiscoveryLayer.setData(discoveredRoutes);
                    }
                });
    }

    /**
     * Returns a new list, in input order, of the non-null routes whose estimated time fits the
     * filter; the server response is not modified.
     */
    private List<RouteMetadata> filterDiscoveredRoutes(Collection<RouteMetadata> routesCollection,
                                                       RouteDiscoveryFilter filter) {
        List<RouteMetadata> filteredRoutes = new ArrayList<>();
        for (RouteMetadata routeMetadata : routesCollection) {
            if (routeMetadata == null) {
                continue;
            }

            if (mRouteDiscoveryFilterService.matchesLocalFilter(filter, routeMetadata)) {
                filteredRoutes.add(routeMetadata);
            }
        }
        return filteredRoutes;
    }

    /**
     * @return true if the user has enabled the Discover mode
     */
    public boolean isDiscoveryModeEnabled() {
        return mSharedPreferences.getBoolean(DISCOVERY_ENABLED_KEY, false);
    }

    /**
     * Set the new filter bounding box and save the filter settings.
     *
     * @param boundingBox the new map view boundaries
     */
    public void setBounds(BoundingBox boundingBox) {
        // Read-modify-write of the stored filter: only the bounding box changes and the other
        // criteria keep their saved values.
        Preconditions.checkNotNull(boundingBox);
        RouteDiscoveryFilter filter = mRouteDiscoveryFilterStore.getFilter();
        filter.setBoundingBox(boundingBox);
        mRouteDiscoveryFilterStore.setFilter(filter);
    }

    /**
     * Enable or disable the Discover mode in the {@link SharedPreferences}.
     *
     * @param value true if enabling the discover mode
     */
    public void setDiscoveryMode(boolean value) {
        // apply writes asynchronously and reports no failure, unlike the filter store's commit.
        mSharedPreferences.edit().putBoolean(DISCOVERY_ENABLED_KEY, value).apply();
    }

    public void shutdown() {
        // Disposal is skipped when no deletion was started or it is already disposed.
        if (mDiscoverDeletionSubscription != null && !mDiscoverDeletionSubscription.isDisposed()) {
            mDiscoverDeletionSubscription.dispose();
        }
    }

    /**
     * Min and max distance are each converted to metric when the unit is imperial and then
     * multiplied by 1000; e.g. a metric min of 5 becomes 5000. An unset value of -1 passes through
     * the conversion unchanged and is not scaled, so it stays -1 for the server.
     */
    private RouteDiscoveryFilter getRecalculatedFilter(final RouteDiscoveryFilter filter, Unit unit) {
        double filterMinDistance = convertDistanceToMeters(unit,
                filter.getMinDistance());

        if (filterMinDistance != -1) {
            filter.setMinDistance(filterMinDistance * METERS_FACTOR);
        }

        double filterMaxDistance = convertDistanceToMeters(unit,
                filter.getMaxDistance());

        if (filterMaxDistance != -1) {
            filter.setMaxDistance(filterMaxDistance * METERS_FACTOR);
        }

        return filter;
    }

    private double convertDistanceToMeters(final Unit unit, final double distance) {
        if (distance == -1) {
            return distance;
        }

        // Imperial values go through RouteServiceUtil.convertToUnit with a METRIC target; metric
        // values are returned as given.
        return unit == Unit.IMPERIAL ?
                RouteServiceUtil.convertToUnit(distance, Unit.METRIC) : distance;
    }

    /**
     * Looks up each server id in the local database and returns the routes found, in input order;
     * ids with no stored route are skipped, and an empty list yields an empty result.
     */
    public List<RouteMetadata> getRoutesMetadataFromServerIds(List<String> serverIds) {
        List<RouteMetadata> routesMetadata = new ArrayList<>();
        for (String serverId : serverIds) {
            RouteMetadata routeMetadata =
                    mRouteMetadataDBService.getRouteByServerID(serverId);
            if (routeMetadata != null) {
                routesMetadata.add(routeMetadata);
            }
        }
        return routesMetadata;
    }
}
