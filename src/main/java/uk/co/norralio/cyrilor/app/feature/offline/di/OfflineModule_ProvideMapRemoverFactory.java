/*
 * Supplies a MapRemover by calling OfflineModule.provideMapRemover with a Context that is resolved
 * from the stored provider on each get call.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.offlinemaps.remover.MapRemover;

public final class OfflineModule_ProvideMapRemoverFactory implements Provider<MapRemover> {
  private final OfflineModule module;

  private final Provider<Context> applicationProvider;

  public OfflineModule_ProvideMapRemoverFactory(OfflineModule module,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MapRemover get() {
    return provideMapRemover(module, applicationProvider.get());
  }

  public static OfflineModule_ProvideMapRemoverFactory create(OfflineModule module,
      Provider<Context> applicationProvider) {
    return new OfflineModule_ProvideMapRemoverFactory(module, applicationProvider);
  }

  public static MapRemover provideMapRemover(OfflineModule instance, Context context) {
    // A null result from the module method is rejected here with a NullPointerException instead of
    // being handed to code that depends on a MapRemover.
    return Preconditions.checkNotNullFromProvides(instance.provideMapRemover(context));
  }
}
