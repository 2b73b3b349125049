/*
 * Supplies a MapCalculation by fetching a Context from its provider and passing it to
 * Module.provideMapCalculation, which must not return null. The instance method get() and the
 * static provideMapCalculation share that path, so either may be used; the static one needs a
 * Context already in hand.
 */
package uk.co.norralio.cyrilor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.mapboxlegacy.MapCalculation;

public final class Module_ProvideMapCalculationFactory implements Factory<MapCalculation> {
  /**
   * The module whose provideMapCalculation method builds the result; it is kept and used on every
   * get() call.
   */
  private final Module module;

  private final Provider<Context> appContextProvider;

  public Module_ProvideMapCalculationFactory(
      Module module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MapCalculation get() {
    return provideMapCalculation(module, appContextProvider.get());
  }

  public static Module_ProvideMapCalculationFactory create(
      Module module, Provider<Context> appContextProvider) {
    return new Module_ProvideMapCalculationFactory(module, appContextProvider);
  }

  public static MapCalculation provideMapCalculation(Module module, Context context) {
    return Preconditions.checkNotNull(
        module.provideMapCalculation(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
