/*
 * Supplies a Draft<Activity> that RouteModule builds from the application Context. Each get()
 * fetches the Context from its provider and passes it, with the module, to the static
 * provideActivityDraftRepository. That method calls the module and rejects a null result, so
 * dependents never receive null.
 */
package uk.co.norralio.cyrilor.routes.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.activities.model.activity.Activity;
import uk.co.norralio.trail.core.draft.Draft;

public final class RouteModule_ProvideActivityDraftRepositoryFactory
    implements Factory<Draft<Activity>> {
  private final RouteModule module;

  private final Provider<Context> applicationContextProvider;

  public RouteModule_ProvideActivityDraftRepositoryFactory(
      RouteModule module, Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Draft<Activity> get() {
    // No caching happens here, so every call reaches the module method again.
    return provideActivityDraftRepository(module, applicationContextProvider.get());
  }

  public static RouteModule_ProvideActivityDraftRepositoryFactory create(
      RouteModule module, Provider<Context> applicationContextProvider) {
    return new RouteModule_ProvideActivityDraftRepositoryFactory(
        module, applicationContextProvider);
  }

  public static Draft<Activity> provideActivityDraftRepository(
      RouteModule instance, Context applicationContext) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // failure shows at this binding instead of later in a dependent.
    return Preconditions.checkNotNullFromProvides(
        instance.provideActivityDraftRepository(applicationContext));
  }
}
