/*
 * Supplies a MapsSync by handing the Context from its provider to OfflineModule.provideMapsSync
 * each time get is called.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.offlinemaps.sync.MapsSync;

public final class OfflineModule_ProvideMapsSyncFactory implements Provider<MapsSync> {
  private final OfflineModule module;

  private final Provider<Context> applicationProvider;

  public OfflineModule_ProvideMapsSyncFactory(OfflineModule module,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MapsSync get() {
    return provideMapsSync(module, applicationProvider.get());
  }

  public static OfflineModule_ProvideMapsSyncFactory create(OfflineModule module,
      Provider<Context> applicationProvider) {
    return new OfflineModule_ProvideMapsSyncFactory(module, applicationProvider);
  }

  public static MapsSync provideMapsSync(OfflineModule instance, Context context) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideMapsSync(context));
  }
}
