/*
 * Supplies an InspirationService by drawing a Context, UrlDownloader, ImageStorageService and
 * FileIoService from four providers and passing them to LaunchModule.provideInspirationService,
 * which reads the image URL and category keys from resources. The static create() builds the
 * factory. The static provideInspirationService helper applies the module call plus a null check,
 * so get() and any direct caller take the same path.
 */
package uk.co.norralio.cyrilor.launch;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.cyrilor.launch.inspirationstory.service.InspirationService;
import uk.co.norralio.cyrilor.network.UrlDownloader;
import uk.co.norralio.cyrilor.storage.ImageStorageService;

public final class LaunchModule_ProvideInspirationServiceFactory implements Factory<InspirationService> {
  private final LaunchModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UrlDownloader> urlDownloaderProvider;

  private final Provider<ImageStorageService> imageStorageServiceProvider;

  private final Provider<FileIoService> fileIoServiceProvider;

  public LaunchModule_ProvideInspirationServiceFactory(LaunchModule module,
      Provider<Context> contextProvider, Provider<UrlDownloader> urlDownloaderProvider,
      Provider<ImageStorageService> imageStorageServiceProvider,
      Provider<FileIoService> fileIoServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.urlDownloaderProvider = urlDownloaderProvider;
    this.imageStorageServiceProvider = imageStorageServiceProvider;
    this.fileIoServiceProvider = fileIoServiceProvider;
  }

  @Override
  public InspirationService get() {
    // Nothing here caches the result: each call fetches all four dependencies and runs the module
    // method again, reading the resources anew.
    return provideInspirationService(module, contextProvider.get(), urlDownloaderProvider.get(), imageStorageServiceProvider.get(), fileIoServiceProvider.get());
  }

  public static LaunchModule_ProvideInspirationServiceFactory create(LaunchModule module,
      Provider<Context> contextProvider, Provider<UrlDownloader> urlDownloaderProvider,
      Provider<ImageStorageService> imageStorageServiceProvider,
      Provider<FileIoService> fileIoServiceProvider) {
    return new LaunchModule_ProvideInspirationServiceFactory(module, contextProvider, urlDownloaderProvider, imageStorageServiceProvider, fileIoServiceProvider);
  }

  public static InspirationService provideInspirationService(LaunchModule instance,
      Context context, UrlDownloader urlDownloader, ImageStorageService imageStorageService,
      FileIoService fileIoService) {
    // A null from the module method becomes a NullPointerException with this message, so a broken
    // binding fails here rather than at the first use of the service.
    return Preconditions.checkNotNull(instance.provideInspirationService(context, urlDownloader, imageStorageService, fileIoService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
