/*
 * Supplies a MapDownloader by delegating to OfflineModule.provideMapDownloader with the Context
 * obtained from its provider. The module instance is held as passed in, and each get call asks the
 * module again, so any reuse of one downloader is up to the module.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.offlinemaps.downloader.MapDownloader;

public final class OfflineModule_ProvideMapDownloaderFactory implements Provider<MapDownloader> {
  private final OfflineModule module;

  private final Provider<Context> applicationProvider;

  public OfflineModule_ProvideMapDownloaderFactory(OfflineModule module,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MapDownloader get() {
    return provideMapDownloader(module, applicationProvider.get());
  }

  public static OfflineModule_ProvideMapDownloaderFactory create(OfflineModule module,
      Provider<Context> applicationProvider) {
    return new OfflineModule_ProvideMapDownloaderFactory(module, applicationProvider);
  }

  public static MapDownloader provideMapDownloader(OfflineModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // code injected through this factory never receives a null MapDownloader.
    return Preconditions.checkNotNullFromProvides(instance.provideMapDownloader(context));
  }
}
