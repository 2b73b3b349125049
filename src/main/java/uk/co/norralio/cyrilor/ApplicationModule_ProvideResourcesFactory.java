/*
 * Factory for Resources that takes its Context from appContextProvider on each get and hands it to
 * the module, which calls getResources on it. With the module's Context binding, that means the
 * application's Resources. The static helper throws a NullPointerException if the module returns
 * null, so the Resources binding is never null.
 */
package uk.co.norralio.cyrilor;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResourcesFactory implements Factory<Resources> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideResourcesFactory(
      ApplicationModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideResourcesFactory create(
      ApplicationModule module, Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideResourcesFactory(module, appContextProvider);
  }

  public static Resources provideResources(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideResources(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
