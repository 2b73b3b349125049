/*
 * Produces a ProjectionService from a Context: get() takes the Context from contextProvider and
 * calls Module.provideProjectionService, and Preconditions.checkNotNull throws a
 * NullPointerException if the module returns null.
 */
package uk.co.norralio.cyrilor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.mapbox.data.ProjectionService;

public final class Module_ProvideProjectionServiceFactory implements Factory<ProjectionService> {
  private final Module module;

  /**
   * Queried on each get(); this class never stores the Context itself.
   */
  private final Provider<Context> contextProvider;

  public Module_ProvideProjectionServiceFactory(
      Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProjectionService get() {
    return provideProjectionService(module, contextProvider.get());
  }

  public static Module_ProvideProjectionServiceFactory create(
      Module module, Provider<Context> contextProvider) {
    return new Module_ProvideProjectionServiceFactory(module, contextProvider);
  }

  /**
   * Does the same work as get() but takes the Context directly, so no provider is consulted.
   */
  public static ProjectionService provideProjectionService(Module module, Context context) {
    return Preconditions.checkNotNull(
        module.provideProjectionService(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
