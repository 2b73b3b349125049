/*
 * Dagger factory for MapDownloader: get() resolves a Context from applicationProvider and passes
 * it to provideMapDownloader on the OfflineModule instance it holds, so each get() asks the module
 * again.
 */
package uk.co.norralio.cyrilor.offline.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.offlinemaps.downloader.MapDownloader;

public final class OfflineModule_ProvideMapDownloaderFactory implements Factory<MapDownloader> {
  private final OfflineModule module;

  /**
   * Supplies the Context argument of the module method; it is read only inside get().
   */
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

  public static MapDownloader provideMapDownloader(OfflineModule instance, Context application) {
    // Throws instead of passing on a null returned by the module, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMapDownloader(application));
  }
}
