/*
 * Supplies an OfflineTopoStyleUrlResolver built from one StyleUrl. The get method resolves the
 * StyleUrl provider on every call and returns a new resolver each time. The static create and
 * newInstance methods are the entry points for building the factory and for constructing a
 * resolver directly.
 */
package uk.co.norralio.cyrilor.app.feature.offline.config;

import dagger.internal.Provider;

import uk.co.norralio.cyrilor.app.feature.map.config.constant.StyleUrl;

public final class OfflineTopoStyleUrlResolver_Factory implements Provider<OfflineTopoStyleUrlResolver> {
  private final Provider<StyleUrl> styleUrlProvider;

  public OfflineTopoStyleUrlResolver_Factory(Provider<StyleUrl> styleUrlProvider) {
    this.styleUrlProvider = styleUrlProvider;
  }

  @Override
  public OfflineTopoStyleUrlResolver get() {
    return newInstance(styleUrlProvider.get());
  }

  public static OfflineTopoStyleUrlResolver_Factory create(
      Provider<StyleUrl> styleUrlProvider) {
    return new OfflineTopoStyleUrlResolver_Factory(styleUrlProvider);
  }

  public static OfflineTopoStyleUrlResolver newInstance(StyleUrl styleUrl) {
    return new OfflineTopoStyleUrlResolver(styleUrl);
  }
}
