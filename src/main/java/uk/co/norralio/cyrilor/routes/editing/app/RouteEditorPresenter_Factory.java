/*
 * Builds RouteEditorPresenter instances for dependency injection. It holds one Provider for each
 * of the presenter's eleven constructor parameters, and on each get() it asks every provider for a
 * value and passes them in constructor order to newInstance. create is the static entry point for
 * making the factory from providers, and newInstance builds a presenter from values already in
 * hand. Each get() makes a new presenter, because this class does no caching, so any
 * single-instance scoping has to come from whatever wraps it.
 */
package uk.co.norralio.cyrilor.routes.editing.app;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;
import uk.co.norralio.cyrilor.routes.editing.RouteEditor;
import uk.co.norralio.cyrilor.routes.map.layer.DataSource;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapService;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.routesync.service.GpxService;
import uk.co.norralio.routesync.transformation.OsRouteTransformer;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

/**
 * A {@link Factory} to generate {@link RouteEditorPresenter} instances.
 */
public final class RouteEditorPresenter_Factory implements Factory<RouteEditorPresenter> {
    /**
     * One provider per presenter constructor parameter, in the same order; values are fetched only
     * when get() runs, not when the factory is built.
     */
    private final Provider<AccountService> accountServiceProvider;
    private final Provider<DataSource> dataSourceProvider;
    private final Provider<GpxService> gpxServiceProvider;
    private final Provider<OsRouteTransformer> osRouteTransformerProvider;
    private final Provider<RouteDraftService> routeDraftServiceProvider;
    private final Provider<ComposedScheduler> schedulerProvider;
    private final Provider<RouteRepository> routeRepositoryProvider;
    private final Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider;
    private final Provider<RouteEditor> editorProvider;
    private final Provider<RouteOfflineMapService> routeOfflineMapServiceProvider;
    private final Provider<AnalyticsService> analyticsServiceProvider;

    /**
     * Stores the providers as given, without calling them or checking them for null, so a null
     * provider fails with a NullPointerException only at the first get().
     */
    public RouteEditorPresenter_Factory(Provider<AccountService> accountServiceProvider,
                                        Provider<DataSource> dataSourceProvider,
                                        Provider<GpxService> gpxServiceProvider,
                                        Provider<OsRouteTransformer> osRouteTransformerProvider,
                                        Provider<RouteDraftService> routeDraftServiceProvider,
                                        Provider<ComposedScheduler> schedulerProvider,
                                        Provider<RouteRepository> routeRepositoryProvider,
                                        Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider,
                                        Provider<RouteEditor> editorProvider,
                                        Provider<RouteOfflineMapService> routeOfflineMapServiceProvider,
                                        Provider<AnalyticsService> analyticsServiceProvider) {
        this.accountServiceProvider = accountServiceProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.gpxServiceProvider = gpxServiceProvider;
        this.osRouteTransformerProvider = osRouteTransformerProvider;
        this.routeDraftServiceProvider = routeDraftServiceProvider;
        this.schedulerProvider = schedulerProvider;
        this.routeRepositoryProvider = routeRepositoryProvider;
        this.routeStylePreferencesServiceProvider = routeStylePreferencesServiceProvider;
        this.editorProvider = editorProvider;
        this.routeOfflineMapServiceProvider = routeOfflineMapServiceProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    /**
     * Calls every provider once per presenter, in constructor order; whatever each one returns,
     * shared or new, goes straight to the presenter's constructor.
     */
    @Override
    public RouteEditorPresenter get() {
        return newInstance(accountServiceProvider.get(),
                dataSourceProvider.get(),
                gpxServiceProvider.get(),
                osRouteTransformerProvider.get(),
                routeDraftServiceProvider.get(),
                schedulerProvider.get(),
                routeRepositoryProvider.get(),
                routeStylePreferencesServiceProvider.get(),
                editorProvider.get(),
                routeOfflineMapServiceProvider.get(),
                analyticsServiceProvider.get());
    }

    /**
     * Equivalent to the constructor, taking the same eleven providers in the same order, as a
     * static entry point for callers.
     */
    public static RouteEditorPresenter_Factory create(Provider<AccountService> accountServiceProvider,
                                                      Provider<DataSource> dataSourceProvider,
                                                      Provider<GpxService> gpxServiceProvider,
                                                      Provider<OsRouteTransformer> osRouteTransformerProvider,
                                                      Provider<RouteDraftService> routeDraftServiceProvider,
                                                      Provider<ComposedScheduler> schedulerProvider,
                                                      Provider<RouteRepository> routeRepositoryProvider,
                                                      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider,
                                                      Provider<RouteEditor> editorProvider,
                                                      Provider<RouteOfflineMapService> routeOfflineMapServiceProvider,
                                                      Provider<AnalyticsService> analyticsServiceProvider) {
        return new RouteEditorPresenter_Factory(accountServiceProvider,
                dataSourceProvider,
                gpxServiceProvider,
                osRouteTransformerProvider,
                routeDraftServiceProvider,
                schedulerProvider,
                routeRepositoryProvider,
                routeStylePreferencesServiceProvider,
                editorProvider,
                routeOfflineMapServiceProvider,
                analyticsServiceProvider);
    }

    /**
     * Bypasses the providers entirely and passes the given values to the presenter's constructor
     * unchanged, in the order AccountService, DataSource, GpxService, OsRouteTransformer,
     * RouteDraftService, ComposedScheduler, RouteRepository, RouteStylePreferencesService,
     * RouteEditor, RouteOfflineMapService, AnalyticsService.
     */
    public static RouteEditorPresenter newInstance(AccountService accountService,
                                                   DataSource dataSource,
                                                   GpxService gpxService,
                                                   OsRouteTransformer osRouteTransformer,
                                                   RouteDraftService routeDraftService,
                                                   ComposedScheduler scheduler,
                                                   RouteRepository routeRepository,
                                                   RouteStylePreferencesService routeStylePreferencesService,
                                                   RouteEditor routeEditor,
                                                   RouteOfflineMapService routeOfflineMapService,
                                                   AnalyticsService analyticsService) {
        // Reordering the presenter's constructor parameters needs matching changes here, in get()
        // and in create, because all three pass them by position.
        return new RouteEditorPresenter(accountService, dataSource, gpxService, osRouteTransformer, routeDraftService,
                scheduler, routeRepository, routeStylePreferencesService, routeEditor, routeOfflineMapService,
                analyticsService);
    }
}
