/*
 * Supplies a FlowDraftRepository<Route>, which RouteModule builds from the application Context.
 * get() fetches the Context on each call and forwards it through the static
 * provideFlowDraftRepository, which calls the module and rejects a null result. The static form
 * can also be called directly with a module and Context already in hand.
 */
package uk.co.norralio.cyrilor.routes.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.route.model.Route;
import uk.co.norralio.trail.core.draft.flow.FlowDraftRepository;

public final class RouteModule_ProvideFlowDraftRepositoryFactory
    implements Factory<FlowDraftRepository<Route>> {
  private final RouteModule module;

  private final Provider<Context> applicationContextProvider;

  public RouteModule_ProvideFlowDraftRepositoryFactory(
      RouteModule module, Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public FlowDraftRepository<Route> get() {
    // No caching here: each call reaches the module again, so any sharing must come from the
    // module or the binding's scope.
    return provideFlowDraftRepository(module, applicationContextProvider.get());
  }

  public static RouteModule_ProvideFlowDraftRepositoryFactory create(
      RouteModule module, Provider<Context> applicationContextProvider) {
    return new RouteModule_ProvideFlowDraftRepositoryFactory(module, applicationContextProvider);
  }

  public static FlowDraftRepository<Route> provideFlowDraftRepository(
      RouteModule instance, Context applicationContext) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowDraftRepository(applicationContext));
  }
}
