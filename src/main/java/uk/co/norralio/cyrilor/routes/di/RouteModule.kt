/*
 * Dagger module that puts the route feature's objects into the dependency graph. Most providers
 * pass the application Context to a static injector or provider object from the route libraries
 * and return its result. A few build objects here instead: RoutesConfiguration from the app
 * Configuration, RoutesLibrary from that configuration plus the core HTTP client, and service
 * wrappers around repositories that this module also binds. Most bindings are @Singleton, so
 * Dagger calls each of those once per component. The five unscoped ones (uri factory, editor,
 * bounds calculator, followed-route downloader and reporter) run on every injection.
 */
package uk.co.norralio.cyrilor.routes.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.repository.file.draft.ActivityDraftInjector
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.location.provider.core.LocationProvider
import uk.co.norralio.location.provider.flow.FlowLocationProvider
import uk.co.norralio.location.provider.flow.FlowLocationProviderWrapper
import uk.co.norralio.cyrilor.di.annotation.HttpClientQualifiers
import uk.co.norralio.cyrilor.routes.config.RoutesLibrary
import uk.co.norralio.cyrilor.routes.legacy.migration.RoutesMigration
import uk.co.norralio.cyrilor.routes.legacy.migration.RoutesMigrationImpl
import uk.co.norralio.cyrilor.routes.service.ActivityDraftServiceImpl
import uk.co.norralio.cyrilor.routes.service.DraftService
import uk.co.norralio.cyrilor.routes.service.RouteDraftServiceImpl
import uk.co.norralio.cyrilor.routes.service.RouteSyncService
import uk.co.norralio.cyrilor.routes.service.RouteSyncServiceImpl
import uk.co.norralio.cyrilor.util.ElevationUtils
import uk.co.norralio.cyrilor.util.uri.StreamableUriFactoryImpl
import uk.co.norralio.route.api.snap.SnapService
import uk.co.norralio.route.api.snap.SnapServiceInjector
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.config.RoutesConfiguration
import uk.co.norralio.route.config.SnapConfiguration
import uk.co.norralio.route.edit.RouteEditor
import uk.co.norralio.route.edit.RouteEditorProvider
import uk.co.norralio.route.export.RouteExportInjector
import uk.co.norralio.route.export.flow.FlowRouteExportService
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.repository.bookmark.BookmarkRepository
import uk.co.norralio.route.repository.bookmark.BookmarkRepositoryInjector
import uk.co.norralio.route.repository.draft.RouteDraftInjector
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryInjector
import uk.co.norralio.route.repository.rating.RatingRepository
import uk.co.norralio.route.repository.rating.RatingRepositoryInjector
import uk.co.norralio.route.repository.route.RemoteRouteRepositoryInjector
import uk.co.norralio.route.repository.route.RouteRepositoryInjector
import uk.co.norralio.route.repository.route.flow.FlowRouteRepository
import uk.co.norralio.route.repository.route.remote.RemoteRouteRepository
import uk.co.norralio.route.sync.FollowedRouteDownloader
import uk.co.norralio.route.sync.RouteSync
import uk.co.norralio.route.sync.RouteSyncInjector
import uk.co.norralio.route.util.services.bounds.BoundsCalculatorProvider
import uk.co.norralio.route.util.services.distance.DistanceService
import uk.co.norralio.route.util.services.distance.DistanceServiceProvider
import uk.co.norralio.route.util.services.routeutil.RouteUtilService
import uk.co.norralio.route.util.services.routeutil.RouteUtilServiceProvider
import uk.co.norralio.route.worker.bookmark.BookmarkUpdater
import uk.co.norralio.route.worker.bookmark.BookmarkUpdaterInjector
import uk.co.norralio.route.worker.download.RouteDownloaderInjector
import uk.co.norralio.route.worker.importer.RouteImporter
import uk.co.norralio.route.worker.importer.RouteImporterInjector
import uk.co.norralio.route.worker.rating.RatingSaver
import uk.co.norralio.route.worker.rating.RatingSaverInjector
import uk.co.norralio.route.worker.remove.RouteRemover
import uk.co.norralio.route.worker.remove.RouteRemoverInjector
import uk.co.norralio.route.worker.report.RouteReporter
import uk.co.norralio.route.worker.report.RouteReporterInjector
import uk.co.norralio.route.worker.upload.RouteUploaderInjector
import uk.co.norralio.trail.core.config.FileConfiguration
import uk.co.norralio.trail.core.draft.Draft
import uk.co.norralio.trail.core.draft.flow.FlowDraftRepository
import uk.co.norralio.trail.core.util.BoundsCalculator
import uk.co.norralio.trail.core.worker.download.TrailDownloader
import uk.co.norralio.trail.core.worker.upload.TrailUploader

@Module
class RouteModule {

