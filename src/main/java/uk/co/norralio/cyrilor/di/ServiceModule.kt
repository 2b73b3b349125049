/*
 * Supplies Dagger with the app's shared services. Most are built by constructing an implementation
 * class; a few come from library getInstance factories. Every provider except bearingFactory,
 * provideArDatabasePreferencesService and provideRxPermission is @Singleton, so the component
 * builds those once and reuses them, while the three unscoped ones run again on each injection.
 * Providers chain through their parameters, and Dagger resolves that order itself:
 * ProjectionService feeds both grid reference services, RecentsManager and Configuration feed
 * SearchManager, and ArAvailabilityService feeds PlaceProvider. Each provider that needs a Context
 * takes the @ApplicationContext one.
 */
package uk.co.norralio.cyrilor.di

import android.content.Context
import android.content.SharedPreferences
import android.hardware.SensorManager

import com.vanniktech.rxpermission.RealRxPermission
import com.vanniktech.rxpermission.RxPermission

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import uk.co.norralio.ElevationService
import uk.co.norralio.appupdate.InAppUpdates
import uk.co.norralio.appupdate.InAppUpdatesInjector
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.dynamiclinks.DynamicLinks
import uk.co.norralio.dynamiclinks.DynamicLinksInjector
import uk.co.norralio.fileio.FileIoService
import uk.co.norralio.fileio.OsFileIoService
import uk.co.norralio.notifications.InAppMessaging
import uk.co.norralio.notifications.InAppMessagingInjector
import uk.co.norralio.cyrilor.CyriLorApplication
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.alerts.AlertService
import uk.co.norralio.cyrilor.app.alerts.AlertServiceImpl
import uk.co.norralio.cyrilor.ar.service.ArAvailabilityService
import uk.co.norralio.cyrilor.ar.service.ArAvailabilityServiceImpl
import uk.co.norralio.cyrilor.ar.service.ArDatabasePreferencesService
import uk.co.norralio.cyrilor.ar.service.ArDatabasePreferencesServiceImpl
import uk.co.norralio.cyrilor.conversion.BritishGridReferenceService
import uk.co.norralio.cyrilor.conversion.CoordinateSystem
import uk.co.norralio.cyrilor.conversion.GridReferenceService
import uk.co.norralio.cyrilor.conversion.IrishGridReferenceService
import uk.co.norralio.cyrilor.di.annotation.GridReferenceQualifiers
import uk.co.norralio.cyrilor.home.menu.PlaceProvider
import uk.co.norralio.cyrilor.image.ImageLoader
import uk.co.norralio.cyrilor.image.PicassoImageLoader
import uk.co.norralio.cyrilor.location.bearing.BearingService
import uk.co.norralio.cyrilor.location.bearing.BearingServiceImpl
import uk.co.norralio.cyrilor.map.bearing.BearingFactory
import uk.co.norralio.cyrilor.map.bearing.BearingFactoryImpl
import uk.co.norralio.cyrilor.map.bearing.LeisureMapBearingCalculator
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider
import uk.co.norralio.cyrilor.network.NetworkService
import uk.co.norralio.cyrilor.network.NetworkServiceImpl
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationService
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationServiceImpl
import uk.co.norralio.cyrilor.routes.service.TimeFormatter
import uk.co.norralio.cyrilor.routes.service.TimeFormatterImpl
import uk.co.norralio.cyrilor.search.app.RecentsManagerImpl
import uk.co.norralio.cyrilor.sensor.RotationVectorService
import uk.co.norralio.cyrilor.sensor.RotationVectorServiceImpl
import uk.co.norralio.cyrilor.user.UserOriginRepository
import uk.co.norralio.projection.ProjectionService
import uk.co.norralio.projection.ProjectionServiceImpl
import uk.os.elements.search.SearchManager
import uk.os.elements.search.android.providers.recents.RecentsManager

@Module
class ServiceModule {

    /**
     * Taking the application context lets this singleton live as long as the component without
     * holding on to any activity.
     */
    @Provides
    @Singleton
    fun provideNetworkService(@ApplicationContext context: Context): NetworkService {
        return NetworkServiceImpl(context)
    }

    /**
     * Binds BearingService, despite the method name. It builds it from the application context and
     * the injected SensorManager, which is also the sole argument of the rotation-vector provider
     * below.
     */
    @Provides
    @Singleton
    fun provideAzimuthService(@ApplicationContext context: Context, sensorManager: SensorManager): BearingService {
        return BearingServiceImpl(context, sensorManager)
    }

    @Provides
    @Singleton
    fun provideRotationVectorService(sensorManager: SensorManager): RotationVectorService {
        return RotationVectorServiceImpl(sensorManager)
    }

    /**
     * OsFileIoService needs no dependencies, so this is the one FileIoService the component hands
     * out.
     */
    @Provides
    @Singleton
    fun provideFileIoService(): FileIoService {
        return OsFileIoService()
    }

    @Provides
    @Singleton
    fun provideTimeFormatter(@ApplicationContext context: Context): TimeFormatter {
        return TimeFormatterImpl(context)
    }

