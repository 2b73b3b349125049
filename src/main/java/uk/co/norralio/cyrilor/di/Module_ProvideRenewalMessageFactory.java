/*
 * Yields a String from Android Resources: get() takes the Resources from resourcesProvider and
 * passes them to Module.provideRenewalMessage. Preconditions.checkNotNull rejects a null String
 * from the module with a NullPointerException, so injected callers can rely on a non-null value.
 */
package uk.co.norralio.cyrilor.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Module_ProvideRenewalMessageFactory implements Factory<String> {
  private final Module module;

  private final Provider<Resources> resourcesProvider;

  public Module_ProvideRenewalMessageFactory(
      Module module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {
    // The Resources are fetched on every call rather than held.
    return provideRenewalMessage(module, resourcesProvider.get());
  }

  public static Module_ProvideRenewalMessageFactory create(
      Module module, Provider<Resources> resourcesProvider) {
    return new Module_ProvideRenewalMessageFactory(module, resourcesProvider);
  }

  public static String provideRenewalMessage(Module module, Resources resources) {
    return Preconditions.checkNotNull(
        module.provideRenewalMessage(resources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
