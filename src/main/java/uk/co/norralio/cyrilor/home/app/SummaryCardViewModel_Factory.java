/*
 * Builds SummaryCardViewModel instances for Dagger from thirty-one javax.inject.Provider handles,
 * one per view model constructor argument, and resolves them only when an instance is requested.
 * The public constructor or the static create method captures the providers. get() then calls each
 * provider once, in declaration order, and hands the resulting objects to newInstance, which
 * invokes the view model constructor directly. newInstance can also be called on its own with
 * ready objects, bypassing providers entirely. Every field and parameter list here keeps the same
 * order, which must match SummaryCardViewModel's constructor because arguments are passed by
 * position.
 */
package uk.co.norralio.cyrilor.home.app;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.location.provider.flow.FlowLocationProvider;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.analytics.AnalyticsHelper;
import uk.co.norralio.cyrilor.analytics.DownloadEventsAnalyticsHelper;
import uk.co.norralio.cyrilor.home.app.screen.domain.DistanceToNotifyAboutGetDirectionsUseCase;
import uk.co.norralio.cyrilor.offline.domain.offline.DownloadOfflineMapUseCase;
import uk.co.norralio.cyrilor.preferences.record.RecordDataStoreProvider;
import uk.co.norralio.cyrilor.preferences.unit.provider.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.domain.AddBookmarkUseCase;
import uk.co.norralio.cyrilor.routes.domain.BookmarkedStateUseCase;
import uk.co.norralio.cyrilor.routes.domain.DownloadRemoteRouteUseCase;
import uk.co.norralio.cyrilor.routes.domain.DownloadRouteUseCase;
import uk.co.norralio.cyrilor.routes.domain.GetLocalRouteUseCase;
import uk.co.norralio.cyrilor.routes.domain.GetRatingSummaryUseCase;
import uk.co.norralio.cyrilor.routes.domain.GetRouteMetadataFlowUseCase;
import uk.co.norralio.cyrilor.routes.domain.LoadMapsFlowUseCase;
import uk.co.norralio.cyrilor.routes.domain.RemoveBookmarkUseCase;
import uk.co.norralio.cyrilor.routes.domain.RemoveOfflineMapIdUseCase;
import uk.co.norralio.cyrilor.routes.domain.RemoveOfflineMapUseCase;
import uk.co.norralio.cyrilor.routes.domain.ResumeMapDownloadUseCase;
import uk.co.norralio.cyrilor.routes.domain.SaveOfflineMapIdUseCase;
import uk.co.norralio.cyrilor.routes.elevation.domain.GetElevationUseCase;
import uk.co.norralio.cyrilor.routes.offlinemap.OfflineMapService;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.cyrilor.routes.tracking.TrackingManager;
import uk.co.norralio.cyrilor.routes.util.RouteDetailsCalculator;
import uk.co.norralio.cyrilor.user.IsPremiumUserUseCase;
import uk.co.norralio.cyrilor.util.ElevationUtils;
import uk.co.norralio.cyrilor.util.ShareLinkService;
import uk.co.norralio.permissions.FlowPermission;

/**
 * Implements Dagger's Factory, which is itself a Provider of SummaryCardViewModel, so code that
 * holds this object can use it like any other provider. Its only state is the final provider
 * fields, which are set once in the constructor and never reassigned, so one factory can serve
 * repeated get() calls.
 */
public final class SummaryCardViewModel_Factory implements Factory<SummaryCardViewModel> {
  /**
   * Each field stores a provider rather than the dependency itself, so nothing is created or
   * looked up until get() runs. Whether repeated get() calls see the same dependency object
   * depends on how each provider was bound, which this class does not control.
   */
  private final Provider<GetLocalRouteUseCase> getLocalRouteUseCaseProvider;

  private final Provider<DownloadRouteUseCase> downloadRouteUseCaseProvider;

  private final Provider<GetRouteMetadataFlowUseCase> getRouteMetadataFlowUseCaseProvider;

  private final Provider<DownloadRemoteRouteUseCase> downloadRemoteRouteUseCaseProvider;

  private final Provider<GetElevationUseCase> getElevationUseCaseProvider;

