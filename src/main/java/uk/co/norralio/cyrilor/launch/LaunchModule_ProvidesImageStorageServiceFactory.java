/*
 * Supplies the OsStorageService binding. Each get() pulls a Context and a FileIoService from their
 * providers and passes them to LaunchModule.providesImageStorageService, which builds an
 * ImageStorageService. The result is typed as the interface, and a null from the module method is
 * rejected.
 */
package uk.co.norralio.cyrilor.launch;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.cyrilor.storage.OsStorageService;

public final class LaunchModule_ProvidesImageStorageServiceFactory implements Factory<OsStorageService> {
  private final LaunchModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FileIoService> fileIoServiceProvider;

  public LaunchModule_ProvidesImageStorageServiceFactory(LaunchModule module,
      Provider<Context> contextProvider, Provider<FileIoService> fileIoServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileIoServiceProvider = fileIoServiceProvider;
  }

  @Override
  public OsStorageService get() {
    // The Context is fetched before the FileIoService, matching the module method's parameter
    // order, and each call builds a new storage service.
    return providesImageStorageService(module, contextProvider.get(), fileIoServiceProvider.get());
  }

  public static LaunchModule_ProvidesImageStorageServiceFactory create(LaunchModule module,
      Provider<Context> contextProvider, Provider<FileIoService> fileIoServiceProvider) {
    return new LaunchModule_ProvidesImageStorageServiceFactory(module, contextProvider, fileIoServiceProvider);
  }

  public static OsStorageService providesImageStorageService(LaunchModule instance, Context ctx,
      FileIoService fileIoService) {
    // The null check wraps the module call, so get() and direct static callers both fail fast with
    // this message.
    return Preconditions.checkNotNull(instance.providesImageStorageService(ctx, fileIoService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
