/*
 * Supplies Android Resources by reading an application Context from its provider and handing it to
 * the module's provideResources method. Nothing is cached here, so every get() asks the provider
 * and the module again, and a null result is rejected.
 */
package uk.co.norralio.cyrilor.di.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResourcesFactory implements Factory<Resources> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Resources get() {
    // The Context is fetched on each call rather than held in a field.
    return provideResources(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideResourcesFactory(module, appContextProvider);
  }

  /**
   * Static form for callers that already have a Context; checkNotNullFromProvides throws on a null
   * result.
   */
  public static Resources provideResources(ApplicationModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources(appContext));
  }
}
