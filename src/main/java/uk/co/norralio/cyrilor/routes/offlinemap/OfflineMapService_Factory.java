/*
 * Builds OfflineMapService instances from providers of a GetRouteUseCase, a StyleUrl and a pixel
 * ratio, resolving all three anew on each get().
 */
package uk.co.norralio.cyrilor.routes.offlinemap;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.map.config.constant.StyleUrl;
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteUseCase;

public final class OfflineMapService_Factory implements Factory<OfflineMapService> {
  private final Provider<GetRouteUseCase> getRouteUseCaseProvider;

  private final Provider<StyleUrl> styleUrlProvider;

  /**
   * Boxed here but unboxed to float when passed to newInstance, so a provider returning null
   * throws NullPointerException there.
   */
  private final Provider<Float> pixelRatioProvider;

  public OfflineMapService_Factory(Provider<GetRouteUseCase> getRouteUseCaseProvider,
      Provider<StyleUrl> styleUrlProvider, Provider<Float> pixelRatioProvider) {
    this.getRouteUseCaseProvider = getRouteUseCaseProvider;
    this.styleUrlProvider = styleUrlProvider;
    this.pixelRatioProvider = pixelRatioProvider;
  }

  @Override
  public OfflineMapService get() {
    return newInstance(getRouteUseCaseProvider.get(), styleUrlProvider.get(), pixelRatioProvider.get());
  }

  public static OfflineMapService_Factory create(Provider<GetRouteUseCase> getRouteUseCaseProvider,
      Provider<StyleUrl> styleUrlProvider, Provider<Float> pixelRatioProvider) {
    return new OfflineMapService_Factory(getRouteUseCaseProvider, styleUrlProvider, pixelRatioProvider);
  }

  /**
   * Static, so a service can be built from values already in hand without wrapping them in
   * providers; get() goes through it too.
   */
  public static OfflineMapService newInstance(GetRouteUseCase getRouteUseCase, StyleUrl styleUrl,
      float pixelRatio) {
    return new OfflineMapService(getRouteUseCase, styleUrl, pixelRatio);
  }
}
