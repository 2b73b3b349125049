/*
 * Creates DownloadHomeLocationUseCase objects for Dagger from a MapDownloader and a
 * HomeLocationAreaCreator. get() asks both providers for a value each time and passes them to
 * newInstance, which calls the constructor with the downloader first.
 */
package uk.co.norralio.cyrilor.homelocation.screen.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.offlinemaps.downloader.MapDownloader;
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationAreaCreator;

public final class DownloadHomeLocationUseCase_Factory implements Factory<DownloadHomeLocationUseCase> {
  private final Provider<MapDownloader> downloaderProvider;

  private final Provider<HomeLocationAreaCreator> homeLocationAreaCreatorProvider;

  public DownloadHomeLocationUseCase_Factory(Provider<MapDownloader> downloaderProvider,
      Provider<HomeLocationAreaCreator> homeLocationAreaCreatorProvider) {
    this.downloaderProvider = downloaderProvider;
    this.homeLocationAreaCreatorProvider = homeLocationAreaCreatorProvider;
  }

  @Override
  public DownloadHomeLocationUseCase get() {
    // Both providers are queried on each call, so every get() returns a new use case.
    return newInstance(downloaderProvider.get(), homeLocationAreaCreatorProvider.get());
  }

  public static DownloadHomeLocationUseCase_Factory create(
      Provider<MapDownloader> downloaderProvider,
      Provider<HomeLocationAreaCreator> homeLocationAreaCreatorProvider) {
    return new DownloadHomeLocationUseCase_Factory(downloaderProvider, homeLocationAreaCreatorProvider);
  }

  /**
   * Usable without providers when the two collaborators are already at hand, and no null checks
   * are made.
   */
  public static DownloadHomeLocationUseCase newInstance(MapDownloader downloader,
      HomeLocationAreaCreator homeLocationAreaCreator) {
    return new DownloadHomeLocationUseCase(downloader, homeLocationAreaCreator);
  }
}
