/*
 * Builds a SearchManager for injection by taking a RecentsManager from its provider and passing it
 * to the module's provideSearchManager. The factory stores no result, so every get call asks the
 * provider again and calls the module method again. A null return fails the not-null check.
 */
package uk.co.norralio.cyrilor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.os.elements.search.SearchManager;
import uk.os.elements.search.android.providers.recents.RecentsManager;

public final class Module_ProvideSearchManagerFactory implements Factory<SearchManager> {
  private final Module module;

  private final Provider<RecentsManager> recentsManagerProvider;

  public Module_ProvideSearchManagerFactory(Module module, Provider<RecentsManager> recentsManagerProvider) {
    this.module = module;
    this.recentsManagerProvider = recentsManagerProvider;
  }

  @Override
  public SearchManager get() {
    // The RecentsManager is resolved at call time, not at construction, so the provider is only
    // used when a SearchManager is actually requested.
    return provideSearchManager(module, recentsManagerProvider.get());
  }

  public static Module_ProvideSearchManagerFactory create(Module module, Provider<RecentsManager> recentsManagerProvider) {
    return new Module_ProvideSearchManagerFactory(module, recentsManagerProvider);
  }

  public static SearchManager provideSearchManager(Module instance, RecentsManager recentsManager) {
    return Preconditions.checkNotNull(
        instance.provideSearchManager(recentsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
