/*
 * Supplies a RecentsManager by fetching a Context from contextProvider and handing it to
 * Module.provideRecentsManager. Preconditions.checkNotNull guards the result and throws a
 * NullPointerException instead of returning null. Neither the Context nor the manager is kept
 * between calls.
 */
package uk.co.norralio.cyrilor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.os.elements.search.android.providers.recents.RecentsManager;

public final class Module_ProvideRecentsManagerFactory implements Factory<RecentsManager> {
  private final Module module;

  private final Provider<Context> contextProvider;

  public Module_ProvideRecentsManagerFactory(
      Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentsManager get() {
    return provideRecentsManager(module, contextProvider.get());
  }

  /**
   * Static factory method; it stores the provider without calling it, so nothing is built until
   * get().
   */
  public static Module_ProvideRecentsManagerFactory create(
      Module module, Provider<Context> contextProvider) {
    return new Module_ProvideRecentsManagerFactory(module, contextProvider);
  }

  public static RecentsManager provideRecentsManager(Module module, Context context) {
    return Preconditions.checkNotNull(
        module.provideRecentsManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