    /**
     * Singleton scope means RouteRepositoryInjector is asked only once per component. Any caching
     * inside the injector is separate from this.
     */
    @Singleton
    @Provides
    fun provideFlowRouteRepository(
        @ApplicationContext applicationContext: Context,
    ): FlowRouteRepository = RouteRepositoryInjector.getFlowRouteRepository(applicationContext)

    @Singleton
    @Provides
    fun provideRatingSaver(@ApplicationContext applicationContext: Context): RatingSaver =
        RatingSaverInjector.getInstance(applicationContext)

    /**
     * provideRouteSyncService also calls RouteSyncInjector.getInstance directly and does not take
     * this binding. Whether both share one RouteSync therefore depends on the injector, not on
     * Dagger.
     */
    @Singleton
    @Provides
    fun provideRouteSync(@ApplicationContext applicationContext: Context): RouteSync =
        RouteSyncInjector.getInstance(applicationContext)

    /**
     * The type argument is part of the binding key, so injection sites must request
     * TrailDownloader<Route> exactly. A TrailDownloader of another type will not resolve to this
     * binding.
     */
    @Singleton
    @Provides
    fun provideRouteDownloader(@ApplicationContext applicationContext: Context): TrailDownloader<Route> =
        RouteDownloaderInjector.getInstance(applicationContext)

    @Singleton
    @Provides
    fun provideFlowRouteMetadataRepository(
        @ApplicationContext applicationContext: Context,
    ): FlowRouteMetadataRepository = FlowRouteMetadataRepositoryInjector.getFlowRouteMetadataRepository(applicationContext)

    @Singleton
    @Provides
    fun provideBookmarkRepository(@ApplicationContext applicationContext: Context): BookmarkRepository =
        BookmarkRepositoryInjector.getInstance(applicationContext)

    @Singleton
    @Provides
    fun provideBookmarkUpdater(@ApplicationContext applicationContext: Context): BookmarkUpdater =
        BookmarkUpdaterInjector.getInstance(applicationContext)

    @Singleton
    @Provides
    fun provideFlowRouteExportService(@ApplicationContext applicationContext: Context): FlowRouteExportService =
        RouteExportInjector.getFlowRouteExportService(applicationContext)

    @Singleton
    @Provides
    fun provideRouteRemover(@ApplicationContext applicationContext: Context): RouteRemover =
        RouteRemoverInjector.getInstance(applicationContext)

    /**
     * getExternalFilesDir(null) can return null when shared storage is unavailable. In that case
     * orEmpty hands FileConfiguration an empty path instead of null. The directory is read only
     * once, because the result is a singleton. SnapConfiguration is built from the constant false,
     * and BackoffConfiguration is built with no arguments.
     */
    @Singleton
    @Provides
    fun provideRoutesConfiguration(
        configuration: Configuration,
        @ApplicationContext applicationContext: Context,
    ): RoutesConfiguration = RoutesConfiguration(
        configuration.ROUTES_API_URL,
        FileConfiguration(applicationContext.getExternalFilesDir(null)?.absolutePath.orEmpty()),
        SnapConfiguration(false),
        BackoffConfiguration(),
    )

    /**
     * The CoreClient qualifier chooses which OkHttpClient binding is used here. An unqualified
     * OkHttpClient parameter would resolve to a different key. The StreamableUriFactoryImpl
     * parameter comes from the unscoped provider below. It is created once for this call, because
     * RoutesLibrary itself is built only once.
     */
    @Singleton
    @Provides
    fun provideRouteLibrary(
        @ApplicationContext applicationContext: Context,
        configuration: RoutesConfiguration,
        @HttpClientQualifiers.CoreClient customOkHttpClient: OkHttpClient,
        streamableUriFactory: StreamableUriFactoryImpl,
    ): RoutesLibrary = RoutesLibrary(applicationContext, configuration, customOkHttpClient, streamableUriFactory)

    /**
     * The return type is inferred, so the cast is what makes the binding key RoutesMigration.
     * Without the cast, Dagger would bind only RoutesMigrationImpl, and requests for
     * RoutesMigration would fail at graph validation. The metadata repository is the singleton
     * provided above. The CoroutineScope must be bound without a qualifier elsewhere in the graph.
     */
    @Singleton
    @Provides
    fun providesRoutesMigration(
        flowRouteMetadataRepository: FlowRouteMetadataRepository,
        globalScope: CoroutineScope,
    ) = RoutesMigrationImpl(flowRouteMetadataRepository, globalScope) as RoutesMigration

    /**
     * This Route-typed draft repository is the single input that provideRouteDraftService wraps.
     */
    @Singleton
    @Provides
    fun provideFlowDraftRepository(
        @ApplicationContext applicationContext: Context,
    ): FlowDraftRepository<Route> = RouteDraftInjector.getFlowDraftRepository(applicationContext)

