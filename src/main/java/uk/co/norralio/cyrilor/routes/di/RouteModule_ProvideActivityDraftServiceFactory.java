/*
 * Produces a DraftService<Activity> by handing a Draft<Activity> to
 * RouteModule.provideActivityDraftService. Each get() resolves the draft from its provider first,
 * then calls the module and null-checks the result.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.activities.model.activity.Activity;
import uk.co.norralio.cyrilor.routes.service.DraftService;
import uk.co.norralio.trail.core.draft.Draft;

public final class RouteModule_ProvideActivityDraftServiceFactory
    implements Factory<DraftService<Activity>> {
  private final RouteModule module;

  private final Provider<Draft<Activity>> draftProvider;

  public RouteModule_ProvideActivityDraftServiceFactory(
      RouteModule module, Provider<Draft<Activity>> draftProvider) {
    this.module = module;
    this.draftProvider = draftProvider;
  }

  @Override
  public DraftService<Activity> get() {
    // The draft is resolved before the module is called, so a failure in the draft's own binding
    // surfaces here before any service is built.
    return provideActivityDraftService(module, draftProvider.get());
  }

  public static RouteModule_ProvideActivityDraftServiceFactory create(
      RouteModule module, Provider<Draft<Activity>> draftProvider) {
    return new RouteModule_ProvideActivityDraftServiceFactory(module, draftProvider);
  }

  public static DraftService<Activity> provideActivityDraftService(
      RouteModule instance, Draft<Activity> draft) {
    // A null returned by the module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDraftService(draft));
  }
}
