/*
 * Dagger module that builds one application-wide ViewModel factory from the app's use cases,
 * services and repositories, then gives each offline-map screen ViewModel by asking a factory for
 * its class. The factory is made once, in the singleton provider, and returned as the generic
 * ViewModelProvider.Factory type. The per-screen providers instead ask for the concrete
 * ViewModelFactory type and call its create method with a class literal, so each ViewModel's
 * dependencies come from whatever that factory holds.
 */
package uk.co.norralio.cyrilor.di.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import uk.co.norralio.analytics.AnalyticsService
import uk.co.norralio.domain.repository.RouteRepository
import uk.co.norralio.offlinemaps.downloader.MapDownloader
import uk.co.norralio.offlinemaps.remover.MapRemover
import uk.co.norralio.offlinemaps.smartmap.SmartMapSaver
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.homelocation.loader.HomeLocationLoader
import uk.co.norralio.cyrilor.homelocation.screen.domain.DownloadHomeLocationUseCase
import uk.co.norralio.cyrilor.homelocation.screen.domain.SaveHomeLocationUseCase
import uk.co.norralio.cyrilor.homelocation.setup.HomeLocationCoordinatesSaver
import uk.co.norralio.cyrilor.launch.subscribe.domain.HandlePurchaseResponseUseCase
import uk.co.norralio.cyrilor.launch.subscribe.domain.PurchaseSubscriptionUseCase
import uk.co.norralio.cyrilor.launch.subscribe.domain.RetrieveProductsUseCase
import uk.co.norralio.cyrilor.map.camera.CameraManager
import uk.co.norralio.cyrilor.map.repository.MapStyleRepository
import uk.co.norralio.cyrilor.map.styles.ActiveStyle
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog
import uk.co.norralio.cyrilor.mapchooser.repository.BaseMapChooserRepository
import uk.co.norralio.cyrilor.network.NetworkService
import uk.co.norralio.cyrilor.offline.screen.map.DownloadMapViewModel
import uk.co.norralio.cyrilor.offline.screen.mymaps.OfflineMapsViewModel
import uk.co.norralio.cyrilor.offline.screen.mymaps.domain.OfflineMapsUseCase
import uk.co.norralio.cyrilor.offline.screen.redeem.SmartmapRedeemViewModel
import uk.co.norralio.cyrilor.offline.screen.redeem.domain.RedeemUseCase
import uk.co.norralio.cyrilor.offline.screen.save.SaveOfflineMapViewModel
import uk.co.norralio.cyrilor.offline.screen.save.domain.SaveMapUseCase
import uk.co.norralio.cyrilor.offline.screen.smartmaps.SmartMapsViewModel
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.converter.MapDefinitionConverter
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.api.EntitlementApi
import uk.co.norralio.cyrilor.offline.screen.smartmaps.domain.SmartMapsUseCase
import uk.co.norralio.cyrilor.offline.screen.summary.SummaryViewModel
import uk.co.norralio.cyrilor.offline.screen.summary.domain.SummaryItemsUseCase
import uk.co.norralio.cyrilor.offline.screen.upsell.SmartmapUpSellViewModel
import uk.co.norralio.cyrilor.offline.style.MapStyleUrlUpdater
import uk.co.norralio.preferences.Preferences

/**
 * Each provider here is an instance method, so Dagger needs an instance of this class, which its
 * no-argument constructor allows it to create.
 */
