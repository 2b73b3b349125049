/*
 * Builds HomeLocationViewModel instances for Dagger from nine providers: the save and download use
 * cases, a HomeLocationLoader, a MapRemover, a HomeLocationCoordinatesSaver, a NetworkService, an
 * AnalyticsService, the Application and a CoroutineDispatcher. The constructor only stores the
 * providers, and they are resolved only inside get(), which pulls one value from each and hands
 * them to newInstance. The static newInstance lets callers build the view model from ready values
 * without going through providers.
 */
package uk.co.norralio.cyrilor.homelocation.screen;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.offlinemaps.remover.MapRemover;
import uk.co.norralio.cyrilor.homelocation.loader.HomeLocationLoader;
import uk.co.norralio.cyrilor.homelocation.screen.domain.DownloadHomeLocationUseCase;
import uk.co.norralio.cyrilor.homelocation.screen.domain.SaveHomeLocationUseCase;
import uk.co.norralio.cyrilor.homelocation.setup.HomeLocationCoordinatesSaver;
import uk.co.norralio.cyrilor.network.NetworkService;

public final class HomeLocationViewModel_Factory implements Factory<HomeLocationViewModel> {
  /**
   * One provider per view model constructor parameter, and each is queried again on every get().
   */
  private final Provider<SaveHomeLocationUseCase> saveHomeLocationUseCaseProvider;

  private final Provider<DownloadHomeLocationUseCase> downloadHomeLocationUseCaseProvider;

  private final Provider<HomeLocationLoader> loaderProvider;

  private final Provider<MapRemover> removerProvider;

  private final Provider<HomeLocationCoordinatesSaver> homeLocationSaverProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the CoroutineDispatcher passed as the last constructor argument.
   */
  private final Provider<CoroutineDispatcher> dispatchersProvider;

  /**
   * Keeps only the providers and resolves nothing, so building this factory does not yet create
   * any of the view model's collaborators.
   */
  public HomeLocationViewModel_Factory(
      Provider<SaveHomeLocationUseCase> saveHomeLocationUseCaseProvider,
      Provider<DownloadHomeLocationUseCase> downloadHomeLocationUseCaseProvider,
      Provider<HomeLocationLoader> loaderProvider, Provider<MapRemover> removerProvider,
      Provider<HomeLocationCoordinatesSaver> homeLocationSaverProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> dispatchersProvider) {
    this.saveHomeLocationUseCaseProvider = saveHomeLocationUseCaseProvider;
    this.downloadHomeLocationUseCaseProvider = downloadHomeLocationUseCaseProvider;
    this.loaderProvider = loaderProvider;
    this.removerProvider = removerProvider;
    this.homeLocationSaverProvider = homeLocationSaverProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.applicationProvider = applicationProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public HomeLocationViewModel get() {
    // Resolves all nine providers in the view model's constructor order on every call, so each
    // call yields a separate HomeLocationViewModel, and whether collaborators are shared depends
    // on what each provider returns.
    return newInstance(saveHomeLocationUseCaseProvider.get(), downloadHomeLocationUseCaseProvider.get(), loaderProvider.get(), removerProvider.get(), homeLocationSaverProvider.get(), networkServiceProvider.get(), analyticsServiceProvider.get(), applicationProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, for callers wiring the graph without
   * calling new.
   */
  public static HomeLocationViewModel_Factory create(
      Provider<SaveHomeLocationUseCase> saveHomeLocationUseCaseProvider,
      Provider<DownloadHomeLocationUseCase> downloadHomeLocationUseCaseProvider,
      Provider<HomeLocationLoader> loaderProvider, Provider<MapRemover> removerProvider,
      Provider<HomeLocationCoordinatesSaver> homeLocationSaverProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> dispatchersProvider) {
    return new HomeLocationViewModel_Factory(saveHomeLocationUseCaseProvider, downloadHomeLocationUseCaseProvider, loaderProvider, removerProvider, homeLocationSaverProvider, networkServiceProvider, analyticsServiceProvider, applicationProvider, dispatchersProvider);
  }

  /**
   * Passes its arguments straight to the HomeLocationViewModel constructor in the same order and
   * makes no null checks, so a null collaborator reaches the view model unchanged.
   */
  public static HomeLocationViewModel newInstance(
      SaveHomeLocationUseCase saveHomeLocationUseCase,
      DownloadHomeLocationUseCase downloadHomeLocationUseCase, HomeLocationLoader loader,
      MapRemover remover, HomeLocationCoordinatesSaver homeLocationSaver,
      NetworkService networkService, AnalyticsService analyticsService, Application application,
      CoroutineDispatcher dispatchers) {
    return new HomeLocationViewModel(saveHomeLocationUseCase, downloadHomeLocationUseCase, loader, remover, homeLocationSaver, networkService, analyticsService, application, dispatchers);
  }
}
