/*
 * Builds SaveOfflineMapViewModel instances for Dagger from four providers: an Application, a
 * DownloadOfflineMapUseCase, an AnalyticsService and a CoroutineDispatcher. get() reads every
 * provider on each call and passes the values to newInstance, which calls the constructor. The
 * argument order in newInstance must match the constructor's parameter order.
 */
package uk.co.norralio.cyrilor.offline.screen.save;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.cyrilor.offline.domain.offline.DownloadOfflineMapUseCase;

public final class SaveOfflineMapViewModel_Factory implements Factory<SaveOfflineMapViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DownloadOfflineMapUseCase> downloadOfflineMapUseCaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Supplies one CoroutineDispatcher, which is passed to the view model as its dispatchers
   * argument.
   */
  private final Provider<CoroutineDispatcher> dispatchersProvider;

  public SaveOfflineMapViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DownloadOfflineMapUseCase> downloadOfflineMapUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CoroutineDispatcher> dispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.downloadOfflineMapUseCaseProvider = downloadOfflineMapUseCaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SaveOfflineMapViewModel get() {
    // Each call makes a new view model and reads all four providers again, in the order they are
    // declared.
    return newInstance(applicationProvider.get(), downloadOfflineMapUseCaseProvider.get(), analyticsServiceProvider.get(), dispatchersProvider.get());
  }

  public static SaveOfflineMapViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<DownloadOfflineMapUseCase> downloadOfflineMapUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CoroutineDispatcher> dispatchersProvider) {
    return new SaveOfflineMapViewModel_Factory(applicationProvider, downloadOfflineMapUseCaseProvider, analyticsServiceProvider, dispatchersProvider);
  }

  /**
   * Lets callers that already hold the four values build the view model without providers. Nothing
   * is checked for null before the constructor runs.
   */
  public static SaveOfflineMapViewModel newInstance(Application application,
      DownloadOfflineMapUseCase downloadOfflineMapUseCase, AnalyticsService analyticsService,
      CoroutineDispatcher dispatchers) {
    return new SaveOfflineMapViewModel(application, downloadOfflineMapUseCase, analyticsService, dispatchers);
  }
}
