/*
 * Provides the DraftService for routes. It takes a FlowDraftRepository from its provider and
 * passes it to the module's provideDraftService. Every call to get() asks the provider and the
 * module anew, so whether instances are shared depends on how those are scoped.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.service.DraftService;
import uk.co.norralio.route.repository.draft.flow.FlowDraftRepository;

public final class RouteModule_ProvideDraftServiceFactory implements Factory<DraftService> {
  private final RouteModule module;

  private final Provider<FlowDraftRepository> flowDraftRepositoryProvider;

  public RouteModule_ProvideDraftServiceFactory(RouteModule module,
      Provider<FlowDraftRepository> flowDraftRepositoryProvider) {
    this.module = module;
    this.flowDraftRepositoryProvider = flowDraftRepositoryProvider;
  }

  @Override
  public DraftService get() {
    return provideDraftService(module, flowDraftRepositoryProvider.get());
  }

  public static RouteModule_ProvideDraftServiceFactory create(RouteModule module,
      Provider<FlowDraftRepository> flowDraftRepositoryProvider) {
    return new RouteModule_ProvideDraftServiceFactory(module, flowDraftRepositoryProvider);
  }

  public static DraftService provideDraftService(RouteModule module,
      FlowDraftRepository flowDraftRepository) {
    // A null from the module fails here with NullPointerException instead of surfacing later
    // inside a consumer of DraftService.
    return Preconditions.checkNotNullFromProvides(module.provideDraftService(flowDraftRepository));
  }
}
