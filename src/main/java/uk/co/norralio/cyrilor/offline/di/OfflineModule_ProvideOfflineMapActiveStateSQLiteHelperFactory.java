/*
 * Dagger factory for OfflineMapActiveStateSQLiteHelper: get() resolves a Context and calls
 * provideOfflineMapActiveStateSQLiteHelper on the held OfflineModule, so each call asks the module
 * for a helper.
 */
package uk.co.norralio.cyrilor.offline.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.offline.legacy.OfflineMapActiveStateSQLiteHelper;

public final class OfflineModule_ProvideOfflineMapActiveStateSQLiteHelperFactory implements Factory<OfflineMapActiveStateSQLiteHelper> {
  private final OfflineModule module;

  /**
   * Unlike the other offline factories, this one is named contextProvider, but it still supplies
   * the single Context argument of the module method.
   */
  private final Provider<Context> contextProvider;

  public OfflineModule_ProvideOfflineMapActiveStateSQLiteHelperFactory(OfflineModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineMapActiveStateSQLiteHelper get() {
    // Resolving the Context inside get() delays the lookup until a helper is actually requested.
    return provideOfflineMapActiveStateSQLiteHelper(module, contextProvider.get());
  }

  public static OfflineModule_ProvideOfflineMapActiveStateSQLiteHelperFactory create(
      OfflineModule module, Provider<Context> contextProvider) {
    return new OfflineModule_ProvideOfflineMapActiveStateSQLiteHelperFactory(module, contextProvider);
  }

  public static OfflineMapActiveStateSQLiteHelper provideOfflineMapActiveStateSQLiteHelper(
      OfflineModule instance, Context context) {
    // A null return from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineMapActiveStateSQLiteHelper(context));
  }
}
