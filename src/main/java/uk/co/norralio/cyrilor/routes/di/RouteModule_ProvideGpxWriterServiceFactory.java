/*
 * Supplies a GpxWriterService by calling RouteModule.provideGpxWriterService with a
 * GpxDataProvider, a GpxPathProvider and an XmlSerializer taken from three injected providers. The
 * instance method get resolves these providers on every call. The static provideGpxWriterService
 * takes arguments that are already built. Both reject a null result from the module.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.xmlpull.v1.XmlSerializer;

import uk.co.norralio.cyrilor.routes.service.GpxPathProvider;
import uk.co.norralio.routesync.provider.GpxDataProvider;
import uk.co.norralio.routesync.writer.GpxWriterService;

public final class RouteModule_ProvideGpxWriterServiceFactory implements Factory<GpxWriterService> {
  private final RouteModule module;

  /**
   * Source of the GpxDataProvider passed as the module method's first argument, which that method
   * names cache.
   */
  private final Provider<GpxDataProvider> cacheProvider;

  private final Provider<GpxPathProvider> pathProvider;

  private final Provider<XmlSerializer> xmlSerializerProvider;

  public RouteModule_ProvideGpxWriterServiceFactory(
      RouteModule module,
      Provider<GpxDataProvider> cacheProvider,
      Provider<GpxPathProvider> pathProvider,
      Provider<XmlSerializer> xmlSerializerProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.pathProvider = pathProvider;
    this.xmlSerializerProvider = xmlSerializerProvider;
  }

  @Override
  public GpxWriterService get() {
    // Java evaluates the arguments left to right, so the cache, path and serializer providers are
    // asked in that order. If one of them throws, the module method never runs. A null return
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGpxWriterService(
            cacheProvider.get(), pathProvider.get(), xmlSerializerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteModule_ProvideGpxWriterServiceFactory create(
      RouteModule module,
      Provider<GpxDataProvider> cacheProvider,
      Provider<GpxPathProvider> pathProvider,
      Provider<XmlSerializer> xmlSerializerProvider) {
    return new RouteModule_ProvideGpxWriterServiceFactory(
        module, cacheProvider, pathProvider, xmlSerializerProvider);
  }

  public static GpxWriterService provideGpxWriterService(
      RouteModule instance,
      GpxDataProvider cache,
      GpxPathProvider path,
      XmlSerializer xmlSerializer) {
    return Preconditions.checkNotNull(
        instance.provideGpxWriterService(cache, path, xmlSerializer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