  private final Provider<GetRatingSummaryUseCase> getRatingSummaryUseCaseProvider;

  private final Provider<SaveOfflineMapIdUseCase> saveOfflineMapIdUseCaseProvider;

  private final Provider<RemoveOfflineMapIdUseCase> removeOfflineMapIdUseCaseProvider;

  /**
   * The field and parameter carry an is prefix while the type is BookmarkedStateUseCase. The name
   * is only a label here, and the value always travels in the ninth position wherever the
   * arguments are listed.
   */
  private final Provider<BookmarkedStateUseCase> isBookmarkedStateUseCaseProvider;

  private final Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider;

  private final Provider<RemoveBookmarkUseCase> removeBookmarkUseCaseProvider;

  private final Provider<DownloadOfflineMapUseCase> downloadOfflineMapUseCaseProvider;

  private final Provider<ResumeMapDownloadUseCase> resumeMapDownloadUseCaseProvider;

  private final Provider<RemoveOfflineMapUseCase> removeOfflineMapUseCaseProvider;

  private final Provider<LoadMapsFlowUseCase> loadMapsFlowUseCaseProvider;

  private final Provider<IsPremiumUserUseCase> isPremiumUserUseCaseProvider;

  private final Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider;

  /**
   * The field shares its name with the type it wraps, so it is a Provider of a
   * UnitPreferenceProvider. get() calls .get() on it to obtain the UnitPreferenceProvider object
   * itself. The same naming pattern applies to locationProvider and recordDataStoreProvider below.
   */
  private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

  private final Provider<DownloadEventsAnalyticsHelper> downloadEventsAnalyticsHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ElevationUtils> elevationUtilsProvider;

  private final Provider<OfflineMapService> offlineMapServiceProvider;

  private final Provider<ShareLinkService> shareLinkServiceProvider;

  private final Provider<RouteDetailsCalculator> detailsCalculatorProvider;

  /**
   * Wraps FlowLocationProvider and is passed as the twenty-fifth argument. The field name drops
   * the Flow prefix of its type, so match it by type when tracing positions.
   */
  private final Provider<FlowLocationProvider> locationProvider;

  /**
   * The field name is shorter than the type it wraps. When tracing which dependency lands where,
   * follow the type DistanceToNotifyAboutGetDirectionsUseCase, which sits at position twenty-six.
   */
  private final Provider<DistanceToNotifyAboutGetDirectionsUseCase> getDirectionsUseCaseProvider;

  private final Provider<FlowPermission> permissionsProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<RecordDataStoreProvider> recordDataStoreProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Supplies a single CoroutineDispatcher despite the plural name. It is the last argument in
   * every list, so a dependency added after it means extending each list in this class and the
   * SummaryCardViewModel constructor at the end.
   */
  private final Provider<CoroutineDispatcher> dispatchersProvider;

