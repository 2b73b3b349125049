/*
 * Builds a FlowPresenter on demand by resolving ten collaborators from their providers and handing
 * them, with a PresenterModule instance, to the module's provideFlowPresenter method. The
 * constructor and the static create method only store the module and the providers, so no
 * dependency is fetched until get runs. get then reads every provider and passes the values to the
 * static provideFlowPresenter helper, which calls the module and rejects a null result. Callers
 * that already hold resolved dependencies can use the static helper directly, without a factory
 * instance.
 */
package uk.co.norralio.cyrilor.di.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.flow.FlowPresenter;
import uk.co.norralio.cyrilor.rateapp.interactor.IncreaseLaunchCounterIfShouldUseCase;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportManager;
import uk.co.norralio.cyrilor.routes.recorder.RecordingEditor;
import uk.co.norralio.cyrilor.routes.service.RouteRestoreService;
import uk.co.norralio.cyrilor.routes.service.RoutesMigrationService;
import uk.co.norralio.cyrilor.subscription.domain.SendActiveSubscriptionUseCase;
import uk.co.norralio.preferences.Preferences;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class PresenterModule_ProvideFlowPresenterFactory implements Factory<FlowPresenter> {
  /**
   * The module whose provideFlowPresenter method actually constructs the presenter. A null module
   * is not caught here and fails with a NullPointerException only when get runs.
   */
  private final PresenterModule module;

  /**
   * Each provider field is read once per get call. Whether that yields a shared or a fresh
   * dependency is decided by the provider itself, not by this class.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<GpxImportManager> importManagerProvider;

  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<RecordingEditor> recordingEditorProvider;

  private final Provider<RoutesMigrationService> routesMigrationServiceProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<RouteRestoreService> routeRestoreServiceProvider;

  private final Provider<IncreaseLaunchCounterIfShouldUseCase> increaseLaunchCounterIfShouldUseCaseProvider;

  private final Provider<SendActiveSubscriptionUseCase> sendActiveSubscriptionUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Assigns the references as given, with no null checks. A missing provider is therefore noticed
   * only on the first get, when its get method is invoked.
   */
  public PresenterModule_ProvideFlowPresenterFactory(
      PresenterModule module,
      Provider<AccountService> accountServiceProvider,
      Provider<GpxImportManager> importManagerProvider,
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<RecordingEditor> recordingEditorProvider,
      Provider<RoutesMigrationService> routesMigrationServiceProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<RouteRestoreService> routeRestoreServiceProvider,
      Provider<IncreaseLaunchCounterIfShouldUseCase> increaseLaunchCounterIfShouldUseCaseProvider,
      Provider<SendActiveSubscriptionUseCase> sendActiveSubscriptionUseCaseProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.accountServiceProvider = accountServiceProvider;
    this.importManagerProvider = importManagerProvider;
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.recordingEditorProvider = recordingEditorProvider;
    this.routesMigrationServiceProvider = routesMigrationServiceProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.routeRestoreServiceProvider = routeRestoreServiceProvider;
    this.increaseLaunchCounterIfShouldUseCaseProvider = increaseLaunchCounterIfShouldUseCaseProvider;
    this.sendActiveSubscriptionUseCaseProvider = sendActiveSubscriptionUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FlowPresenter get() {
    // Providers are resolved left to right in this argument order, which must match the parameter
    // order of provideFlowPresenter. For example, the third argument comes from
    // composedSchedulerProvider and fills the composedScheduler parameter.
    return provideFlowPresenter(
        module,
        accountServiceProvider.get(),
        importManagerProvider.get(),
        composedSchedulerProvider.get(),
        recordingEditorProvider.get(),
        routesMigrationServiceProvider.get(),
        routeRepositoryProvider.get(),
        routeRestoreServiceProvider.get(),
        increaseLaunchCounterIfShouldUseCaseProvider.get(),
        sendActiveSubscriptionUseCaseProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments. It keeps no cache, so two calls
   * give two independent factories.
   */
  public static PresenterModule_ProvideFlowPresenterFactory create(
      PresenterModule module,
      Provider<AccountService> accountServiceProvider,
      Provider<GpxImportManager> importManagerProvider,
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<RecordingEditor> recordingEditorProvider,
      Provider<RoutesMigrationService> routesMigrationServiceProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<RouteRestoreService> routeRestoreServiceProvider,
      Provider<IncreaseLaunchCounterIfShouldUseCase> increaseLaunchCounterIfShouldUseCaseProvider,
      Provider<SendActiveSubscriptionUseCase> sendActiveSubscriptionUseCaseProvider,
      Provider<Preferences> preferencesProvider) {
    return new PresenterModule_ProvideFlowPresenterFactory(
        module,
        accountServiceProvider,
        importManagerProvider,
        composedSchedulerProvider,
        recordingEditorProvider,
        routesMigrationServiceProvider,
        routeRepositoryProvider,
        routeRestoreServiceProvider,
        increaseLaunchCounterIfShouldUseCaseProvider,
        sendActiveSubscriptionUseCaseProvider,
        preferencesProvider);
  }

  /**
   * Forwards the already-resolved values to the module method in the order it received them. This
   * lets it serve callers that bypass the providers.
   */
  public static FlowPresenter provideFlowPresenter(
      PresenterModule instance,
      AccountService accountService,
      GpxImportManager importManager,
      ComposedScheduler composedScheduler,
      RecordingEditor recordingEditor,
      RoutesMigrationService routesMigrationService,
      RouteRepository routeRepository,
      RouteRestoreService routeRestoreService,
      IncreaseLaunchCounterIfShouldUseCase increaseLaunchCounterIfShouldUseCase,
      SendActiveSubscriptionUseCase sendActiveSubscriptionUseCase,
      Preferences preferences) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so a null presenter never reaches callers.
    return Preconditions.checkNotNull(instance.provideFlowPresenter(accountService, importManager, composedScheduler, recordingEditor, routesMigrationService, routeRepository, routeRestoreService, increaseLaunchCounterIfShouldUseCase, sendActiveSubscriptionUseCase, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
