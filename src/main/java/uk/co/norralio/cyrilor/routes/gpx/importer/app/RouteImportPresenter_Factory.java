/*
 * Builds RouteImportPresenter from a GpxImportManager provider and a SchedulerProvider provider.
 * get constructs a new presenter on every call from whatever the two providers return. The static
 * newInstance builds one directly from ready values.
 */
package uk.co.norralio.cyrilor.routes.gpx.importer.app;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportManager;
import uk.co.norralio.rx.scheduler.SchedulerProvider;

public final class RouteImportPresenter_Factory implements Factory<RouteImportPresenter> {
  private final Provider<GpxImportManager> importManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RouteImportPresenter_Factory(Provider<GpxImportManager> importManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.importManagerProvider = importManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RouteImportPresenter get() {
    return newInstance(importManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Only stores the providers; nothing is requested from them until get is called.
   */
  public static RouteImportPresenter_Factory create(Provider<GpxImportManager> importManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RouteImportPresenter_Factory(importManagerProvider, schedulerProvider);
  }

  public static RouteImportPresenter newInstance(GpxImportManager importManager,
      SchedulerProvider schedulerProvider) {
    return new RouteImportPresenter(importManager, schedulerProvider);
  }
}