    /**
     * The parameter type here is uk.co.norralio.ElevationService. ActivityModule provides a
     * different type, the one from uk.co.norralio.trail.core, so the two are separate binding
     * keys.
     */
    @Provides
    @Singleton
    fun provideRouteElevationService(elevationService: ElevationService): RouteElevationService {
        return RouteElevationServiceImpl(elevationService)
    }

    /**
     * Both the consumer platform URL and the search API key are read from Configuration only when
     * this singleton is first created. Later changes to those values do not reach the
     * SearchManager already held by the component.
     */
    @Provides
    @Singleton
    fun provideSearchManager(configuration: Configuration, recentsManager: RecentsManager): SearchManager {
        return SearchManager.getInstance(
            recentsManager,
            configuration.CONSUMER_PLATFORM_URL,
            configuration.SEARCH_API_KEY
        )
    }

    /**
     * Exposes the app's RecentsManagerImpl as the search library's RecentsManager, which is the
     * instance provideSearchManager receives.
     */
    @Provides
    @Singleton
    fun provideRecentsManager(@ApplicationContext context: Context): RecentsManager {
        return RecentsManagerImpl(context)
    }

    /**
     * A single ProjectionService is shared by the British and Irish grid reference services below.
     */
    @Provides
    @Singleton
    fun provideProjectionService(@ApplicationContext context: Context): ProjectionService {
        return ProjectionServiceImpl(context)
    }

    @Provides
    @Singleton
    @GridReferenceQualifiers.BritishGridReference
    fun provideBritishGridReferenceService(projectionService: ProjectionService): GridReferenceService<CoordinateSystem.EPSG27700> {
        return BritishGridReferenceService(projectionService)
    }

    /**
     * Same rule as the British binding, here with the IrishGridReference qualifier and the
     * EPSG29903 type argument.
     */
    @Provides
    @Singleton
    @GridReferenceQualifiers.IrishGridReference
    fun provideIrishGridReferenceService(projectionService: ProjectionService): GridReferenceService<CoordinateSystem.EPSG29903> {
        return IrishGridReferenceService(projectionService)
    }

    /**
     * Unscoped, so each injection gets a new BearingFactoryImpl that combines the current
     * ActiveStyleProvider and LeisureMapBearingCalculator bindings.
     */
    @Provides
    fun bearingFactory(activeStyleProvider: ActiveStyleProvider, leisureMapBearingCalculator: LeisureMapBearingCalculator): BearingFactory =
        BearingFactoryImpl(activeStyleProvider, leisureMapBearingCalculator)

    /**
     * AlertServiceImpl takes no arguments, and one instance is shared across the component.
     */
    @Provides
    @Singleton
    fun provideAlertService(): AlertService = AlertServiceImpl()

    /**
     * The image loader is built with the application context.
     */
    @Provides
    @Singleton
    fun provideImageLoader(@ApplicationContext appContext: Context): ImageLoader =
        PicassoImageLoader(appContext)

    /**
     * Unscoped, so each injection wraps the injected SharedPreferences in a new
     * ArDatabasePreferencesServiceImpl.
     */
    @Provides
    fun provideArDatabasePreferencesService(preferences: SharedPreferences): ArDatabasePreferencesService =
        ArDatabasePreferencesServiceImpl(preferences)

    /**
     * A singleton built from account and user-origin data. PlaceProvider below receives this same
     * instance.
     */
    @Singleton
    @Provides
    fun provideArAvailabilityService(
        @ApplicationContext context: Context,
        accountService: AccountService,
        userOriginRepository: UserOriginRepository
    ): ArAvailabilityService =
        ArAvailabilityServiceImpl(context, accountService, userOriginRepository)

    /**
     * The cast needs the application context to be an CyriLorApplication; any other Context type
     * throws ClassCastException here. Unscoped, so each injection calls
     * RealRxPermission.getInstance again.
     */
    @Provides
    fun provideRxPermission(@ApplicationContext context: Context): RxPermission =
        RealRxPermission.getInstance(context as CyriLorApplication)

    @Provides
    @Singleton
    fun provideInAppMessaging(): InAppMessaging = InAppMessagingInjector.getInstance()

    /**
     * As with in-app messaging, only the first DynamicLinksInjector result is kept by the
     * component.
     */
    @Provides
    @Singleton
    fun provideDynamicLinks(): DynamicLinks = DynamicLinksInjector.getInstance()

    /**
     * No return type is declared, so the binding key is the concrete PlaceProvider class inferred
     * from the constructor call.
     */
    @Provides
    @Singleton
    fun providePlaceProvider(arAvailabilityService: ArAvailabilityService) =
        PlaceProvider(arAvailabilityService)

    /**
     * The injector receives the application context, and its first result is reused for all
     * InAppUpdates injections.
     */
    @Provides
    @Singleton
    fun provideInAppUpdate(
        @ApplicationContext applicationContext: Context
    ): InAppUpdates =
        InAppUpdatesInjector.getInstance(applicationContext)
}
