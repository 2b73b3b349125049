/*
 * Builds ViewModelFactory instances for Dagger from 29 Providers, one for each ViewModelFactory
 * constructor argument. The constructor and the static create method only store these providers,
 * so nothing is resolved at that point. Each get call pulls one value from every provider in
 * declaration order and hands them to newInstance, which calls the ViewModelFactory constructor
 * directly. Every get therefore returns a new ViewModelFactory object. Whether two such objects
 * share the same dependency instances depends only on how each provider is bound. The stored
 * providers are the only state, and it never changes after construction.
 */
package uk.co.norralio.cyrilor.di.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.offlinemaps.downloader.MapDownloader;
import uk.co.norralio.offlinemaps.remover.MapRemover;
import uk.co.norralio.offlinemaps.smartmap.SmartMapSaver;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.homelocation.loader.HomeLocationLoader;
import uk.co.norralio.cyrilor.homelocation.screen.domain.DownloadHomeLocationUseCase;
import uk.co.norralio.cyrilor.homelocation.screen.domain.SaveHomeLocationUseCase;
import uk.co.norralio.cyrilor.homelocation.setup.HomeLocationCoordinatesSaver;
import uk.co.norralio.cyrilor.launch.subscribe.domain.HandlePurchaseResponseUseCase;
import uk.co.norralio.cyrilor.launch.subscribe.domain.PurchaseSubscriptionUseCase;
import uk.co.norralio.cyrilor.launch.subscribe.domain.RetrieveProductsUseCase;
import uk.co.norralio.cyrilor.map.camera.CameraManager;
import uk.co.norralio.cyrilor.map.repository.MapStyleRepository;
import uk.co.norralio.cyrilor.map.styles.ActiveStyle;
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog;
import uk.co.norralio.cyrilor.mapchooser.repository.BaseMapChooserRepository;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.offline.screen.mymaps.domain.OfflineMapsUseCase;
import uk.co.norralio.cyrilor.offline.screen.redeem.domain.RedeemUseCase;
import uk.co.norralio.cyrilor.offline.screen.save.domain.SaveMapUseCase;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.converter.MapDefinitionConverter;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.api.EntitlementApi;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.domain.SmartMapsUseCase;
import uk.co.norralio.cyrilor.offline.screen.summary.domain.SummaryItemsUseCase;
import uk.co.norralio.cyrilor.offline.style.MapStyleUrlUpdater;
import uk.co.norralio.preferences.Preferences;

