/*
 * Wires the activity-tracking library into Dagger. An ActivityConfiguration is assembled from the
 * routes API URL, the app's external files directory and SYNC_LIMIT, and is then passed with a
 * qualified OkHttpClient into ActivityLibrary. The sync, repository, elevation, remover and
 * uploader providers each obtain their instance from a library injector, given only the
 * application context, and are all singletons. The nested Bindings interface maps route-following,
 * tracking and measurement interfaces to implementations through @Binds. Dagger must therefore be
 * able to construct each implementation itself.
 */
package uk.co.norralio.cyrilor.di.activity

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import okhttp3.OkHttpClient

import uk.co.norralio.activities.config.ActivityConfiguration
import uk.co.norralio.activities.elevation.ElevationServiceInjector
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.repository.core.ActivityRepositoryInjector
import uk.co.norralio.activities.repository.flow.FlowActivityRepository
import uk.co.norralio.activities.repository.metadata.FlowActivityMetadataRepository
import uk.co.norralio.activities.repository.metadata.FlowActivityMetadataRepositoryInjector
import uk.co.norralio.activities.sync.ActivitySync
import uk.co.norralio.activities.sync.ActivitySyncInjector
import uk.co.norralio.activities.sync.SyncConfiguration
import uk.co.norralio.activities.worker.remove.ActivityRemoverInjector
import uk.co.norralio.activities.worker.upload.ActivityUploaderInjector
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.measurments.MeasurementsService
import uk.co.norralio.measurments.MeasurementsServiceImpl
import uk.co.norralio.cyrilor.activities.config.ActivityLibrary
import uk.co.norralio.cyrilor.di.annotation.HttpClientQualifiers
import uk.co.norralio.cyrilor.routes.follow.FollowRouteService
import uk.co.norralio.cyrilor.routes.follow.FollowRouteServiceImpl
import uk.co.norralio.cyrilor.routes.follow.FollowRouteStatisticsService
import uk.co.norralio.cyrilor.routes.follow.FollowRouteStatisticsServiceImpl
import uk.co.norralio.cyrilor.routes.tracking.TrackingManager
import uk.co.norralio.cyrilor.routes.tracking.TrackingManagerImpl
import uk.co.norralio.trail.core.config.FileConfiguration
import uk.co.norralio.trail.core.elevation.service.ElevationService
import uk.co.norralio.trail.core.worker.remove.TrailRemover
import uk.co.norralio.trail.core.worker.upload.TrailUploader

@Module
class ActivityModule {

    private companion object {
        @Deprecated("Deprecated constant")
        const val SYNC_LIMIT = 500
    }

    /**
     * getExternalFilesDir(null) returns null when shared storage is unavailable. In that case the
     * ?: fallback passes an empty string to FileConfiguration instead of throwing. The
     * ActivityConfiguration return type is inferred.
     */
    @Provides
    @Singleton
    fun provideActivityConfiguration(configuration: Configuration, @ApplicationContext applicationContext: Context) =
        ActivityConfiguration(
            baseUrl = configuration.ROUTES_API_URL,
            fileConfiguration = FileConfiguration(applicationContext.getExternalFilesDir(null)?.absolutePath ?: ""),
            syncConfiguration = SyncConfiguration(SYNC_LIMIT)
        )

    @Provides
    @Singleton
    fun provideActivityLibrary(
        @ApplicationContext applicationContext: Context,
        configuration: ActivityConfiguration,
        @HttpClientQualifiers.ActivitiesClient customOkHttpClient: OkHttpClient
    ) =
        ActivityLibrary(
            applicationContext = applicationContext,
            configuration = configuration,
            okHttpClient = customOkHttpClient
        )

    /**
     * Only the application context reaches ActivitySyncInjector; none of the configuration built
     * above is passed to it.
     */
    @Provides
    @Singleton
    fun provideActivitySync(
        @ApplicationContext applicationContext: Context
    ): ActivitySync = ActivitySyncInjector.getInstance(applicationContext)

    /**
     * The repository comes from the library injector, and the component reuses the first instance
     * it returns.
     */
    @Provides
    @Singleton
    fun provideFlowActivityRepository(
        @ApplicationContext applicationContext: Context
    ): FlowActivityRepository = ActivityRepositoryInjector.getFlowActivityRepository(applicationContext)

    /**
     * Metadata repository is obtained the same way as the flow repository, from its own injector.
     */
    @Provides
    @Singleton
    fun provideFlowActivityMetadataRepository(
        @ApplicationContext applicationContext: Context
    ): FlowActivityMetadataRepository = FlowActivityMetadataRepositoryInjector.getFlowActivityMetadataRepository(applicationContext)

    /**
     * This ElevationService is the uk.co.norralio.trail.core type. It is separate from the
     * uk.co.norralio.ElevationService that ServiceModule consumes.
     */
    @Provides
    @Singleton
    fun providesElevationService(): ElevationService = ElevationServiceInjector.getActivityElevationService()

    /**
     * The key includes the type argument, so only TrailRemover<Activity> injection sites receive
     * this instance.
     */
    @Provides
    @Singleton
    fun provideActivityRemover(
        @ApplicationContext applicationContext: Context
    ): TrailRemover<Activity> = ActivityRemoverInjector.getInstance(applicationContext)

    /**
     * Likewise, the uploader is bound only as TrailUploader<Activity>.
     */
    @Provides
    @Singleton
    fun provideActivityUploader(
        @ApplicationContext applicationContext: Context
    ): TrailUploader<Activity> = ActivityUploaderInjector.getInstance(applicationContext)

    @Module
    interface Bindings {
        // Unscoped @Binds only forwards the key. Whether FollowRouteService instances are shared
        // depends on how FollowRouteServiceImpl itself is scoped.
        @Binds
        fun bindsFollowRouteService(followRouteStatisticsServiceImpl: FollowRouteServiceImpl): FollowRouteService

        @Binds
        fun bindsFollowRouteStatisticsService(followRouteStatisticsServiceImpl: FollowRouteStatisticsServiceImpl): FollowRouteStatisticsService

        // @Singleton on the binding makes every TrackingManager injection within the component
        // return one TrackingManagerImpl.
        @Singleton
        @Binds
        fun bindsFollowRouteManager(trackingManager: TrackingManagerImpl): TrackingManager

        // MeasurementsServiceImpl must be injectable, for example through an @Inject constructor,
        // for this binding to resolve.
        @Binds
        fun bindsMeasurementsService(measurementsService: MeasurementsServiceImpl): MeasurementsService
    }
}
