/*
 * Supplies OfflineStyleUrlProviderImpl objects from a StyleUrl and an OfflineTopoStyleUrlResolver.
 * Each get call resolves both providers and constructs a new instance.
 */
package uk.co.norralio.cyrilor.app.feature.offline.config;

import dagger.internal.Provider;

import uk.co.norralio.cyrilor.app.feature.map.config.constant.StyleUrl;

public final class OfflineStyleUrlProviderImpl_Factory implements Provider<OfflineStyleUrlProviderImpl> {
  private final Provider<StyleUrl> styleUrlProvider;

  private final Provider<OfflineTopoStyleUrlResolver> topoResolverProvider;

  public OfflineStyleUrlProviderImpl_Factory(
      Provider<StyleUrl> styleUrlProvider,
      Provider<OfflineTopoStyleUrlResolver> topoResolverProvider) {
    this.styleUrlProvider = styleUrlProvider;
    this.topoResolverProvider = topoResolverProvider;
  }

  @Override
  public OfflineStyleUrlProviderImpl get() {
    // The StyleUrl comes first and the resolver second, matching both newInstance and the
    // constructor. The StyleUrl is resolved before the resolver.
    return newInstance(styleUrlProvider.get(), topoResolverProvider.get());
  }

  public static OfflineStyleUrlProviderImpl_Factory create(
      Provider<StyleUrl> styleUrlProvider,
      Provider<OfflineTopoStyleUrlResolver> topoResolverProvider) {
    return new OfflineStyleUrlProviderImpl_Factory(
        styleUrlProvider,
        topoResolverProvider);
  }

  public static OfflineStyleUrlProviderImpl newInstance(StyleUrl styleUrl,
      OfflineTopoStyleUrlResolver topoResolver) {
    return new OfflineStyleUrlProviderImpl(styleUrl, topoResolver);
  }
}
