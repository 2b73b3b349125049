/*
 * Produces a NetworkService by taking a Context from contextProvider and calling
 * Module.provideNetworkService with it. If the module returns null, Preconditions.checkNotNull
 * throws a NullPointerException carrying the message below. Nothing is cached, so each get()
 * repeats the lookup and the module call.
 */
package uk.co.norralio.cyrilor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.network.NetworkService;

public final class Module_ProvideNetworkServiceFactory implements Factory<NetworkService> {
  private final Module module;

  private final Provider<Context> contextProvider;

  public Module_ProvideNetworkServiceFactory(
      Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkService get() {
    return provideNetworkService(module, contextProvider.get());
  }

  /**
   * Static shortcut that just wraps the two arguments in a new factory.
   */
  public static Module_ProvideNetworkServiceFactory create(
      Module module, Provider<Context> contextProvider) {
    return new Module_ProvideNetworkServiceFactory(module, contextProvider);
  }

  public static NetworkService provideNetworkService(Module module, Context context) {
    return Preconditions.checkNotNull(
        module.provideNetworkService(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
