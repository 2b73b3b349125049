/*
 * Dagger factory that builds LegacyRouteServiceImpl from three injected providers. It offers both
 * a provider-based get and a static newInstance that takes resolved dependencies.
 */
package uk.co.norralio.cyrilor.routes.service;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;

public final class LegacyRouteServiceImpl_Factory implements Factory<LegacyRouteServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

  public LegacyRouteServiceImpl_Factory(
      Provider<Context> contextProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.unitPreferenceProvider = unitPreferenceProvider;
  }

  /**
   * Each call asks all three providers again and builds a fresh instance, so this factory keeps no
   * instance of its own.
   */
  @Override
  public LegacyRouteServiceImpl get() {
    return newInstance(
        contextProvider.get(), contentResolverProvider.get(), unitPreferenceProvider.get());
  }

  /**
   * Static entry used when wiring the graph; it only stores the providers.
   */
  public static LegacyRouteServiceImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider) {
    return new LegacyRouteServiceImpl_Factory(
        contextProvider, contentResolverProvider, unitPreferenceProvider);
  }

  /**
   * Builds an instance directly from dependencies that are already resolved; get delegates here.
   */
  public static LegacyRouteServiceImpl newInstance(
      Context context,
      ContentResolver contentResolver,
      UnitPreferenceProvider unitPreferenceProvider) {
    return new LegacyRouteServiceImpl(context, contentResolver, unitPreferenceProvider);
  }
}
