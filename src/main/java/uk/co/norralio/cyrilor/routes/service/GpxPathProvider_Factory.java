/*
 * Dagger factory that builds GpxPathProvider from providers of a Context and a FileIoService.
 */
package uk.co.norralio.cyrilor.routes.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.fileio.FileIoService;

public final class GpxPathProvider_Factory implements Factory<GpxPathProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<FileIoService> fileIoServiceProvider;

  public GpxPathProvider_Factory(
      Provider<Context> contextProvider, Provider<FileIoService> fileIoServiceProvider) {
    this.contextProvider = contextProvider;
    this.fileIoServiceProvider = fileIoServiceProvider;
  }

  @Override
  public GpxPathProvider get() {
    // Each get() pulls fresh values from both providers and builds a new GpxPathProvider; no
    // instance is cached here.
    return newInstance(contextProvider.get(), fileIoServiceProvider.get());
  }

  public static GpxPathProvider_Factory create(
      Provider<Context> contextProvider, Provider<FileIoService> fileIoServiceProvider) {
    return new GpxPathProvider_Factory(contextProvider, fileIoServiceProvider);
  }

  /**
   * Builds an instance straight from the two dependencies, with no providers involved.
   */
  public static GpxPathProvider newInstance(Context context, FileIoService fileIoService) {
    return new GpxPathProvider(context, fileIoService);
  }
}
