/*
 * Creates RoutesViewModel instances for dependency injection from twenty providers of use cases,
 * services, platform objects and a coroutine dispatcher. The constructor and create only store the
 * providers. get() asks each provider for one value and passes the twenty results by position to
 * newInstance, which calls the RoutesViewModel constructor. The same parameter order runs through
 * the fields, both constructor parameter lists, get() and newInstance, so adding, removing or
 * reordering a RoutesViewModel dependency needs a matching edit in all of them. newInstance can
 * also be called directly by code that already holds the dependencies.
 */
package uk.co.norralio.cyrilor.routes.list.screen.routes;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.location.provider.flow.FlowLocationProvider;
import uk.co.norralio.cyrilor.analytics.DownloadEventsAnalyticsHelper;
import uk.co.norralio.cyrilor.home.app.screen.domain.DistanceToNotifyAboutGetDirectionsUseCase;
import uk.co.norralio.cyrilor.home.app.screen.domain.SyncRouteUseCase;
import uk.co.norralio.cyrilor.offline.domain.offline.DownloadOfflineMapUseCase;
import uk.co.norralio.cyrilor.preferences.record.RecordDataStoreProvider;
import uk.co.norralio.cyrilor.routes.domain.AddBookmarkUseCase;
import uk.co.norralio.cyrilor.routes.domain.CancelOfflineMapUseCase;
import uk.co.norralio.cyrilor.routes.domain.DownloadRouteWorkerUseCase;
import uk.co.norralio.cyrilor.routes.domain.PrepareOfflineMapUseCase;
import uk.co.norralio.cyrilor.routes.domain.RemoveBookmarkUseCase;
import uk.co.norralio.cyrilor.routes.domain.RemoveOfflineMapIdUseCase;
import uk.co.norralio.cyrilor.routes.domain.RemoveOfflineMapUseCase;
import uk.co.norralio.cyrilor.routes.domain.RemoveRouteUseCase;
import uk.co.norralio.cyrilor.routes.domain.SaveOfflineMapIdUseCase;
import uk.co.norralio.cyrilor.util.ShareLinkService;
import uk.co.norralio.permissions.FlowPermission;

public final class RoutesViewModel_Factory implements Factory<RoutesViewModel> {
  /**
   * Supplies the Application, which is the first argument passed to the view model.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the second argument; the route and bookmark use cases take positions two to four.
   */
  private final Provider<RemoveRouteUseCase> removeRouteUseCaseProvider;

  private final Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider;

  private final Provider<RemoveBookmarkUseCase> removeBookmarkUseCaseProvider;

  /**
   * Fifth argument, the route download worker use case, which comes before the offline-map use
   * cases that follow.
   */
  private final Provider<DownloadRouteWorkerUseCase> downloadRouteWorkerUseCaseProvider;

  /**
   * Positions six to eleven are the offline-map use cases: download, cancel, remove and prepare,
   * then saving and removing the map id.
   */
  private final Provider<DownloadOfflineMapUseCase> downloadOfflineMapUseCaseProvider;

  private final Provider<CancelOfflineMapUseCase> cancelOfflineMapUseCaseProvider;

  private final Provider<RemoveOfflineMapUseCase> removeOfflineMapUseCaseProvider;

  private final Provider<PrepareOfflineMapUseCase> prepareOfflineMapUseCaseProvider;

  private final Provider<SaveOfflineMapIdUseCase> saveOfflineMapIdUseCaseProvider;

  private final Provider<RemoveOfflineMapIdUseCase> removeOfflineMapIdUseCaseProvider;

  /**
   * The field name does not match its type: it yields a DistanceToNotifyAboutGetDirectionsUseCase,
   * which is passed twelfth and named getDirectionsUseCase in newInstance.
   */
  private final Provider<DistanceToNotifyAboutGetDirectionsUseCase> getDirectionsUseCaseProvider;

  private final Provider<ShareLinkService> shareLinkServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Fifteenth argument, a separate analytics helper passed right after the AnalyticsService at
   * position fourteen.
   */
  private final Provider<DownloadEventsAnalyticsHelper> downloadEventsAnalyticsHelperProvider;

  private final Provider<SyncRouteUseCase> syncRouteUseCaseProvider;

  /**
   * Yields a single FlowPermission, passed seventeenth; newInstance calls the value permissions.
   */
  private final Provider<FlowPermission> permissionsProvider;

  /**
   * Yields a FlowLocationProvider, which is passed eighteenth and named location in newInstance.
   */
  private final Provider<FlowLocationProvider> locationProvider;