    /**
     * The Draft<Activity> returned here is the input that provideActivityDraftService wraps. Its
     * binding key is the generic Draft<Activity> type.
     */
    @Singleton
    @Provides
    fun provideActivityDraftRepository(
        @ApplicationContext applicationContext: Context,
    ): Draft<Activity> = ActivityDraftInjector.getDraft(applicationContext)

    /**
     * The service is typed on uk.co.norralio.model.route.Route, not the imported Route. The
     * full name keeps the two types apart, while the wrapped repository stays on the imported
     * Route.
     */
    @Singleton
    @Provides
    fun provideRouteDraftService(
        flowDraftRepository: FlowDraftRepository<Route>,
    ): DraftService<uk.co.norralio.model.route.Route> = RouteDraftServiceImpl(flowDraftRepository)

    /**
     * The service receives the singleton Draft<Activity> from the provider above, so it is a
     * singleton around a singleton.
     */
    @Singleton
    @Provides
    fun provideActivityDraftService(
        draft: Draft<Activity>,
    ): DraftService<Activity> = ActivityDraftServiceImpl(draft)

    /**
     * This provider is unscoped, so each injection site gets a new factory holding the application
     * context. That includes the single use in provideRouteLibrary.
     */
    @Provides
    fun provideStreamableUriFactory(
        @ApplicationContext applicationContext: Context,
    ): StreamableUriFactoryImpl = StreamableUriFactoryImpl(applicationContext)

    @Singleton
    @Provides
    fun provideRatingRepository(@ApplicationContext applicationContext: Context): RatingRepository =
        RatingRepositoryInjector.getInstance(applicationContext)

    /**
     * This adapts whatever LocationProvider the graph binds into the flow-based interface. The
     * LocationProvider has to be supplied by another module.
     */
    @Singleton
    @Provides
    fun provideFlowLocationProvider(locationProvider: LocationProvider): FlowLocationProvider =
        FlowLocationProviderWrapper(locationProvider)

    /**
     * The wrapped RouteSync is fetched straight from the injector rather than taken as a
     * parameter, so this service does not depend on the provideRouteSync binding.
     */
    @Singleton
    @Provides
    fun provideRouteSyncService(@ApplicationContext applicationContext: Context): RouteSyncService =
        RouteSyncServiceImpl(RouteSyncInjector.getInstance(applicationContext))

    @Singleton
    @Provides
    fun provideRouteImporter(@ApplicationContext applicationContext: Context): RouteImporter =
        RouteImporterInjector.getInstance(applicationContext)

    /**
     * Like the downloader, this binding is keyed on the Route type argument, so only
     * TrailUploader<Route> resolves to it.
     */
    @Singleton
    @Provides
    fun provideRouteUploader(@ApplicationContext applicationContext: Context): TrailUploader<Route> =
        RouteUploaderInjector.getInstance(applicationContext)

    /**
     * The Kotlin object itself is returned as the binding. The Singleton annotation adds no extra
     * sharing beyond the object's own single instance.
     */
    @Singleton
    @Provides
    fun providesElevationUtils(): ElevationUtils = ElevationUtils

    /**
     * This provider is unscoped, so RouteEditorProvider is called on every injection. Whether
     * callers share one editor depends on that provider.
     */
    @Provides
    fun provideRouteEditor(): RouteEditor = RouteEditorProvider.getInstance()

    /**
     * SnapServiceInjector takes no Context, unlike most injectors in this module.
     */
    @Singleton
    @Provides
    fun providesSnapService(): SnapService = SnapServiceInjector.getInstance()

    @Singleton
    @Provides
    fun provideRemoteRouteRepository(@ApplicationContext applicationContext: Context): RemoteRouteRepository =
        RemoteRouteRepositoryInjector.getRemoteRouteRepository(applicationContext)

    @Singleton
    @Provides
    fun provideRouteUtilService(): RouteUtilService = RouteUtilServiceProvider.getRouteUtilService()

    @Singleton
    @Provides
    fun provideDistanceService(): DistanceService = DistanceServiceProvider.getDistanceService()

    /**
     * This provider is unscoped, so BoundsCalculatorProvider is asked again at each injection
     * site.
     */
    @Provides
    fun providesBoundsCalculator(): BoundsCalculator<Route> = BoundsCalculatorProvider.getBoundsCalculator()

    /**
     * This uses the same RouteDownloaderInjector as the TrailDownloader<Route> binding, but
     * through a different accessor, and without singleton scope.
     */
    @Provides
    fun providesFollowedRouteDownloader(@ApplicationContext applicationContext: Context): FollowedRouteDownloader =
        RouteDownloaderInjector.getFollowedRouteDownloader(applicationContext)

    /**
     * This provider is unscoped, so RouteReporterInjector.getInstance runs for every injection of
     * RouteReporter.
     */
    @Provides
    fun providesRouteReporter(@ApplicationContext applicationContext: Context): RouteReporter =
        RouteReporterInjector.getInstance(applicationContext)
}
