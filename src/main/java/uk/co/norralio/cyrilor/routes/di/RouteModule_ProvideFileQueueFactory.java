/*
 * Dagger Factory that builds the sync Queue by passing a FileIoService and a path string from its
 * two providers to RouteModule.provideFileQueue. get resolves both providers on every call and
 * delegates to the static method, which refuses a null Queue.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.routesync.sync.queue.Queue;

public final class RouteModule_ProvideFileQueueFactory implements Factory<Queue> {
  private final RouteModule module;

  private final Provider<FileIoService> fileIoServiceProvider;

  /**
   * Supplies a plain String, so the binding behind it decides which path the queue gets; this
   * factory does not check the value.
   */
  private final Provider<String> pathProvider;

  public RouteModule_ProvideFileQueueFactory(
      RouteModule module,
      Provider<FileIoService> fileIoServiceProvider,
      Provider<String> pathProvider) {
    this.module = module;
    this.fileIoServiceProvider = fileIoServiceProvider;
    this.pathProvider = pathProvider;
  }

  @Override
  public Queue get() {
    // fileIoService is resolved before path, matching the argument order of provideFileQueue.
    return provideFileQueue(module, fileIoServiceProvider.get(), pathProvider.get());
  }

  public static RouteModule_ProvideFileQueueFactory create(
      RouteModule module,
      Provider<FileIoService> fileIoServiceProvider,
      Provider<String> pathProvider) {
    return new RouteModule_ProvideFileQueueFactory(module, fileIoServiceProvider, pathProvider);
  }

  public static Queue provideFileQueue(RouteModule module, FileIoService fileIoService, String path) {
    // A null Queue throws NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(
        module.provideFileQueue(fileIoService, path),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
