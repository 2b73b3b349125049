/*
 * Builds a RouteEditor from a GpxService, a ComposedScheduler and an OffroadRoutingUseCase. get()
 * resolves the three providers in declaration order (service, then scheduler, then use case) and
 * passes them to Module.provideRouteEditor. Preconditions.checkNotNull turns a null result into a
 * NullPointerException. The providers are called inside get() rather than in the constructor, so
 * building this factory does not force any of the three dependencies to exist yet.
 */
package uk.co.norralio.cyrilor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.editing.OffroadRoutingUseCase;
import uk.co.norralio.cyrilor.routes.editing.RouteEditor;
import uk.co.norralio.cyrilor.util.ComposedScheduler;
import uk.co.norralio.routesync.service.GpxService;

public final class Module_ProvideRouteEditorFactory implements Factory<RouteEditor> {
  private final Module module;

  private final Provider<GpxService> serviceProvider;

  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<OffroadRoutingUseCase> useCaseProvider;

  public Module_ProvideRouteEditorFactory(
      Module module,
      Provider<GpxService> serviceProvider,
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<OffroadRoutingUseCase> useCaseProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call resolves every provider again and asks the module for an editor, so two calls may
   * give two editors unless a scope elsewhere caches them.
   */
  @Override
  public RouteEditor get() {
    return provideRouteEditor(
        module, serviceProvider.get(), composedSchedulerProvider.get(), useCaseProvider.get());
  }

  public static Module_ProvideRouteEditorFactory create(
      Module module,
      Provider<GpxService> serviceProvider,
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<OffroadRoutingUseCase> useCaseProvider) {
    return new Module_ProvideRouteEditorFactory(
        module, serviceProvider, composedSchedulerProvider, useCaseProvider);
  }

  public static RouteEditor provideRouteEditor(
      Module module,
      GpxService service,
      ComposedScheduler scheduler,
      OffroadRoutingUseCase offroadRoutingUseCase) {
    return Preconditions.checkNotNull(
        module.provideRouteEditor(service, scheduler, offroadRoutingUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
