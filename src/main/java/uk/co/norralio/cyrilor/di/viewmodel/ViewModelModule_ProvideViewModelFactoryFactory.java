/*
 * Supplies the application's ViewModelProvider.Factory to Dagger. The object holds the module plus
 * twenty-nine providers, one per dependency, and each get() resolves every provider and passes the
 * results in a fixed positional order to the module's provideViewModelFactory. The static
 * provideViewModelFactory wraps that module call in a null check, so a module method returning
 * null fails at once instead of leaking null into the graph. create() builds the same object as
 * the constructor from the same argument list. Nothing is cached here, so whether repeated get()
 * calls yield the same factory depends on the module method and on how the providers are scoped.
 */
package uk.co.norralio.cyrilor.di.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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

public final class ViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Module instance whose provideViewModelFactory does the actual construction; it is kept so the
   * static helper can be called with it on every get().
   */
  private final ViewModelModule module;

  /**
   * The first of the dependency providers. Each one is stored unchanged and queried only inside
   * get(), so building this object creates none of the dependencies.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SummaryItemsUseCase> summaryItemsUseCaseProvider;

  private final Provider<SmartMapsUseCase> smartMapsUseCaseProvider;

  private final Provider<SaveMapUseCase> saveMapUseCaseProvider;

  private final Provider<OfflineMapsUseCase> offlineMapsUseCaseProvider;

  private final Provider<SaveHomeLocationUseCase> saveHomeLocationUseCaseProvider;

  private final Provider<DownloadHomeLocationUseCase> downloadHomeLocationUseCaseProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<MapStyleUrlUpdater> mapStyleUrlUpdaterProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Supplies the MapDownloader argument. The field is named after its role rather than its type,
   * and it matches the downloader parameter of provideViewModelFactory below.
   */
  private final Provider<MapDownloader> downloaderProvider;

  private final Provider<HomeLocationLoader> homeLocationLoaderProvider;

  private final Provider<HomeLocationCoordinatesSaver> homeLocationCoordinatesSaverProvider;

  private final Provider<MapRemover> removerProvider;

  private final Provider<ActiveStyle> activeStyleProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<BasemapCatalog> basemapCatalogProvider;

  private final Provider<RedeemUseCase> redeemUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Supplies the MapDefinitionConverter, which reaches provideViewModelFactory through its
   * converter parameter.
   */
  private final Provider<MapDefinitionConverter> converterProvider;

  private final Provider<MapStyleRepository> mapStyleRepositoryProvider;

  private final Provider<EntitlementApi> entitlementApiProvider;

  /**
   * The field is spelled smartMapsSaver, while the static helper's parameter is smartMapSaver;
   * both carry the same SmartMapSaver value, the twenty-fifth dependency argument.
   */
  private final Provider<SmartMapSaver> smartMapsSaverProvider;

  private final Provider<BaseMapChooserRepository> baseMapChooserRepositoryProvider;

  private final Provider<RetrieveProductsUseCase> retrieveProductsUseCaseProvider;

  /**
   * Feeds the handlePurchaseResponseUseCase parameter of provideViewModelFactory. The shorter
   * field name is the only place where the two differ.
   */
  private final Provider<HandlePurchaseResponseUseCase> purchaseResponseUseCaseProvider;

  private final Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider;

  /**
   * Parameter order must line up with create() and with the positional call in get(). All
   * twenty-nine provider types here are distinct, so a swapped argument fails to compile rather
   * than silently wiring the wrong dependency; that would stop holding if two providers of the
   * same type were ever added.
   */
  public ViewModelModule_ProvideViewModelFactoryFactory(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<SummaryItemsUseCase> summaryItemsUseCaseProvider,
      Provider<SmartMapsUseCase> smartMapsUseCaseProvider,
      Provider<SaveMapUseCase> saveMapUseCaseProvider,
      Provider<OfflineMapsUseCase> offlineMapsUseCaseProvider,
      Provider<SaveHomeLocationUseCase> saveHomeLocationUseCaseProvider,
      Provider<DownloadHomeLocationUseCase> downloadHomeLocationUseCaseProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<MapStyleUrlUpdater> mapStyleUrlUpdaterProvider,
      Provider<NetworkService> networkServiceProvider, Provider<MapDownloader> downloaderProvider,
      Provider<HomeLocationLoader> homeLocationLoaderProvider,
      Provider<HomeLocationCoordinatesSaver> homeLocationCoordinatesSaverProvider,
      Provider<MapRemover> removerProvider, Provider<ActiveStyle> activeStyleProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<BasemapCatalog> basemapCatalogProvider, Provider<RedeemUseCase> redeemUseCaseProvider,
      Provider<Preferences> preferencesProvider, Provider<MapDefinitionConverter> converterProvider,
      Provider<MapStyleRepository> mapStyleRepositoryProvider,
      Provider<EntitlementApi> entitlementApiProvider,
      Provider<SmartMapSaver> smartMapsSaverProvider,
      Provider<BaseMapChooserRepository> baseMapChooserRepositoryProvider,
      Provider<RetrieveProductsUseCase> retrieveProductsUseCaseProvider,
      Provider<HandlePurchaseResponseUseCase> purchaseResponseUseCaseProvider,
      Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.summaryItemsUseCaseProvider = summaryItemsUseCaseProvider;
    this.smartMapsUseCaseProvider = smartMapsUseCaseProvider;
    this.saveMapUseCaseProvider = saveMapUseCaseProvider;
    this.offlineMapsUseCaseProvider = offlineMapsUseCaseProvider;
    this.saveHomeLocationUseCaseProvider = saveHomeLocationUseCaseProvider;
    this.downloadHomeLocationUseCaseProvider = downloadHomeLocationUseCaseProvider;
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
    this.basemapCatalogProvider = basemapCatalogProvider;
    this.redeemUseCaseProvider = redeemUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.converterProvider = converterProvider;
    this.mapStyleRepositoryProvider = mapStyleRepositoryProvider;
    this.entitlementApiProvider = entitlementApiProvider;
    this.smartMapsSaverProvider = smartMapsSaverProvider;
    this.baseMapChooserRepositoryProvider = baseMapChooserRepositoryProvider;
    this.retrieveProductsUseCaseProvider = retrieveProductsUseCaseProvider;
    this.purchaseResponseUseCaseProvider = purchaseResponseUseCaseProvider;
    // The constructor only stores references and never invokes a provider, so the dependency graph
    // can finish wiring before any of these dependencies exist.
    this.purchaseSubscriptionUseCaseProvider = purchaseSubscriptionUseCaseProvider;
  }

  /**
   * Resolves all twenty-nine providers on every call, left to right in Java's argument evaluation
   * order: applicationProvider is queried first and purchaseSubscriptionUseCaseProvider last. If
   * any provider throws, the later ones are never queried and no factory is built.
   */
  @Override
  public ViewModelProvider.Factory get() {
    // Individual dependencies are not null-checked here. For example, a null from
    // accountServiceProvider is passed through as the eighth dependency argument; only the module
    // method's result is checked, in provideViewModelFactory.
    return provideViewModelFactory(module, applicationProvider.get(), summaryItemsUseCaseProvider.get(), smartMapsUseCaseProvider.get(), saveMapUseCaseProvider.get(), offlineMapsUseCaseProvider.get(), saveHomeLocationUseCaseProvider.get(), downloadHomeLocationUseCaseProvider.get(), accountServiceProvider.get(), analyticsServiceProvider.get(), mapStyleUrlUpdaterProvider.get(), networkServiceProvider.get(), downloaderProvider.get(), homeLocationLoaderProvider.get(), homeLocationCoordinatesSaverProvider.get(), removerProvider.get(), activeStyleProvider.get(), cameraManagerProvider.get(), routeRepositoryProvider.get(), basemapCatalogProvider.get(), redeemUseCaseProvider.get(), preferencesProvider.get(), converterProvider.get(), mapStyleRepositoryProvider.get(), entitlementApiProvider.get(), smartMapsSaverProvider.get(), baseMapChooserRepositoryProvider.get(), retrieveProductsUseCaseProvider.get(), purchaseResponseUseCaseProvider.get(), purchaseSubscriptionUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the identical parameter list in the identical
   * order and only forwards it, so callers can use either one.
   */
  public static ViewModelModule_ProvideViewModelFactoryFactory create(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<SummaryItemsUseCase> summaryItemsUseCaseProvider,
      Provider<SmartMapsUseCase> smartMapsUseCaseProvider,
      Provider<SaveMapUseCase> saveMapUseCaseProvider,
      Provider<OfflineMapsUseCase> offlineMapsUseCaseProvider,
      Provider<SaveHomeLocationUseCase> saveHomeLocationUseCaseProvider,
      Provider<DownloadHomeLocationUseCase> downloadHomeLocationUseCaseProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<MapStyleUrlUpdater> mapStyleUrlUpdaterProvider,
      Provider<NetworkService> networkServiceProvider, Provider<MapDownloader> downloaderProvider,
      Provider<HomeLocationLoader> homeLocationLoaderProvider,
      Provider<HomeLocationCoordinatesSaver> homeLocationCoordinatesSaverProvider,
      Provider<MapRemover> removerProvider, Provider<ActiveStyle> activeStyleProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<BasemapCatalog> basemapCatalogProvider, Provider<RedeemUseCase> redeemUseCaseProvider,
      Provider<Preferences> preferencesProvider, Provider<MapDefinitionConverter> converterProvider,
      Provider<MapStyleRepository> mapStyleRepositoryProvider,
      Provider<EntitlementApi> entitlementApiProvider,
      Provider<SmartMapSaver> smartMapsSaverProvider,
      Provider<BaseMapChooserRepository> baseMapChooserRepositoryProvider,
      Provider<RetrieveProductsUseCase> retrieveProductsUseCaseProvider,
      Provider<HandlePurchaseResponseUseCase> purchaseResponseUseCaseProvider,
      Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider) {
    return new ViewModelModule_ProvideViewModelFactoryFactory(module, applicationProvider, summaryItemsUseCaseProvider, smartMapsUseCaseProvider, saveMapUseCaseProvider, offlineMapsUseCaseProvider, saveHomeLocationUseCaseProvider, downloadHomeLocationUseCaseProvider, accountServiceProvider, analyticsServiceProvider, mapStyleUrlUpdaterProvider, networkServiceProvider, downloaderProvider, homeLocationLoaderProvider, homeLocationCoordinatesSaverProvider, removerProvider, activeStyleProvider, cameraManagerProvider, routeRepositoryProvider, basemapCatalogProvider, redeemUseCaseProvider, preferencesProvider, converterProvider, mapStyleRepositoryProvider, entitlementApiProvider, smartMapsSaverProvider, baseMapChooserRepositoryProvider, retrieveProductsUseCaseProvider, purchaseResponseUseCaseProvider, purchaseSubscriptionUseCaseProvider);
  }

  /**
   * Static so that callers holding already-resolved values can skip the providers entirely. It
   * forwards the module's instance method the twenty-nine arguments unchanged and in the same
   * order.
   */
  public static ViewModelProvider.Factory provideViewModelFactory(ViewModelModule instance,
      Application application, SummaryItemsUseCase summaryItemsUseCase, SmartMapsUseCase smartMapsUseCase,
      SaveMapUseCase saveMapUseCase, OfflineMapsUseCase offlineMapsUseCase,
      SaveHomeLocationUseCase saveHomeLocationUseCase,
      DownloadHomeLocationUseCase downloadHomeLocationUseCase, AccountService accountService,
      AnalyticsService analyticsService, MapStyleUrlUpdater mapStyleUrlUpdater,
      NetworkService networkService, MapDownloader downloader,
      HomeLocationLoader homeLocationLoader, HomeLocationCoordinatesSaver homeLocationCoordinatesSaver,
      MapRemover remover, ActiveStyle activeStyle, CameraManager cameraManager,
      RouteRepository routeRepository, BasemapCatalog basemapCatalog, RedeemUseCase redeemUseCase,
      Preferences preferences, MapDefinitionConverter converter,
      MapStyleRepository mapStyleRepository, EntitlementApi entitlementApi,
      SmartMapSaver smartMapSaver, BaseMapChooserRepository baseMapChooserRepository,
      RetrieveProductsUseCase retrieveProductsUseCase,
      HandlePurchaseResponseUseCase handlePurchaseResponseUseCase,
      PurchaseSubscriptionUseCase purchaseSubscriptionUseCase) {
    // checkNotNull returns the factory as-is when it is non-null. A null from the module throws a
    // NullPointerException carrying this message, which is why get() can never return null to its
    // caller.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(application, summaryItemsUseCase, smartMapsUseCase, saveMapUseCase, offlineMapsUseCase, saveHomeLocationUseCase, downloadHomeLocationUseCase, accountService, analyticsService, mapStyleUrlUpdater, networkService, downloader, homeLocationLoader, homeLocationCoordinatesSaver, remover, activeStyle, cameraManager, routeRepository, basemapCatalog, redeemUseCase, preferences, converter, mapStyleRepository, entitlementApi, smartMapSaver, baseMapChooserRepository, retrieveProductsUseCase, handlePurchaseResponseUseCase, purchaseSubscriptionUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