  /**
   * Yields a RecordDataStoreProvider object, passed nineteenth as recordDataStore; the outer
   * Provider wraps it the same way as every other field here.
   */
  private final Provider<RecordDataStoreProvider> recordDataStoreProvider;

  /**
   * Yields one CoroutineDispatcher despite the plural name; it is the twentieth and last
   * constructor argument.
   */
  private final Provider<CoroutineDispatcher> dispatchersProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies; a provider that fails is only noticed when get() runs.
   */
  public RoutesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RemoveRouteUseCase> removeRouteUseCaseProvider,
      Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider,
      Provider<RemoveBookmarkUseCase> removeBookmarkUseCaseProvider,
      Provider<DownloadRouteWorkerUseCase> downloadRouteWorkerUseCaseProvider,
      Provider<DownloadOfflineMapUseCase> downloadOfflineMapUseCaseProvider,
      Provider<CancelOfflineMapUseCase> cancelOfflineMapUseCaseProvider,
      Provider<RemoveOfflineMapUseCase> removeOfflineMapUseCaseProvider,
      Provider<PrepareOfflineMapUseCase> prepareOfflineMapUseCaseProvider,
      Provider<SaveOfflineMapIdUseCase> saveOfflineMapIdUseCaseProvider,
      Provider<RemoveOfflineMapIdUseCase> removeOfflineMapIdUseCaseProvider,
      Provider<DistanceToNotifyAboutGetDirectionsUseCase> getDirectionsUseCaseProvider,
      Provider<ShareLinkService> shareLinkServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DownloadEventsAnalyticsHelper> downloadEventsAnalyticsHelperProvider,
      Provider<SyncRouteUseCase> syncRouteUseCaseProvider,
      Provider<FlowPermission> permissionsProvider,
      Provider<FlowLocationProvider> locationProvider,
      Provider<RecordDataStoreProvider> recordDataStoreProvider,
      Provider<CoroutineDispatcher> dispatchersProvider) {
    // There are no null checks: a null provider is stored as is and shows up as a
    // NullPointerException the first time get() calls it.
    this.applicationProvider = applicationProvider;
    this.removeRouteUseCaseProvider = removeRouteUseCaseProvider;
    this.addBookmarkUseCaseProvider = addBookmarkUseCaseProvider;
    this.removeBookmarkUseCaseProvider = removeBookmarkUseCaseProvider;
    this.downloadRouteWorkerUseCaseProvider = downloadRouteWorkerUseCaseProvider;
    this.downloadOfflineMapUseCaseProvider = downloadOfflineMapUseCaseProvider;
    this.cancelOfflineMapUseCaseProvider = cancelOfflineMapUseCaseProvider;
    this.removeOfflineMapUseCaseProvider = removeOfflineMapUseCaseProvider;
    this.prepareOfflineMapUseCaseProvider = prepareOfflineMapUseCaseProvider;
    this.saveOfflineMapIdUseCaseProvider = saveOfflineMapIdUseCaseProvider;
    this.removeOfflineMapIdUseCaseProvider = removeOfflineMapIdUseCaseProvider;
    this.getDirectionsUseCaseProvider = getDirectionsUseCaseProvider;
    this.shareLinkServiceProvider = shareLinkServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.downloadEventsAnalyticsHelperProvider = downloadEventsAnalyticsHelperProvider;
    this.syncRouteUseCaseProvider = syncRouteUseCaseProvider;
    this.permissionsProvider = permissionsProvider;
    this.locationProvider = locationProvider;
    this.recordDataStoreProvider = recordDataStoreProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RoutesViewModel get() {
    // Each call builds a new RoutesViewModel and queries all twenty providers, left to right in
    // the order written. Whether two view models share a dependency depends on how that provider
    // is bound. If any provider throws, the exception leaves get() and no view model is built,
    // though the providers before it have already run.
    return newInstance(applicationProvider.get(), removeRouteUseCaseProvider.get(), addBookmarkUseCaseProvider.get(), removeBookmarkUseCaseProvider.get(), downloadRouteWorkerUseCaseProvider.get(), downloadOfflineMapUseCaseProvider.get(), cancelOfflineMapUseCaseProvider.get(), removeOfflineMapUseCaseProvider.get(), prepareOfflineMapUseCaseProvider.get(), saveOfflineMapIdUseCaseProvider.get(), removeOfflineMapIdUseCaseProvider.get(), getDirectionsUseCaseProvider.get(), shareLinkServiceProvider.get(), analyticsServiceProvider.get(), downloadEventsAnalyticsHelperProvider.get(), syncRouteUseCaseProvider.get(), permissionsProvider.get(), locationProvider.get(), recordDataStoreProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter order; it adds no checks or
   * caching.
   */
  public static RoutesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RemoveRouteUseCase> removeRouteUseCaseProvider,
      Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider,
      Provider<RemoveBookmarkUseCase> removeBookmarkUseCaseProvider,
      Provider<DownloadRouteWorkerUseCase> downloadRouteWorkerUseCaseProvider,
      Provider<DownloadOfflineMapUseCase> downloadOfflineMapUseCaseProvider,
      Provider<CancelOfflineMapUseCase> cancelOfflineMapUseCaseProvider,
      Provider<RemoveOfflineMapUseCase> removeOfflineMapUseCaseProvider,
      Provider<PrepareOfflineMapUseCase> prepareOfflineMapUseCaseProvider,
      Provider<SaveOfflineMapIdUseCase> saveOfflineMapIdUseCaseProvider,
      Provider<RemoveOfflineMapIdUseCase> removeOfflineMapIdUseCaseProvider,
      Provider<DistanceToNotifyAboutGetDirectionsUseCase> getDirectionsUseCaseProvider,
      Provider<ShareLinkService> shareLinkServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DownloadEventsAnalyticsHelper> downloadEventsAnalyticsHelperProvider,
      Provider<SyncRouteUseCase> syncRouteUseCaseProvider,
      Provider<FlowPermission> permissionsProvider,
      Provider<FlowLocationProvider> locationProvider,
      Provider<RecordDataStoreProvider> recordDataStoreProvider,
      Provider<CoroutineDispatcher> dispatchersProvider) {
    // Returns a new factory on each call; nothing is shared between factories created here.
    return new RoutesViewModel_Factory(applicationProvider, removeRouteUseCaseProvider, addBookmarkUseCaseProvider, removeBookmarkUseCaseProvider, downloadRouteWorkerUseCaseProvider, downloadOfflineMapUseCaseProvider, cancelOfflineMapUseCaseProvider, removeOfflineMapUseCaseProvider, prepareOfflineMapUseCaseProvider, saveOfflineMapIdUseCaseProvider, removeOfflineMapIdUseCaseProvider, getDirectionsUseCaseProvider, shareLinkServiceProvider, analyticsServiceProvider, downloadEventsAnalyticsHelperProvider, syncRouteUseCaseProvider, permissionsProvider, locationProvider, recordDataStoreProvider, dispatchersProvider);
  }

  /**
   * Takes the resolved dependencies rather than providers, so code that already holds them can
   * build the view model without a factory; get() also goes through this method.
   */
  public static RoutesViewModel newInstance(Application application,
      RemoveRouteUseCase removeRouteUseCase, AddBookmarkUseCase addBookmarkUseCase,
      RemoveBookmarkUseCase removeBookmarkUseCase,
      DownloadRouteWorkerUseCase downloadRouteWorkerUseCase,
      DownloadOfflineMapUseCase downloadOfflineMapUseCase,
      CancelOfflineMapUseCase cancelOfflineMapUseCase,
      RemoveOfflineMapUseCase removeOfflineMapUseCase,
      PrepareOfflineMapUseCase prepareOfflineMapUseCase,
      SaveOfflineMapIdUseCase saveOfflineMapIdUseCase,
      RemoveOfflineMapIdUseCase removeOfflineMapIdUseCase,
      DistanceToNotifyAboutGetDirectionsUseCase getDirectionsUseCase,
      ShareLinkService shareLinkService, AnalyticsService analyticsService,
      DownloadEventsAnalyticsHelper downloadEventsAnalyticsHelper, SyncRouteUseCase syncRouteUseCase,
      FlowPermission permissions, FlowLocationProvider location,
      RecordDataStoreProvider recordDataStore, CoroutineDispatcher dispatchers) {
    // Each of the twenty parameters has a different declared type, and all of them are forwarded
    // unchanged in the order they arrive.
    return new RoutesViewModel(application, removeRouteUseCase, addBookmarkUseCase, removeBookmarkUseCase, downloadRouteWorkerUseCase, downloadOfflineMapUseCase, cancelOfflineMapUseCase, removeOfflineMapUseCase, prepareOfflineMapUseCase, saveOfflineMapIdUseCase, removeOfflineMapIdUseCase, getDirectionsUseCase, shareLinkService, analyticsService, downloadEventsAnalyticsHelper, syncRouteUseCase, permissions, location, recordDataStore, dispatchers);
  }
}