  /**
   * Stores each provider without calling it or checking it for null, so construction is cheap and
   * cannot fail on a missing binding. A null provider only surfaces as a NullPointerException when
   * get() dereferences it.
   */
  public SummaryCardViewModel_Factory(Provider<GetLocalRouteUseCase> getLocalRouteUseCaseProvider,
      Provider<DownloadRouteUseCase> downloadRouteUseCaseProvider,
      Provider<GetRouteMetadataFlowUseCase> getRouteMetadataFlowUseCaseProvider,
      Provider<DownloadRemoteRouteUseCase> downloadRemoteRouteUseCaseProvider,
      Provider<GetElevationUseCase> getElevationUseCaseProvider,
      Provider<GetRatingSummaryUseCase> getRatingSummaryUseCaseProvider,
      Provider<SaveOfflineMapIdUseCase> saveOfflineMapIdUseCaseProvider,
      Provider<RemoveOfflineMapIdUseCase> removeOfflineMapIdUseCaseProvider,
      Provider<BookmarkedStateUseCase> isBookmarkedStateUseCaseProvider,
      Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider,
      Provider<RemoveBookmarkUseCase> removeBookmarkUseCaseProvider,
      Provider<DownloadOfflineMapUseCase> downloadOfflineMapUseCaseProvider,
      Provider<ResumeMapDownloadUseCase> resumeMapDownloadUseCaseProvider,
      Provider<RemoveOfflineMapUseCase> removeOfflineMapUseCaseProvider,
      Provider<LoadMapsFlowUseCase> loadMapsFlowUseCaseProvider,
      Provider<IsPremiumUserUseCase> isPremiumUserUseCaseProvider,
      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<DownloadEventsAnalyticsHelper> downloadEventsAnalyticsHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ElevationUtils> elevationUtilsProvider,
      Provider<OfflineMapService> offlineMapServiceProvider,
      Provider<ShareLinkService> shareLinkServiceProvider,
      Provider<RouteDetailsCalculator> detailsCalculatorProvider,
      Provider<FlowLocationProvider> locationProvider,
      Provider<DistanceToNotifyAboutGetDirectionsUseCase> getDirectionsUseCaseProvider,
      Provider<FlowPermission> permissionsProvider, Provider<AccountService> accountServiceProvider,
      Provider<RecordDataStoreProvider> recordDataStoreProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineDispatcher> dispatchersProvider) {
    // Plain assignments in the same order as the parameters. The order here has no effect on
    // behaviour, but keeping it aligned with the parameter list makes a mismatched pair easier to
    // spot.
    this.getLocalRouteUseCaseProvider = getLocalRouteUseCaseProvider;
    this.downloadRouteUseCaseProvider = downloadRouteUseCaseProvider;
    this.getRouteMetadataFlowUseCaseProvider = getRouteMetadataFlowUseCaseProvider;
    this.downloadRemoteRouteUseCaseProvider = downloadRemoteRouteUseCaseProvider;
    this.getElevationUseCaseProvider = getElevationUseCaseProvider;
    this.getRatingSummaryUseCaseProvider = getRatingSummaryUseCaseProvider;
    this.saveOfflineMapIdUseCaseProvider = saveOfflineMapIdUseCaseProvider;
    this.removeOfflineMapIdUseCaseProvider = removeOfflineMapIdUseCaseProvider;
    this.isBookmarkedStateUseCaseProvider = isBookmarkedStateUseCaseProvider;
    this.addBookmarkUseCaseProvider = addBookmarkUseCaseProvider;
    this.removeBookmarkUseCaseProvider = removeBookmarkUseCaseProvider;
    this.downloadOfflineMapUseCaseProvider = downloadOfflineMapUseCaseProvider;
    this.resumeMapDownloadUseCaseProvider = resumeMapDownloadUseCaseProvider;
    this.removeOfflineMapUseCaseProvider = removeOfflineMapUseCaseProvider;
    this.loadMapsFlowUseCaseProvider = loadMapsFlowUseCaseProvider;
    this.isPremiumUserUseCaseProvider = isPremiumUserUseCaseProvider;
    this.routeStylePreferencesServiceProvider = routeStylePreferencesServiceProvider;
    this.unitPreferenceProvider = unitPreferenceProvider;
    this.downloadEventsAnalyticsHelperProvider = downloadEventsAnalyticsHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.elevationUtilsProvider = elevationUtilsProvider;
    this.offlineMapServiceProvider = offlineMapServiceProvider;
    this.shareLinkServiceProvider = shareLinkServiceProvider;
    this.detailsCalculatorProvider = detailsCalculatorProvider;
    this.locationProvider = locationProvider;
    this.getDirectionsUseCaseProvider = getDirectionsUseCaseProvider;
    this.permissionsProvider = permissionsProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.recordDataStoreProvider = recordDataStoreProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Fulfils Provider.get from the Factory contract. Callers holding this factory as a Provider
   * invoke it each time they need a SummaryCardViewModel.
   */
  @Override
  public SummaryCardViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order listed,
    // from getLocalRouteUseCaseProvider to dispatchersProvider, before newInstance runs. If any
    // provider throws, the later ones are never queried and no view model is built. Because
    // newInstance always calls new, every get() returns a distinct SummaryCardViewModel, even when
    // the providers hand back shared dependencies. For example, two get() calls yield two view
    // models that may both hold the same AnalyticsHelper if its provider returns one object each
    // time.
    return newInstance(getLocalRouteUseCaseProvider.get(), downloadRouteUseCaseProvider.get(), getRouteMetadataFlowUseCaseProvider.get(), downloadRemoteRouteUseCaseProvider.get(), getElevationUseCaseProvider.get(), getRatingSummaryUseCaseProvider.get(), saveOfflineMapIdUseCaseProvider.get(), removeOfflineMapIdUseCaseProvider.get(), isBookmarkedStateUseCaseProvider.get(), addBookmarkUseCaseProvider.get(), removeBookmarkUseCaseProvider.get(), downloadOfflineMapUseCaseProvider.get(), resumeMapDownloadUseCaseProvider.get(), removeOfflineMapUseCaseProvider.get(), loadMapsFlowUseCaseProvider.get(), isPremiumUserUseCaseProvider.get(), routeStylePreferencesServiceProvider.get(), unitPreferenceProvider.get(), downloadEventsAnalyticsHelperProvider.get(), analyticsHelperProvider.get(), elevationUtilsProvider.get(), offlineMapServiceProvider.get(), shareLinkServiceProvider.get(), detailsCalculatorProvider.get(), locationProvider.get(), getDirectionsUseCaseProvider.get(), permissionsProvider.get(), accountServiceProvider.get(), recordDataStoreProvider.get(), trackingManagerProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor. It adds no caching or validation and
   * forwards the thirty-one providers unchanged, in the same positions.
   */
  public static SummaryCardViewModel_Factory create(
      Provider<GetLocalRouteUseCase> getLocalRouteUseCaseProvider,
      Provider<DownloadRouteUseCase> downloadRouteUseCaseProvider,
      Provider<GetRouteMetadataFlowUseCase> getRouteMetadataFlowUseCaseProvider,
      Provider<DownloadRemoteRouteUseCase> downloadRemoteRouteUseCaseProvider,
      Provider<GetElevationUseCase> getElevationUseCaseProvider,
      Provider<GetRatingSummaryUseCase> getRatingSummaryUseCaseProvider,
      Provider<SaveOfflineMapIdUseCase> saveOfflineMapIdUseCaseProvider,
      Provider<RemoveOfflineMapIdUseCase> removeOfflineMapIdUseCaseProvider,
      Provider<BookmarkedStateUseCase> isBookmarkedStateUseCaseProvider,
      Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider,
      Provider<RemoveBookmarkUseCase> removeBookmarkUseCaseProvider,
      Provider<DownloadOfflineMapUseCase> downloadOfflineMapUseCaseProvider,
      Provider<ResumeMapDownloadUseCase> resumeMapDownloadUseCaseProvider,
      Provider<RemoveOfflineMapUseCase> removeOfflineMapUseCaseProvider,
      Provider<LoadMapsFlowUseCase> loadMapsFlowUseCaseProvider,
      Provider<IsPremiumUserUseCase> isPremiumUserUseCaseProvider,
      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<DownloadEventsAnalyticsHelper> downloadEventsAnalyticsHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ElevationUtils> elevationUtilsProvider,
      Provider<OfflineMapService> offlineMapServiceProvider,
      Provider<ShareLinkService> shareLinkServiceProvider,
      Provider<RouteDetailsCalculator> detailsCalculatorProvider,
      Provider<FlowLocationProvider> locationProvider,
      Provider<DistanceToNotifyAboutGetDirectionsUseCase> getDirectionsUseCaseProvider,
      Provider<FlowPermission> permissionsProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<RecordDataStoreProvider> recordDataStoreProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineDispatcher> dispatchersProvider) {
    // Argument order must mirror the constructor's parameter order. The generic types are checked
    // at compile time, and every dependency type appears exactly once, so swapping two providers
    // here fails compilation rather than silently wiring the wrong object.
    return new SummaryCardViewModel_Factory(getLocalRouteUseCaseProvider, downloadRouteUseCaseProvider, getRouteMetadataFlowUseCaseProvider, downloadRemoteRouteUseCaseProvider, getElevationUseCaseProvider, getRatingSummaryUseCaseProvider, saveOfflineMapIdUseCaseProvider, removeOfflineMapIdUseCaseProvider, isBookmarkedStateUseCaseProvider, addBookmarkUseCaseProvider, removeBookmarkUseCaseProvider, downloadOfflineMapUseCaseProvider, resumeMapDownloadUseCaseProvider, removeOfflineMapUseCaseProvider, loadMapsFlowUseCaseProvider, isPremiumUserUseCaseProvider, routeStylePreferencesServiceProvider, unitPreferenceProvider, downloadEventsAnalyticsHelperProvider, analyticsHelperProvider, elevationUtilsProvider, offlineMapServiceProvider, shareLinkServiceProvider, detailsCalculatorProvider, locationProvider, getDirectionsUseCaseProvider, permissionsProvider, accountServiceProvider, recordDataStoreProvider, trackingManagerProvider, dispatchersProvider);
  }

  /**
   * Builds the view model from already-resolved objects, so it can be used where dependencies are
   * supplied by hand without any Provider wrapping. It adds no null checks of its own, so whatever
   * SummaryCardViewModel's constructor does with a null argument is what callers get.
   */
  public static SummaryCardViewModel newInstance(GetLocalRouteUseCase getLocalRouteUseCase,
      DownloadRouteUseCase downloadRouteUseCase,
      GetRouteMetadataFlowUseCase getRouteMetadataFlowUseCase,
      DownloadRemoteRouteUseCase downloadRemoteRouteUseCase, GetElevationUseCase getElevationUseCase,
      GetRatingSummaryUseCase getRatingSummaryUseCase,
      SaveOfflineMapIdUseCase saveOfflineMapIdUseCase,
      RemoveOfflineMapIdUseCase removeOfflineMapIdUseCase,
      BookmarkedStateUseCase isBookmarkedStateUseCase, AddBookmarkUseCase addBookmarkUseCase,
      RemoveBookmarkUseCase removeBookmarkUseCase,
      DownloadOfflineMapUseCase downloadOfflineMapUseCase,
      ResumeMapDownloadUseCase resumeMapDownloadUseCase,
      RemoveOfflineMapUseCase removeOfflineMapUseCase, LoadMapsFlowUseCase loadMapsFlowUseCase,
      IsPremiumUserUseCase isPremiumUserUseCase,
      RouteStylePreferencesService routeStylePreferencesService,
      UnitPreferenceProvider unitPreferenceProvider,
      DownloadEventsAnalyticsHelper downloadEventsAnalyticsHelper,
      AnalyticsHelper analyticsHelper, ElevationUtils elevationUtils,
      OfflineMapService offlineMapService, ShareLinkService shareLinkService,
      RouteDetailsCalculator detailsCalculator, FlowLocationProvider locationProvider,
      DistanceToNotifyAboutGetDirectionsUseCase getDirectionsUseCase, FlowPermission permissions,
      AccountService accountService, RecordDataStoreProvider recordDataStoreProvider,
      TrackingManager trackingManager, CoroutineDispatcher dispatchers) {
    // Passes every parameter straight through by position, so this call is where this class's
    // ordering must agree with the view model's constructor. Reordering that constructor means
    // reordering this call and each matching list above; otherwise values of different types no
    // longer line up and compilation fails.
    return new SummaryCardViewModel(getLocalRouteUseCase, downloadRouteUseCase, getRouteMetadataFlowUseCase, downloadRemoteRouteUseCase, getElevationUseCase, getRatingSummaryUseCase, saveOfflineMapIdUseCase, removeOfflineMapIdUseCase, isBookmarkedStateUseCase, addBookmarkUseCase, removeBookmarkUseCase, downloadOfflineMapUseCase, resumeMapDownloadUseCase, removeOfflineMapUseCase, loadMapsFlowUseCase, isPremiumUserUseCase, routeStylePreferencesService, unitPreferenceProvider, downloadEventsAnalyticsHelper, analyticsHelper, elevationUtils, offlineMapService, shareLinkService, detailsCalculator, locationProvider, getDirectionsUseCase, permissions, accountService, recordDataStoreProvider, trackingManager, dispatchers);
  }
}
