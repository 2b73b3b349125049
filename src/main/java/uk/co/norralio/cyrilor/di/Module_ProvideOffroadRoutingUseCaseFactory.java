/*
 * Supplies the OffroadRoutingUseCase by pulling a NonVehicleRoutingApiService from its provider
 * and passing it to Module.provideOffroadRoutingUseCase. get() and the static method run the same
 * null check, so a module that returns null causes a NullPointerException with the message shown
 * rather than an empty dependency.
 */
package uk.co.norralio.cyrilor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.editing.OffroadRoutingUseCase;
import uk.co.norralio.routesync.api.NonVehicleRoutingApiService;

public final class Module_ProvideOffroadRoutingUseCaseFactory implements Factory<OffroadRoutingUseCase> {
  private final Module module;

  private final Provider<NonVehicleRoutingApiService> nonVehicleApiProvider;

  public Module_ProvideOffroadRoutingUseCaseFactory(
      Module module, Provider<NonVehicleRoutingApiService> nonVehicleApiProvider) {
    this.module = module;
    this.nonVehicleApiProvider = nonVehicleApiProvider;
  }

  @Override
  public OffroadRoutingUseCase get() {
    // No result is kept; each call asks the provider and the module again, so any single-instance
    // behaviour must come from a scope outside this class.
    return provideOffroadRoutingUseCase(module, nonVehicleApiProvider.get());
  }

  public static Module_ProvideOffroadRoutingUseCaseFactory create(
      Module module, Provider<NonVehicleRoutingApiService> nonVehicleApiProvider) {
    return new Module_ProvideOffroadRoutingUseCaseFactory(module, nonVehicleApiProvider);
  }

  public static OffroadRoutingUseCase provideOffroadRoutingUseCase(
      Module module, NonVehicleRoutingApiService nonVehicleApi) {
    return Preconditions.checkNotNull(
        module.provideOffroadRoutingUseCase(nonVehicleApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
