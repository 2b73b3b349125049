/*
 * An injector fills the constructor with one instance of every shared dependency that the screens
 * need, and ViewModelProvider calls create with the ViewModel class it wants. create checks that
 * class against each known ViewModel in turn, builds the first match, and passes in only the
 * dependencies that its constructor takes. The factory keeps no state between calls, so each
 * create call builds a new ViewModel, and any caching is left to the ViewModelProvider that owns
 * this factory. A class that no branch accepts causes an IllegalArgumentException.
 */
package uk.co.norralio.cyrilor.di.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import uk.co.norralio.analytics.AnalyticsService
import uk.co.norralio.domain.repository.RouteRepository
import uk.co.norralio.offlinemaps.downloader.MapDownloader
import uk.co.norralio.offlinemaps.remover.MapRemover
import uk.co.norralio.offlinemaps.smartmap.SmartMapSaver
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.homelocation.loader.HomeLocationLoader
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationViewModel
import uk.co.norralio.cyrilor.homelocation.screen.domain.DownloadHomeLocationUseCase
import uk.co.norralio.cyrilor.homelocation.screen.domain.SaveHomeLocationUseCase
import uk.co.norralio.cyrilor.homelocation.setup.HomeLocationCoordinatesSaver
import uk.co.norralio.cyrilor.launch.subscribe.SubscribeViewModel
import uk.co.norralio.cyrilor.launch.subscribe.domain.HandlePurchaseResponseUseCase
import uk.co.norralio.cyrilor.launch.subscribe.domain.PurchaseSubscriptionUseCase
import uk.co.norralio.cyrilor.launch.subscribe.domain.RetrieveProductsUseCase
import uk.co.norralio.cyrilor.map.camera.CameraManager
import uk.co.norralio.cyrilor.map.repository.MapStyleRepository
import uk.co.norralio.cyrilor.map.styles.ActiveStyle
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog
import uk.co.norralio.cyrilor.mapchooser.repository.BaseMapChooserRepository
import uk.co.norralio.cyrilor.mapchooser.screens.BasemapChooserViewModel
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
 * Factory for creating ViewModel objects with dependancies injected into them
 */
class ViewModelFactory @Inject constructor(
    private val application: Application,
    private val mapsCounterUseCase: SummaryItemsUseCase,
    private val smartMapsUseCase: SmartMapsUseCase,
    private val offlineMapsUseCase: OfflineMapsUseCase,
    private val saveHomeLocationUseCase: SaveHomeLocationUseCase,
    private val downloadHomeLocationUseCase: DownloadHomeLocationUseCase,
    private val saveMapUseCase: SaveMapUseCase,
    private val accountService: AccountService,
    private val analyticsService: AnalyticsService,
    private val mapStyleUrlUpdater: MapStyleUrlUpdater,
    private val networkService: NetworkService,
    private val downloader: MapDownloader,
    private val homeLocationLoader: HomeLocationLoader,
    private val homeLocationCoordinatesSaver: HomeLocationCoordinatesSaver,
    private val remover: MapRemover,
    private val activeStyle: ActiveStyle,
    private val cameraManager: CameraManager,
    private val routeRepository: RouteRepository,
    private val baseMapCatalog: BasemapCatalog,
    private val redeemUseCase: RedeemUseCase,
    private val preferences: Preferences,
    private val converter: MapDefinitionConverter,
    private val mapStyleRepository: MapStyleRepository,
    private val entitlementApi: EntitlementApi,
    private val smartMapsSaver: SmartMapSaver,
    private val baseMapChooserRepository: BaseMapChooserRepository,
    private val retrieveProductsUseCase: RetrieveProductsUseCase,
    private val purchaseResponseUseCase: HandlePurchaseResponseUseCase,
    private val purchaseSubscriptionUseCase: PurchaseSubscriptionUseCase
) : ViewModelProvider.Factory {

    // The unchecked cast to T at the end holds because a branch only runs when modelClass is
    // assignable from the class that branch builds, so the built object is always an instance of
    // T. Because of type erasure, the cast itself is not checked at runtime.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        when {
            // isAssignableFrom is also true when modelClass is a supertype, so branch order
            // decides the result. For example, create(ViewModel::class.java) matches this first
            // branch and returns a SummaryViewModel. mapsCounterUseCase is the
            // SummaryItemsUseCase, and it is only passed here.
            modelClass.isAssignableFrom(SummaryViewModel::class.java) ->
                SummaryViewModel(mapsCounterUseCase, accountService, homeLocationLoader,
                    activeStyle, cameraManager, mapStyleRepository, preferences,
                    entitlementApi, smartMapsSaver, converter)

            // The arguments are matched by position, so they must follow the order of the
            // SmartMapsViewModel constructor. Reordering same-typed parameters there would compile
            // but wire them wrongly.
            modelClass.isAssignableFrom(SmartMapsViewModel::class.java) ->
                SmartMapsViewModel(application, smartMapsUseCase, downloader, remover,
                    mapStyleUrlUpdater, networkService, activeStyle, cameraManager, analyticsService)

            // This branch shares downloader, remover and mapStyleUrlUpdater with the smart-maps
            // screen and is the only one that receives routeRepository.
            modelClass.isAssignableFrom(OfflineMapsViewModel::class.java) ->
                OfflineMapsViewModel(offlineMapsUseCase, downloader, remover,
                    mapStyleUrlUpdater, networkService, cameraManager, routeRepository)

            modelClass.isAssignableFrom(SaveOfflineMapViewModel::class.java) ->
                SaveOfflineMapViewModel(application, saveMapUseCase, analyticsService)

            // redeemUseCase is used only by this ViewModel, together with the analytics and
            // network services.
            modelClass.isAssignableFrom(SmartmapRedeemViewModel::class.java) ->
                SmartmapRedeemViewModel(application, redeemUseCase, analyticsService,
                    networkService)

            // This screen needs nothing but network state.
            modelClass.isAssignableFrom(DownloadMapViewModel::class.java) ->
                DownloadMapViewModel(networkService)

            // This ViewModel has no dependencies, but it still needs a branch because every
            // ViewModel requested through this factory must match one, or create throws.
            modelClass.isAssignableFrom(SmartmapUpSellViewModel::class.java) ->
                SmartmapUpSellViewModel()

            // baseMapChooserRepository is used only here, and activeStyle is the same instance
            // given to the summary and smart-maps screens.
            modelClass.isAssignableFrom(BasemapChooserViewModel::class.java) ->
                BasemapChooserViewModel(application, activeStyle, baseMapChooserRepository, analyticsService)

            // The application comes last here, unlike in the other constructors, because the
            // argument order follows each constructor's signature.
            modelClass.isAssignableFrom(HomeLocationViewModel::class.java) ->
                HomeLocationViewModel(saveHomeLocationUseCase, downloadHomeLocationUseCase,
                    homeLocationLoader, remover, homeLocationCoordinatesSaver, networkService, analyticsService, application)

            // The three subscription use cases are used only by this ViewModel.
            modelClass.isAssignableFrom(SubscribeViewModel::class.java) ->
                SubscribeViewModel(application, accountService, analyticsService,
                    retrieveProductsUseCase, purchaseResponseUseCase, purchaseSubscriptionUseCase)

            else -> throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        } as T
}
