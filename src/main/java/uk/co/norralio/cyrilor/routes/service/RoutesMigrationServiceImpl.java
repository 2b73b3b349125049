package uk.co.norralio.cyrilor.routes.service;

import android.content.SharedPreferences;
import android.net.Uri;

import com.google.common.base.Preconditions;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.routes.Route;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.VisibilityType;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.routesync.transformation.OsRouteTransformer;

/**
 * Handles the migration of the routes to the new data model
 */
public class RoutesMigrationServiceImpl implements RoutesMigrationService {

    /**
     * Per-route flags live in the same preferences, keyed by the bare route ID, next to this
     * overall flag.
     */
    private static final String MIGRATION_SUCCESSFUL_KEY = "migration_successful_key";
    private final RouteRepository mRouteRepository;
    private final RouteUpgradeService mRouteUpgradeService;
    private final LegacyRouteService mRoutesService;
    private final OsRouteTransformer mOsRouteTransformer;
    private final SharedPreferences mSharedPreferences;

    /**
     * Constructor
     * @param routesUpdaterService - The service to fetch the routes from
     * @param osRouteTransformer - Transformer is where a post-processing step occurs
     * @param routeRepository - The repository where the new routes go
     * @param routeUpgradeService - Used to convert the routes
     * @param sharedPreferences - Stores the migration state
     */
    public RoutesMigrationServiceImpl(final LegacyRouteService routesUpdaterService,
                                      final OsRouteTransformer osRouteTransformer,
                                      final RouteRepository routeRepository,
                                      final RouteUpgradeService routeUpgradeService,
                                      SharedPreferences sharedPreferences) {

        mRouteRepository = Preconditions.checkNotNull(routeRepository);
        mRoutesService = Preconditions.checkNotNull(routesUpdaterService);
        mOsRouteTransformer = Preconditions.checkNotNull(osRouteTransformer);
        mRouteUpgradeService = Preconditions.checkNotNull(routeUpgradeService);
        mSharedPreferences = Preconditions.checkNotNull(sharedPreferences);
    }

    @Override
    public boolean isMigrationSuccessful() {
        // Reads as false until a value has been written.
        return mSharedPreferences.getBoolean(MIGRATION_SUCCESSFUL_KEY, false);
    }

    @Override
    public Observable<Integer> migrateRoutes() {
        return mRoutesService.getAllRoutes()
                //Check if routes have already been upgraded
                .filter(new Func1<List<Route>, Boolean>() {
                    @Override
                    public Boolean call(List<Route> routes) {
                        boolean routeUpgradePending = false;
                        for (Route route : routes) {
                            final Uri routeUri = route.getRoute();
                            // The route ID is the last path segment of the legacy route Uri, and
                            // it serves as that route's preference key.
                            String rid = routeUri.getLastPathSegment();
                            if (!isRouteUpgraded(rid)) {
                                routeUpgradePending = true;
                            }
                        }
                        // The migration only counts as successful when no route is left to upgrade
                        setMigrationSuccessful(!routeUpgradePending);
                        // Returning false drops the whole list. toList then emits an empty list,
                        // so the count is 0.
                        return routeUpgradePending;
                    }
                })
                // flatten the list to run the processing for each item and aggregate the
                // responses at the end
                .flatMap(new Func1<List<Route>, Observable<Route>>() {
                    @Override
                    public Observable<Route> call(List<Route> routes) {
                        return Observable.from(routes);
                    }
                })
                // One final check for individual routes that have not been converted yet
                .filter(new Func1<Route, Boolean>() {
                    @Override
                    public Boolean call(Route route) {
                        final Uri routeUri = route.getRoute();
                        String rid = routeUri.getLastPathSegment();
                        return !isRouteUpgraded(rid);
                    }
                })
                // convert the route from the old format into the new GPXModel
                .flatMap(new Func1<Route, Observable<RouteMetadata>>() {
                    @Override
                    public Observable<RouteMetadata> call(Route route) {
                        try {
                            // Perform upgrade
                            final Uri routeUri = route.getRoute();
                            GPXModel gpxModel = mRouteUpgradeService.convertRouteToGPX(routeUri);
                            // Perform transform
                            mOsRouteTransformer.transform(gpxModel);
                            // Migrated routes are always stored as private.
                            return mRouteRepository.addRoute(gpxModel, VisibilityType.PRIVATE)
                                    .doOnNext(metadata -> setRouteUpgraded(routeUri.getLastPathSegment()))
                                    .onErrorResumeNext(Observable.<RouteMetadata>empty());
                        } catch (RuntimeException e) {
                            // A route that cannot be converted is skipped; the others still run
                            return Observable.<RouteMetadata>empty();
                        }
                    }
                })
                // get the collection of routes converted
                .toList()
                // return the size of the list of successfully upgraded routes
                .map(new Func1<List<RouteMetadata>, Integer>() {
                    @Override
                    public Integer call(List<RouteMetadata> metaData) {
                        return metaData.size();
                    }
                });
    }

    @Override
    public void setMigrationSuccessful(boolean successful) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(MIGRATION_SUCCESSFUL_KEY, successful);
        // commit writes synchronously before returning, so the flag is on disk before the next
        // step runs.
        editor.commit();
    }

    private void setRouteUpgraded(String routeId) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(routeId, true);
        editor.commit();
    }

    private boolean isRouteUpgraded(final String routeId) {
        return mSharedPreferences.getBoolean(routeId, false);
    }
}
