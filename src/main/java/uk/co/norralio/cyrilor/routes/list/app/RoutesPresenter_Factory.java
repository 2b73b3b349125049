/*
 * Builds RoutesPresenter instances for Dagger from four providers, one per constructor argument.
 * The constructor and create only store the providers, so nothing is resolved until get runs. get
 * asks each provider for a value in the fixed argument order and passes the results to
 * newInstance. newInstance is the only place that calls the RoutesPresenter constructor, so code
 * that already holds the four dependencies can use it without any providers.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.interactor.SyncErrorAlertsUseCase;
import uk.co.norralio.domain.interactor.SyncFavouriteRoutesUseCase;
import uk.co.norralio.domain.interactor.SyncRoutesUseCase;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.GpxExportManager;

public final class RoutesPresenter_Factory implements Factory<RoutesPresenter> {
  private final Provider<SyncRoutesUseCase> syncRoutesUseCaseProvider;

  private final Provider<SyncFavouriteRoutesUseCase> syncFavouriteRoutesUseCaseProvider;

  private final Provider<SyncErrorAlertsUseCase> syncErrorAlertsUseCaseProvider;

  private final Provider<GpxExportManager> gpxExportManagerProvider;

  /**
   * Keeps the providers as given and calls none of them here, so a dependency that cannot be built
   * fails only at the first get.
   */
  public RoutesPresenter_Factory(
      Provider<SyncRoutesUseCase> syncRoutesUseCaseProvider,
      Provider<SyncFavouriteRoutesUseCase> syncFavouriteRoutesUseCaseProvider,
      Provider<SyncErrorAlertsUseCase> syncErrorAlertsUseCaseProvider,
      Provider<GpxExportManager> gpxExportManagerProvider) {
    this.syncRoutesUseCaseProvider = syncRoutesUseCaseProvider;
    this.syncFavouriteRoutesUseCaseProvider = syncFavouriteRoutesUseCaseProvider;
    this.syncErrorAlertsUseCaseProvider = syncErrorAlertsUseCaseProvider;
    this.gpxExportManagerProvider = gpxExportManagerProvider;
  }

  @Override
  public RoutesPresenter get() {
    // Each call asks every provider again, so whether two presenters share a use case depends on
    // the scope of that binding, not on this factory.
    return newInstance(
        syncRoutesUseCaseProvider.get(),
        syncFavouriteRoutesUseCaseProvider.get(),
        syncErrorAlertsUseCaseProvider.get(),
        gpxExportManagerProvider.get());
  }

  public static RoutesPresenter_Factory create(
      Provider<SyncRoutesUseCase> syncRoutesUseCaseProvider,
      Provider<SyncFavouriteRoutesUseCase> syncFavouriteRoutesUseCaseProvider,
      Provider<SyncErrorAlertsUseCase> syncErrorAlertsUseCaseProvider,
      Provider<GpxExportManager> gpxExportManagerProvider) {
    return new RoutesPresenter_Factory(
        syncRoutesUseCaseProvider,
        syncFavouriteRoutesUseCaseProvider,
        syncErrorAlertsUseCaseProvider,
        gpxExportManagerProvider);
  }

  public static RoutesPresenter newInstance(
      SyncRoutesUseCase syncRoutesUseCase,
      SyncFavouriteRoutesUseCase syncFavouriteRoutesUseCase,
      SyncErrorAlertsUseCase syncErrorAlertsUseCase,
      GpxExportManager gpxExportManager) {
    return new RoutesPresenter(
        syncRoutesUseCase,
        syncFavouriteRoutesUseCase,
        syncErrorAlertsUseCase,
        gpxExportManager);
  }
}
