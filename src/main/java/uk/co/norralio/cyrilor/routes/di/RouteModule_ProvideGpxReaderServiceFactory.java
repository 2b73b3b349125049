/*
 * Dagger Factory that builds a GpxReaderService from three dependencies: a GpxDataProvider, a
 * GpxPathProvider and an XmlPullParser. get resolves all three providers per call, in that order.
 * It hands them to the static method, which calls RouteModule.provideGpxReaderService and refuses
 * a null result.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.xmlpull.v1.XmlPullParser;

import uk.co.norralio.cyrilor.routes.service.GpxPathProvider;
import uk.co.norralio.routesync.provider.GpxDataProvider;
import uk.co.norralio.routesync.reader.GpxReaderService;

public final class RouteModule_ProvideGpxReaderServiceFactory implements Factory<GpxReaderService> {
  private final RouteModule module;

  /**
   * Supplies the GpxDataProvider, which reaches the module as its cache argument.
   */
  private final Provider<GpxDataProvider> cacheProvider;

  private final Provider<GpxPathProvider> pathProvider;

  /**
   * A parser is requested on every get call; whether each one is a fresh instance depends on the
   * binding behind this provider.
   */
  private final Provider<XmlPullParser> xmlPullParserProvider;

  public RouteModule_ProvideGpxReaderServiceFactory(
      RouteModule module, 
      Provider<GpxDataProvider> cacheProvider, 
      Provider<GpxPathProvider> pathProvider, 
      Provider<XmlPullParser> xmlPullParserProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.pathProvider = pathProvider;
    this.xmlPullParserProvider = xmlPullParserProvider;
  }

  @Override
  public GpxReaderService get() {
    return provideGpxReaderService(
        module, cacheProvider.get(), pathProvider.get(), xmlPullParserProvider.get());
  }

  public static RouteModule_ProvideGpxReaderServiceFactory create(
      RouteModule module, 
      Provider<GpxDataProvider> cacheProvider, 
      Provider<GpxPathProvider> pathProvider, 
      Provider<XmlPullParser> xmlPullParserProvider) {
    return new RouteModule_ProvideGpxReaderServiceFactory(
        module, cacheProvider, pathProvider, xmlPullParserProvider);
  }

  public static GpxReaderService provideGpxReaderService(
      RouteModule module, 
      GpxDataProvider cache, 
      GpxPathProvider gpxPathProvider, 
      XmlPullParser xmlPullParser) {
    // A null reader service throws NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(
        module.provideGpxReaderService(cache, gpxPathProvider, xmlPullParser), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
