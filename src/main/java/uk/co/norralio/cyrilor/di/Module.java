/*
 * Creates the older app's services from the collaborators passed to each provide method. It keeps
 * no fields, so each result depends only on its arguments. Most methods wrap the Context or other
 * services in one implementation class. Two methods obtain their objects through getInstance
 * instead of constructing them: the SQLite helper and RxPermission. getDiskCacheDir is a static
 * helper that picks a cache folder on external or internal storage.
 */
package uk.co.norralio.cyrilor.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.esri.core.geometry.Envelope;
import com.vanniktech.rxpermission.RealRxPermission;
import com.vanniktech.rxpermission.RxPermission;

import java.io.File;

import retrofit.RestAdapter;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import uk.co.norralio.cyrilor.app.notification.NotificationAPI;
import uk.co.norralio.cyrilor.app.notification.NotificationService;
import uk.co.norralio.cyrilor.location.bounds.BoundsRepository;
import uk.co.norralio.cyrilor.location.bounds.UnitedKingdomBoundsRepository;
import uk.co.norralio.cyrilor.mapbox.data.ProjectionService;
import uk.co.norralio.cyrilor.mapbox.data.ProjectionServiceImpl;
import uk.co.norralio.cyrilor.mapboxlegacy.MapCalculation;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.network.NetworkServiceImpl;
import uk.co.norralio.cyrilor.routes.editing.OffroadRoutingUseCase;
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationService;
import uk.co.norralio.cyrilor.routes.editing.RouteEditor;
import uk.co.norralio.cyrilor.routes.editing.RouteEditorImpl;
import uk.co.norralio.cyrilor.routes.model.OSRoutesSQLiteHelper;
import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;
import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBServiceImpl;
import uk.co.norralio.cyrilor.routes.service.LegacyRouteService;
import uk.co.norralio.cyrilor.routes.service.RouteUpgradeService;
import uk.co.norralio.cyrilor.routes.service.RouteUpgradeServiceImpl;
import uk.co.norralio.cyrilor.routes.service.RoutesMigrationService;
import uk.co.norralio.cyrilor.routes.service.RoutesMigrationServiceImpl;
import uk.co.norralio.cyrilor.sensor.SensorService;
import uk.co.norralio.cyrilor.sensor.SensorServiceImpl;
import uk.co.norralio.cyrilor.util.ComposedScheduler;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.routesync.service.GpxService;
import uk.co.norralio.routesync.transformation.OsRouteTransformer;
import uk.co.norralio.rx.scheduler.SchedulerProvider;

/**
 * The old Dagger application module: the services its generated factories (Module_*Factory) hand to the old Dagger component.
 */
public class Module {

    /**
     * The folder uniqueName in the app's cache: on external storage when it is mounted (or cannot be removed),
     * else in the internal cache.
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        // The ternary binds more loosely than ||, so the test reads (mounted || not removable) ?
        // external cache : null. getExternalCacheDir itself may also return null.
        final File external = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable() ? context.getExternalCacheDir() : null;
        // Falls back to the internal cache whenever no external folder is available. For example,
        // removable external storage that is unmounted leads to getCacheDir.
        final File cache = external != null ? external : context.getCacheDir();
        // The path is only composed here; nothing creates the folder. For example, a uniqueName of
        // "maps" gives the chosen cache path followed by the separator and "maps".
        return new File(cache.getPath() + File.separator + uniqueName);
    }

    public MapCalculation provideMapCalculation(Context context) {
        return new MapCalculation(context);
    }

    public NetworkService provideNetworkService(Context context) {
        return new NetworkServiceImpl(context);
    }

    public NotificationAPI provideNotificationApi(RestAdapter restAdapter) {
        // Retrofit's RestAdapter.create builds an implementation of the NotificationAPI interface
        // from its annotations, using the adapter's endpoint and settings.
        return restAdapter.create(NotificationAPI.class);
    }

    public NotificationService provideNotificationService(NotificationAPI api, SharedPreferences preferences) {
        return new NotificationService(api, preferences);
    }

    public ProjectionService provideProjectionService(Context context) {
        return new ProjectionServiceImpl(context);
    }

    public RouteEditor provideRouteEditor(GpxService service, ComposedScheduler scheduler,
                                          OffroadRoutingUseCase offroadRoutingUseCase) {
        // The constructor takes its arguments in a different order from this method's parameters:
        // the routing use case comes before the scheduler.
        return new RouteEditorImpl(service, offroadRoutingUseCase, scheduler);
    }

    public RouteMetadataDBService provideRouteMetadataService(Context context) {
        // The metadata service works over the helper obtained from
        // OSRoutesSQLiteHelper.getInstance rather than one constructed here.
        return new RouteMetadataDBServiceImpl(OSRoutesSQLiteHelper.getInstance(context));
    }

    public RouteUpgradeService provideRouteUpgradeService(LegacyRouteService legacyRouteService,
                                                          RouteElevationService elevationService) {
        // The upgrade service combines legacy route access with elevation data. The result of this
        // method can feed the routeUpgradeService parameter below.
        return new RouteUpgradeServiceImpl(legacyRouteService, elevationService);
    }

    public RoutesMigrationService provideRoutesMigrationService(LegacyRouteService legacyRouteService,
                                                                OsRouteTransformer osRouteTransformer,
                                                                RouteRepository routeRepository,
                                                                RouteUpgradeService routeUpgradeService,
                                                                SharedPreferences sharedPreferences) {
        // Migration needs all five collaborators: legacy routes, the transformer to the new model,
        // the target repository, the upgrade step and the shared preferences.
        return new RoutesMigrationServiceImpl(legacyRouteService, osRouteTransformer, routeRepository,
                routeUpgradeService, sharedPreferences);
    }

    public RxPermission provideRxPermission(Context context) {
        // The application context of an Android app is its Application object, which is what
        // RealRxPermission.getInstance requires.
        return RealRxPermission.getInstance((Application) context.getApplicationContext());
    }

    /** Work on the io pool, results on the main thread, long work on its own thread. */
    public SchedulerProvider provideScheduler() {
        // Schedulers.io reuses a pool for blocking work, mainThread posts to the UI looper, and
        // newThread starts a fresh thread for each worker.
        return new SchedulerProvider() {
            @Override
            public Scheduler provideIoThreadScheduler() {
                return Schedulers.io();
            }

            @Override
            public Scheduler provideMainThreadScheduler() {
                return AndroidSchedulers.mainThread();
            }

            @Override
            public Scheduler provideNewThreadScheduler() {
                return Schedulers.newThread();
            }
        };
    }

    public SensorService provideSensorService(Context context) {
        return new SensorServiceImpl(context);
    }

    public BoundsRepository providesBoundsRepository(Envelope envelope) {
        // The bounds repository is built around whatever envelope is passed in.
        return new UnitedKingdomBoundsRepository(envelope);
    }
}
