/*
 * Dagger Factory that builds an AppFeedbackApi by passing a RestAdapter from its provider to
 * RouteModule.provideAppFeedbackApi. get takes a RestAdapter on each call and delegates to the
 * static method, which rejects a null result.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import uk.co.norralio.cyrilor.rateapp.api.AppFeedbackApi;

public final class RouteModule_ProvideAppFeedbackApiFactory implements Factory<AppFeedbackApi> {
  private final RouteModule module;

  private final Provider<RestAdapter> restAdapterProvider;

  public RouteModule_ProvideAppFeedbackApiFactory(RouteModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public AppFeedbackApi get() {
    // Nothing is cached here, so every get call runs the module method again.
    return provideAppFeedbackApi(module, restAdapterProvider.get());
  }

  public static RouteModule_ProvideAppFeedbackApiFactory create(RouteModule module, Provider<RestAdapter> restAdapterProvider) {
    return new RouteModule_ProvideAppFeedbackApiFactory(module, restAdapterProvider);
  }

  public static AppFeedbackApi provideAppFeedbackApi(RouteModule module, RestAdapter restAdapter) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of letting null be injected.
    return Preconditions.checkNotNull(
        module.provideAppFeedbackApi(restAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
