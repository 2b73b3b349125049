/*
 * Supplies a MapUploader through OfflineModule.provideMapUploader. The Context provider is
 * resolved on every get call, and building the uploader, along with any reuse of one, is left to
 * the module.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.offlinemaps.uploader.MapUploader;

public final class OfflineModule_ProvideMapUploaderFactory implements Provider<MapUploader> {
  private final OfflineModule module;

  private final Provider<Context> applicationProvider;

  public OfflineModule_ProvideMapUploaderFactory(OfflineModule module,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MapUploader get() {
    return provideMapUploader(module, applicationProvider.get());
  }

  public static OfflineModule_ProvideMapUploaderFactory create(OfflineModule module,
      Provider<Context> applicationProvider) {
    return new OfflineModule_ProvideMapUploaderFactory(module, applicationProvider);
  }

  public static MapUploader provideMapUploader(OfflineModule instance, Context context) {
    // Throws a NullPointerException if provideMapUploader returns null, which keeps the non-null
    // guarantee for injected MapUploader values.
    return Preconditions.checkNotNullFromProvides(instance.provideMapUploader(context));
  }
}
