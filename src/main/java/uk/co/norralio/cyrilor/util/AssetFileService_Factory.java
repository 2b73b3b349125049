/*
 * Supplies AssetFileService instances to Dagger. Each get() call asks the provider for a
 * FileIoService and constructs a new service with it.
 */
package uk.co.norralio.cyrilor.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.fileio.FileIoService;

public final class AssetFileService_Factory implements Factory<AssetFileService> {
  private final Provider<FileIoService> fileIoServiceProvider;

  public AssetFileService_Factory(Provider<FileIoService> fileIoServiceProvider) {
    this.fileIoServiceProvider = fileIoServiceProvider;
  }

  @Override
  public AssetFileService get() {
    return newInstance(fileIoServiceProvider.get());
  }

  public static AssetFileService_Factory create(Provider<FileIoService> fileIoServiceProvider) {
    return new AssetFileService_Factory(fileIoServiceProvider);
  }

  /**
   * Builds the service from an already obtained FileIoService, without going through a Provider.
   */
  public static AssetFileService newInstance(FileIoService fileIoService) {
    return new AssetFileService(fileIoService);
  }
}
