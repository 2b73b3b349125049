/*
 * Supplies SaveMapUseCase objects to Dagger: each get call takes a MapDownloader from the stored
 * provider and hands it to newInstance, which builds a new use case around it.
 */
package uk.co.norralio.cyrilor.offline.screen.save.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.offlinemaps.downloader.MapDownloader;

public final class SaveMapUseCase_Factory implements Factory<SaveMapUseCase> {
  private final Provider<MapDownloader> downloaderProvider;

  public SaveMapUseCase_Factory(Provider<MapDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public SaveMapUseCase get() {
    return newInstance(downloaderProvider.get());
  }

  public static SaveMapUseCase_Factory create(Provider<MapDownloader> downloaderProvider) {
    return new SaveMapUseCase_Factory(downloaderProvider);
  }

  /**
   * Static so that generated components can build the use case directly from a resolved
   * MapDownloader without creating a factory.
   */
  public static SaveMapUseCase newInstance(MapDownloader downloader) {
    return new SaveMapUseCase(downloader);
  }
}