/**
 * Implements Dagger's Factory contract, so the object graph can ask for a ViewModelFactory through
 * get. This class keeps no cached result, so each get call constructs a fresh ViewModelFactory.
 */
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  /**
   * The fields hold providers rather than values, so each dependency is looked up only when get
   * runs. Their order follows the ViewModelFactory constructor's parameter order, and get, create
   * and newInstance all repeat that same order.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Despite its name, this provider yields a SummaryItemsUseCase. It feeds the second constructor
   * argument, which newInstance receives as mapsCounterUseCase.
   */
  private final Provider<SummaryItemsUseCase> mapsCounterUseCaseProvider;

  private final Provider<SmartMapsUseCase> smartMapsUseCaseProvider;

  private final Provider<OfflineMapsUseCase> offlineMapsUseCaseProvider;

  private final Provider<SaveHomeLocationUseCase> saveHomeLocationUseCaseProvider;

  private final Provider<DownloadHomeLocationUseCase> downloadHomeLocationUseCaseProvider;

  private final Provider<SaveMapUseCase> saveMapUseCaseProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<MapStyleUrlUpdater> mapStyleUrlUpdaterProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<MapDownloader> downloaderProvider;

  private final Provider<HomeLocationLoader> homeLocationLoaderProvider;

  private final Provider<HomeLocationCoordinatesSaver> homeLocationCoordinatesSaverProvider;

  private final Provider<MapRemover> removerProvider;

  private final Provider<ActiveStyle> activeStyleProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<BasemapCatalog> baseMapCatalogProvider;

  private final Provider<RedeemUseCase> redeemUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MapDefinitionConverter> converterProvider;

  private final Provider<MapStyleRepository> mapStyleRepositoryProvider;

  private final Provider<EntitlementApi> entitlementApiProvider;

  private final Provider<SmartMapSaver> smartMapsSaverProvider;

  private final Provider<BaseMapChooserRepository> baseMapChooserRepositoryProvider;

  private final Provider<RetrieveProductsUseCase> retrieveProductsUseCaseProvider;

  /**
   * Supplies the HandlePurchaseResponseUseCase, the second-to-last argument, which newInstance
   * receives as handlePurchaseResponseUseCase.
   */
  private final Provider<HandlePurchaseResponseUseCase> purchaseResponseUseCaseProvider;

  private final Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider;

  /**
   * Only stores the 29 references and calls no provider. Creating this factory therefore neither
   * triggers nor fails on the creation of any dependency. A null provider is kept as is and only
   * surfaces as a NullPointerException when get calls it.
   */
  public ViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<SummaryItemsUseCase> mapsCounterUseCaseProvider, Provider<SmartMapsUseCase> smartMapsUseCaseProvider, Provider<OfflineMapsUseCase> offlineMapsUseCaseProvider, Provider<SaveHomeLocationUseCase> saveHomeLocationUseCaseProvider, Provider<DownloadHomeLocationUseCase> downloadHomeLocationUseCaseProvider, Provider<SaveMapUseCase> saveMapUseCaseProvider, Provider<AccountService> accountServiceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<MapStyleUrlUpdater> mapStyleUrlUpdaterProvider, Provider<NetworkService> networkServiceProvider, Provider<MapDownloader> downloaderProvider, Provider<HomeLocationLoader> homeLocationLoaderProvider, Provider<HomeLocationCoordinatesSaver> homeLocationCoordinatesSaverProvider, Provider<MapRemover> removerProvider, Provider<ActiveStyle> activeStyleProvider, Provider<CameraManager> cameraManagerProvider, Provider<RouteRepository> routeRepositoryProvider, Provider<BasemapCatalog> baseMapCatalogProvider, Provider<RedeemUseCase> redeemUseCaseProvider, Provider<Preferences> preferencesProvider, Provider<MapDefinitionConverter> converterProvider, Provider<MapStyleRepository> mapStyleRepositoryProvider, Provider<EntitlementApi> entitlementApiProvider, Provider<SmartMapSaver> smartMapsSaverProvider, Provider<BaseMapChooserRepository> baseMapChooserRepositoryProvider, Provider<RetrieveProductsUseCase> retrieveProductsUseCaseProvider, Provider<HandlePurchaseResponseUseCase> purchaseResponseUseCaseProvider, Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider) {
    // Each field is final and set exactly once here, so an instance's providers cannot change
    // later and every get call draws from the same set.
    this.applicationProvider = applicationProvider;
    this.mapsCounterUseCaseProvider = mapsCounterUseCaseProvider;
    this.smartMapsUseCaseProvider = smartMapsUseCaseProvider;
    this.offlineMapsUseCaseProvider = offlineMapsUseCaseProvider;
    this.saveHomeLocationUseCaseProvider = saveHomeLocationUseCaseProvider;
    this.downloadHomeLocationUseCaseProvider = downloadHomeLocationUseCaseProvider;
    this.saveMapUseCaseProvider = saveMapUseCaseProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.mapStyleUrlUpdaterProvider = mapStyleUrlUpdaterProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.downloaderProvider = downloaderProvider;
    this.homeLocationLoaderProvider = homeLocationLoaderProvider;
    this.homeLocationCoordinatesSaverProvider = homeLocationCoordinatesSaverProvider;
    this.removerProvider = removerProvider;
    this.activeStyleProvider = activeStyleProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.baseMapCatalogProvider = baseMapCatalogProvider;
    this.redeemUseCaseProvider = redeemUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.converterProvider = converterProvider;
    this.mapStyleRepositoryProvider = mapStyleRepositoryProvider;
    this.entitlementApiProvider = entitlementApiProvider;
    this.smartMapsSaverProvider = smartMapsSaverProvider;
    this.baseMapChooserRepositoryProvider = baseMapChooserRepositoryProvider;
    this.retrieveProductsUseCaseProvider = retrieveProductsUseCaseProvider;
    this.purchaseResponseUseCaseProvider = purchaseResponseUseCaseProvider;
    this.purchaseSubscriptionUseCaseProvider = purchaseSubscriptionUseCaseProvider;
  }

  /**
   * Each call queries all 29 providers again and always returns a new object from newInstance. Two
   * calls can still receive the same dependency objects if a provider hands out a shared instance.
   */
  @Override
  public ViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers run from applicationProvider
    // through purchaseSubscriptionUseCaseProvider. If one of them throws, the later providers are
    // never called and no ViewModelFactory is built.
    return newInstance(applicationProvider.get(), mapsCounterUseCaseProvider.get(), smartMapsUseCaseProvider.get(), offlineMapsUseCaseProvider.get(), saveHomeLocationUseCaseProvider.get(), downloadHomeLocationUseCaseProvider.get(), saveMapUseCaseProvider.get(), accountServiceProvider.get(), analyticsServiceProvider.get(), mapStyleUrlUpdaterProvider.get(), networkServiceProvider.get(), downloaderProvider.get(), homeLocationLoaderProvider.get(), homeLocationCoordinatesSaverProvider.get(), removerProvider.get(), activeStyleProvider.get(), cameraManagerProvider.get(), routeRepositoryProvider.get(), baseMapCatalogProvider.get(), redeemUseCaseProvider.get(), preferencesProvider.get(), converterProvider.get(), mapStyleRepositoryProvider.get(), entitlementApiProvider.get(), smartMapsSaverProvider.get(), baseMapChooserRepositoryProvider.get(), retrieveProductsUseCaseProvider.get(), purchaseResponseUseCaseProvider.get(), purchaseSubscriptionUseCaseProvider.get());
  }

  /**
   * Static entry point equal to the constructor. It takes the same 29 providers in the same order,
   * checks none of them and resolves nothing.
   */
  public static ViewModelFactory_Factory create(Provider<Application> applicationProvider,
      Provider<SummaryItemsUseCase> mapsCounterUseCaseProvider,
      Provider<SmartMapsUseCase> smartMapsUseCaseProvider,
      Provider<OfflineMapsUseCase> offlineMapsUseCaseProvider,
      Provider<SaveHomeLocationUseCase> saveHomeLocationUseCaseProvider,
      Provider<DownloadHomeLocationUseCase> downloadHomeLocationUseCaseProvider,
      Provider<SaveMapUseCase> saveMapUseCaseProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<MapStyleUrlUpdater> mapStyleUrlUpdaterProvider,
      Provider<NetworkService> networkServiceProvider, Provider<MapDownloader> downloaderProvider,
      Provider<HomeLocationLoader> homeLocationLoaderProvider,
      Provider<HomeLocationCoordinatesSaver> homeLocationCoordinatesSaverProvider,
      Provider<MapRemover> removerProvider, Provider<ActiveStyle> activeStyleProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<BasemapCatalog> baseMapCatalogProvider, Provider<RedeemUseCase> redeemUseCaseProvider,
      Provider<Preferences> preferencesProvider, Provider<MapDefinitionConverter> converterProvider,
      Provider<MapStyleRepository> mapStyleRepositoryProvider,
      Provider<EntitlementApi> entitlementApiProvider,
      Provider<SmartMapSaver> smartMapsSaverProvider,
      Provider<BaseMapChooserRepository> baseMapChooserRepositoryProvider,
      Provider<RetrieveProductsUseCase> retrieveProductsUseCaseProvider,
      Provider<HandlePurchaseResponseUseCase> purchaseResponseUseCaseProvider,
      Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider) {
    // Arguments are passed by position. Adding, removing or reordering a dependency therefore
    // means changing this call, the constructor, get and newInstance together.
    return new ViewModelFactory_Factory(applicationProvider, mapsCounterUseCaseProvider, smartMapsUseCaseProvider, offlineMapsUseCaseProvider, saveHomeLocationUseCaseProvider, downloadHomeLocationUseCaseProvider, saveMapUseCaseProvider, accountServiceProvider, analyticsServiceProvider, mapStyleUrlUpdaterProvider, networkServiceProvider, downloaderProvider, homeLocationLoaderProvider, homeLocationCoordinatesSaverProvider, removerProvider, activeStyleProvider, cameraManagerProvider, routeRepositoryProvider, baseMapCatalogProvider, redeemUseCaseProvider, preferencesProvider, converterProvider, mapStyleRepositoryProvider, entitlementApiProvider, smartMapsSaverProvider, baseMapChooserRepositoryProvider, retrieveProductsUseCaseProvider, purchaseResponseUseCaseProvider, purchaseSubscriptionUseCaseProvider);
  }

  /**
   * Builds a ViewModelFactory from values already in hand, without any providers. get delegates
   * here after calling each provider once, so both routes construct the object the same way.
   */
  public static ViewModelFactory newInstance(Application application,
      SummaryItemsUseCase mapsCounterUseCase, SmartMapsUseCase smartMapsUseCase,
      OfflineMapsUseCase offlineMapsUseCase, SaveHomeLocationUseCase saveHomeLocationUseCase,
      DownloadHomeLocationUseCase downloadHomeLocationUseCase, SaveMapUseCase saveMapUseCase,
      AccountService accountService, AnalyticsService analyticsService,
      MapStyleUrlUpdater mapStyleUrlUpdater, NetworkService networkService, MapDownloader downloader,
      HomeLocationLoader homeLocationLoader,
      HomeLocationCoordinatesSaver homeLocationCoordinatesSaver, MapRemover remover,
      ActiveStyle activeStyle, CameraManager cameraManager, RouteRepository routeRepository,
      BasemapCatalog basemapCatalog, RedeemUseCase redeemUseCase, Preferences preferences,
      MapDefinitionConverter converter, MapStyleRepository mapStyleRepository,
      EntitlementApi entitlementApi, SmartMapSaver smartMapSaver,
      BaseMapChooserRepository baseMapChooserRepository,
      RetrieveProductsUseCase retrieveProductsUseCase,
      HandlePurchaseResponseUseCase handlePurchaseResponseUseCase,
      PurchaseSubscriptionUseCase purchaseSubscriptionUseCase) {
    // Passes every argument straight to the ViewModelFactory constructor with no null checks of
    // its own, so any null handling is left to that constructor.
    return new ViewModelFactory(application, mapsCounterUseCase, smartMapsUseCase, offlineMapsUseCase, saveHomeLocationUseCase, downloadHomeLocationUseCase, saveMapUseCase, accountService, analyticsService, mapStyleUrlUpdater, networkService, downloader, homeLocationLoader, homeLocationCoordinatesSaver, remover, activeStyle, cameraManager, routeRepository, basemapCatalog, redeemUseCase, preferences, converter, mapStyleRepository, entitlementApi, smartMapSaver, baseMapChooserRepository, retrieveProductsUseCase, handlePurchaseResponseUseCase, purchaseSubscriptionUseCase);
  }
}