@Module
class ViewModelModule {
    @Singleton
    @Provides
    fun provideViewModelFactory(
        application: Application,
        summaryItemsUseCase: SummaryItemsUseCase,
        smartMapsUseCase: SmartMapsUseCase,
        saveMapUseCase: SaveMapUseCase,
        offlineMapsUseCase: OfflineMapsUseCase,
        saveHomeLocationUseCase: SaveHomeLocationUseCase,
        downloadHomeLocationUseCase: DownloadHomeLocationUseCase,
        accountService: AccountService,
        analyticsService: AnalyticsService,
        mapStyleUrlUpdater: MapStyleUrlUpdater,
        networkService: NetworkService,
        downloader: MapDownloader,
        homeLocationLoader: HomeLocationLoader,
        homeLocationCoordinatesSaver: HomeLocationCoordinatesSaver,
        remover: MapRemover,
        activeStyle: ActiveStyle,
        cameraManager: CameraManager,
        routeRepository: RouteRepository,
        basemapCatalog: BasemapCatalog,
        redeemUseCase: RedeemUseCase,
        preferences: Preferences,
        converter: MapDefinitionConverter,
        mapStyleRepository: MapStyleRepository,
        entitlementApi: EntitlementApi,
        smartMapsSaver: SmartMapSaver,
        baseMapChooserRepository: BaseMapChooserRepository,
        retrieveProductsUseCase: RetrieveProductsUseCase,
        purchaseResponseUseCase: HandlePurchaseResponseUseCase,
        purchaseSubscriptionUseCase: PurchaseSubscriptionUseCase
    ): ViewModelProvider.Factory = ViewModelFactory(
        application,
        summaryItemsUseCase,
        smartMapsUseCase,
        offlineMapsUseCase,
        saveHomeLocationUseCase,
        downloadHomeLocationUseCase,
        saveMapUseCase,
        accountService,
        analyticsService,
        mapStyleUrlUpdater,
        networkService,
        downloader,
        homeLocationLoader,
        homeLocationCoordinatesSaver,
        remover,
        activeStyle,
        cameraManager,
        routeRepository,
        basemapCatalog,
        redeemUseCase,
        preferences,
        converter,
        mapStyleRepository,
        entitlementApi,
        smartMapsSaver,
        baseMapChooserRepository,
        retrieveProductsUseCase,
        purchaseResponseUseCase,
        purchaseSubscriptionUseCase
    )

    /**
     * This provider asks for the concrete ViewModelFactory type, which Dagger treats as a
     * different key from the ViewModelProvider.Factory binding above. That factory is therefore
     * not obtained through provideViewModelFactory. The provider is unscoped, so Dagger runs it,
     * and so create, for every injection point. Calling create directly does not put the ViewModel
     * in a ViewModelStore, so it is not kept across configuration changes the way
     * ViewModelProvider would keep it.
     */
    @Provides
    fun provideMyMapsSummaryViewModel(viewModelFactory: ViewModelFactory): SummaryViewModel = viewModelFactory.create(SummaryViewModel::class.java)

    /**
     * Same pattern as the summary provider: an unscoped call to create with the SmartMapsViewModel
     * class literal.
     */
    @Provides
    fun provideSmartMapsViewModel(viewModelFactory: ViewModelFactory): SmartMapsViewModel = viewModelFactory.create(SmartMapsViewModel::class.java)

    /**
     * The class literal picks which ViewModel the factory builds. Its create method must support
     * OfflineMapsViewModel, or this injection fails when it runs.
     */
    @Provides
    fun provideOfflineMapsViewModel(viewModelFactory: ViewModelFactory): OfflineMapsViewModel = viewModelFactory.create(OfflineMapsViewModel::class.java)

    /**
     * This provider gives SaveOfflineMapViewModel through the same create-by-class route, with
     * nothing cached between injections.
     */
    @Provides
    fun provideSaveOfflineMapViewModel(viewModelFactory: ViewModelFactory): SaveOfflineMapViewModel = viewModelFactory.create(SaveOfflineMapViewModel::class.java)

    /**
     * SmartmapRedeemViewModel is built by the factory in the same way. Its dependencies are
     * whatever the factory was given.
     */
    @Provides
    fun provideSmartmapRedeemViewModel(viewModelFactory: ViewModelFactory): SmartmapRedeemViewModel = viewModelFactory.create(SmartmapRedeemViewModel::class.java)

    /**
     * DownloadMapViewModel comes from a fresh create call each time it is injected, just like the
     * other screen providers.
     */
    @Provides
    fun provideDownloadMapViewModel(viewModelFactory: ViewModelFactory): DownloadMapViewModel = viewModelFactory.create(DownloadMapViewModel::class.java)

    /**
     * SmartmapUpSellViewModel is the last screen ViewModel, built with the same unscoped create
     * call as the rest.
     */
    @Provides
    fun provideSmartmapUpSellViewModel(viewModelFactory: ViewModelFactory): SmartmapUpSellViewModel = viewModelFactory.create(SmartmapUpSellViewModel::class.java)
}
